// Stand-in for Sofia: sets the alpha of the activity's status bar colour.
package com.yanzhenjie.sofia;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class Sofia {
    private final Activity activity;

    private Sofia(Activity activity) {
        this.activity = activity;
    }

    public static Sofia with(Activity activity) {
        return new Sofia(activity);
    }

    public Sofia statusBarBackgroundAlpha(int alpha) {
        int a = Math.max(0, Math.min(255, alpha));
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor((window.getStatusBarColor() & 0x00FFFFFF) | (a << 24));
        return this;
    }
}
