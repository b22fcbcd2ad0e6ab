/*
 * Shows a caller-supplied layout in a PopupWindow anchored to a parent view: dropped down below
 * it, centered on screen or rising from the bottom. Although the class extends Dialog, ShowDialog
 * and dismiss act only on the PopupWindow. setPopupWay must be called before ShowDialog to take
 * effect, and ShowDialog must come before dismiss, which needs the window ShowDialog creates.
 */
package cn.cd100.fzyd_new.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.cd100.fzyd_new.R;

/**
 * @ClassName PopupWindowUtils
 * 类的介绍     popWindow可以实现 居中，居上，居下
 * 注意 ：该工具类在使用前要先初始化
 */

public class PopupWindowUtils extends Dialog {
    private PopupWindow popupWindow;
    private Context context;
    private View popwind; //  初始化弹出的布局
    private View parent;  //   需要关联的布局

    /**
     * The default is the screen-center mode; values other than 1, 2 and 3 match no case, so
     * nothing is shown.
     */
    private int PopupWay = MIDDLE_POP_UP;
    private static final int DROP_DOWN_POP_UP = 1;         //从父控件的下面向下弹出
    private static final int MIDDLE_POP_UP = 2;         //屏幕中间弹出
    private static final int BOTTOM_POP_UP = 3;         //从底部弹出


    public PopupWindowUtils(Context context, View popwind, View parent) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        this.popwind = popwind;
        this.parent = parent;
    }


    //设置弹出方式
    public void setPopupWay(int popupWay) {
        PopupWay = popupWay;
    }

    @SuppressLint("WrongConstant")
    public void ShowDialog() {

            // The window is full width, as tall as its content, and focusable so it receives key
            // input such as the back key.
            popupWindow = new PopupWindow(popwind, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT , true);
            popupWindow.setTouchable(true);
            popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            //解决被键盘的遮挡问题
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));//返回键后界面消失

            PopupWay(PopupWay);

            //弹窗消失时取消父控件选中状态
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clears the selected state that the drop-down mode puts on the parent.
                    parent.setSelected(false);
                }
            });


    }

    public void PopupWay(int PopupWay) {
        switch (PopupWay) {
            case DROP_DOWN_POP_UP:
                //从父控件的下面向下弹出
                parent.setSelected(true);
                popupWindow.setAnimationStyle(R.style.TopBarAnim);
                // The popup is placed 1 px below the parent's bottom edge.
                popupWindow.showAsDropDown(parent, 0, 1);
                break;

            case MIDDLE_POP_UP:
                popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                break;

            case BOTTOM_POP_UP:
                popupWindow.setAnimationStyle(R.style.BottomBarAnim);
                popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //从底部弹出
                break;
        }

    }

    @Override
    public void dismiss() {
        // Only the PopupWindow is closed; calling this before ShowDialog throws because
        // popupWindow is still null.
        popupWindow.dismiss();
    }
}
