/*
 * A dialog that shows the logout layout, with ButterKnife binding its image, message text and exit
 * text. Callers use the getters to fill in the message and attach click handlers.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;

public class LogoutDialog extends Dialog {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    /**
     * This constructor never calls initView, so no layout is set and the bound views stay null.
     */
    public LogoutDialog(@NonNull Context context) {
        super(context);
    }

    public LogoutDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        initView();
    }

    public ImageView getIv() {
        return iv;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public void setTvMessage(TextView tvMessage) {
        this.tvMessage = tvMessage;
    }

    public TextView getTvExit() {
        return tvExit;
    }

    public void setTvExit(TextView tvExit) {
        this.tvExit = tvExit;
    }

    private void initView() {
        setContentView(R.layout.dialog_logout);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }
}
