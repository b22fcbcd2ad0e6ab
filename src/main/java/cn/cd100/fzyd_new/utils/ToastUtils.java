package cn.cd100.fzyd_new.utils;

import android.text.TextUtils;
import android.widget.Toast;

import cn.cd100.fzyd_new.base.App;

/**
 * 吐司提示
 */
public class ToastUtils {

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLoongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(App.getApp(), msg, duration).show();
        }
    }
}
