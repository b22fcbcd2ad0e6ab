// Stand-in for RxTools: the device maker and model from android.os.Build.
package com.vondear.rxtools;

import android.os.Build;

public class RxDeviceTool {
    public static String getBuildMANUFACTURER() {
        return Build.MANUFACTURER;
    }

    public static String getBuildBrandModel() {
        return Build.MODEL;
    }
}
