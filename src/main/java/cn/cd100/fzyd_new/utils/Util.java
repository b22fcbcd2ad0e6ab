package cn.cd100.fzyd_new.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.cd100.fzyd_new.R;

import com.amap.api.maps.model.LatLng;

public class Util {

    /**
     * 居中弹框：宽为屏宽的80%，并显示
     */
    public static void setWithDialogSet(Activity act, Dialog dialog) {
        showDialog(dialog, (int) (ScreenUtils.getScreenWidth(act) * 0.8),
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    /**
     * 底部支付方式弹框：全屏宽，并显示
     */
    public static void setWithDialogPaySet(Activity act, Dialog dialog) {
        showDialog(dialog, ScreenUtils.getScreenWidth(act),
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, R.style.BottomDialogs);
    }

    /**
     * 底部快递公司弹框：全屏宽，高为屏高的一半，并显示
     */
    public static void setWithDialogExpSet(Activity act, Dialog dialog) {
        showDialog(dialog, ScreenUtils.getScreenWidth(act),
                ScreenUtils.getScreenHeight(act) / 2, Gravity.BOTTOM, R.style.BottomDialogs);
    }

    /**
     * 底部快递公司选择弹框（带确定）：全屏宽，高为屏高的一半，并显示
     */
    public static void setWithDialogExpSet2(Activity act, Dialog dialog) {
        setWithDialogExpSet(act, dialog);
    }

    /**
     * 底部数字键盘弹框：全屏宽，并显示
     */
    public static void setWithDialog2(Activity act, Dialog dialog) {
        showDialog(dialog, ScreenUtils.getScreenWidth(act),
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0);
    }

    private static void showDialog(Dialog dialog, int width, int height, int gravity, int anim) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        window.setGravity(gravity);
        if (anim != 0) {
            window.setWindowAnimations(anim);
        }
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 状态栏高度(px)，取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 拨号界面
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 两点间的球面距离（米）
     */
    public static double getDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * 数字转中文，如 "12" -> "十二"，"3" -> "三"
     */
    public static String toChinese(String str) {
        return StringHelper.toChinese(Integer.parseInt(str.trim()));
    }
}
