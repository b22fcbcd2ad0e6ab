// Stand-in for the iflytek speech SDK: keeps the app's engine parameters (no speech engine runs here).
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility(params);
    }

    public String getParams() {
        return params;
    }
}
