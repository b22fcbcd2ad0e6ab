/*
 * Sizes, positions and shows dialogs relative to the screen, and builds two ready-made
 * confirmation dialogs. Each sizing helper changes the dialog window's layout attributes from
 * ScreenUtils measurements, writes them back with setAttributes and then calls show().
 * DiyDialogInfo inflates a custom layout and hands its Dialog to dialogWide2 for that last step,
 * so its caller does not call show().
 */
package cn.cd100.fzyd_new.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;

public class DialogUtils {
    /**
     * 弹框
     *
     * @param dialog
     */
    public static void dialogWide(Dialog dialog, Activity act) {
        // 设置宽度为屏宽的80%、高度为屏高、靠近屏幕右侧。
        WindowManager wm = act.getWindowManager();
        Display d = wm.getDefaultDisplay();
        // These attributes are edited in place, and the setAttributes call below applies them to
        // the window.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // On a 1080 x 1920 screen this gives a panel 864 px wide and 1920 px tall.
        lp.width = (int) (ScreenUtils.getScreenWidth(act) * 0.8);
        lp.height = ScreenUtils.getScreenHeight(act);

        final Window window = dialog.getWindow();

        window.setGravity(Gravity.RIGHT); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialog_animation); // 添加动画
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 弹框
     *
     * @param dialog
     */
    public static void dialogWideBottom(Dialog dialog, Activity act) {
        // 设置宽度为屏宽、高度为屏高的70%、靠近屏幕底部。
        WindowManager wm = act.getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(act);
        // For a 1920 px tall screen the sheet is (int)(1920 * 0.7) = 1344 px tall, at full width
        // and docked to the bottom.
        lp.height = (int) (ScreenUtils.getScreenHeight(act) * 0.7);

        final Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.BottomDialogs); // 添加动画
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 弹框
     *
     * @param dialog
     */
    public static void dialogWide2(Dialog dialog, Activity act) {
        // 设置宽度为屏宽的80%。
        WindowManager wm = act.getWindowManager();
        // Only the width changes; the dialog keeps its existing height, and no gravity or
        // animation is set.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(act) * 0.8);
        final Window window = dialog.getWindow();
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 弹框
     *
     * @param dialog
     */
    public static void dialogWide3(Dialog dialog, Activity act) {
        // 设置宽度为屏宽。
        WindowManager wm = act.getWindowManager();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Works like dialogWide2 but uses the full screen width.
        lp.width = ScreenUtils.getScreenWidth(act);
        final Window window = dialog.getWindow();
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 第一步是构造AlertDialog.Builder类的实例，有多种构造方法；
     * 第二步是调用类提供的方法，设置对话框的图标、对话框标题、按钮标题等信息；
     * 第三步调用AlertDialog.Builder类的实例show方法来显示对话框；
     * 由于该构造方法有Context类型的参数，一般用Activity来传递即可
     *
     * @param context
     * @param sureListener
     */
    public static void showAlert(Context context, DialogInterface.OnClickListener sureListener) {
        // Builds a fixed delete-confirmation alert in which only the positive button runs the
        // caller's listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.log72);
        builder.setTitle("温馨提示");
        builder.setMessage("确认删除吗？");
        builder.setPositiveButton(R.string.sure, sureListener);

        // With a null listener, the cancel button only closes the dialog.
        builder.setNegativeButton(R.string.cancel, null);

        builder.show();
    }

    /**
     * Shows the custom info dialog with the given message; cancel only closes it, while exit runs
     * the caller's handler with the tapped view and then closes it.
     */
    public static void DiyDialogInfo(final Activity act, String title, View.OnClickListener click) {
        final Dialog dialog = new Dialog(act, R.style.dialog);
        View dialogView = LayoutInflater.from(act).inflate(R.layout.dialog_info_window, null);
        dialog.setContentView(dialogView);

        // The inflated layout must contain tv_message, tv_cancel and tv_exit, otherwise
        // findViewById returns null and the setters below throw.
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_message);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView tv_exit = (TextView) dialogView.findViewById(R.id.tv_exit);
        tvTitle.setText(title);
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's handler runs before dismiss, so the dialog is still on screen while
                // it runs.
                click.onClick(v);
                dialog.dismiss();
            }
        });

        // dialogWide2 sets the width to 80% of the screen and shows the dialog.
        DialogUtils.dialogWide2(dialog, act);


    }



}
