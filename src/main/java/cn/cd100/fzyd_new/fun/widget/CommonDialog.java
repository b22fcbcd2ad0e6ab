/*
 * A dialog that shows a message, an optional title and two buttons, with both taps forwarded to
 * one listener. The layout is set in the constructor, so the setters work right after construction
 * and can be chained before show. Neither button closes the dialog; the listener has to call
 * dismiss itself. With no listener set, both buttons do nothing.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;

/**
 * 通用确认框：标题（可无）、内容、取消/确定
 */
public class CommonDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvMessage;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_dialog);
        // The views are looked up once here and then reused by every setter.
        tvTitle = (TextView) findViewById(R.id.tvCommonTitle);
        tvMessage = (TextView) findViewById(R.id.tvCommonMessage);
        findViewById(R.id.tvCommonPositive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        findViewById(R.id.tvCommonNegative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    public CommonDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    /**
     * This overloads Dialog's setTitle for String arguments. A null or empty title hides the title
     * view entirely, and any other title shows it.
     */
    public CommonDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定
         */
        void onPositiveClick();

        /**
         * 点击取消
         */
        void onNegtiveClick();
    }
}
