/*
 * Displays the operation manual screen: init binds the views and sets the title, and the back
 * arrow closes the activity.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;

/**
 * 功能模块：  操作手册
 */
public class OperationManual_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.webview)
    WebView webview;
    @Override
    public int getContentView() {
        return R.layout.act_operation_manual;

    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("操作手册");

    }

    /**
     * Only the back arrow has a click handler, and it finishes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
