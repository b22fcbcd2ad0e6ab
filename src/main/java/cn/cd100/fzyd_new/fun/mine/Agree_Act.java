/*
 * Binds views, sets the title from the intent, then loads the page; the back icon just finishes
 * the activity.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;

/**
 * 功能模块：  协议、政策等网页，标题和地址由 title、url 传入
 */
public class Agree_Act extends BaseActivity {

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
        // Binding must come first, since the next lines use titleText and webview.
        ButterKnife.bind(this);
        // A missing title extra gives null, which TextView shows as empty.
        titleText.setText(getIntent().getStringExtra("title"));
        // 页内链接留在本页打开
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
