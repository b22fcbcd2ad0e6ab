/*
 * Hosts three screen activities as tabs of a TabActivity and switches between them from a custom
 * bottom bar instead of the TabHost's own indicators. onCreate adds one tab per activity, each
 * keyed by a tag string; the bar's click handler resets every icon and label to the unselected
 * look, then selects a tab by that same tag and highlights its entry. Each time the activity
 * resumes it also runs a version check through CheckNewUpdata.
 */
package cn.cd100.fzyd_new.fun.main.home;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.request.IBase;
import cn.cd100.fzyd_new.fun.main.home.main.MainAct;
import cn.cd100.fzyd_new.fun.main.home.main.MineAct;
import cn.cd100.fzyd_new.fun.main.home.main.NewsActivity;
import cn.cd100.fzyd_new.fun.widget.CheckNewUpdata;

public class HomeNewActivity extends TabActivity implements IBase {

    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.ivMy)
    ImageView ivMy;
    @BindView(R.id.tvMy)
    TextView tvMy;
    @BindView(R.id.ivNews)
    ImageView ivNews;
    @BindView(R.id.tvNews)
    TextView tvNews;
    @BindView(R.id.layHome)
    LinearLayout layHome;
    @BindView(R.id.layMine)
    LinearLayout layMine;

    private TabHost tabHost;

    private CheckNewUpdata checkUpdata;
    private String sysAccount;//总账户

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; it touches only the window and its decor view, not the
        // layout's views.
        setStatusBarTransparent();
        setContentView(R.layout.act_fragrament_main);
        // Binding must come after setContentView, since ButterKnife looks the annotated views up
        // in the inflated layout.
        ButterKnife.bind(this);
        tabHost = this.getTabHost();

        Intent intent;
        TabHost.TabSpec spec;

        intent = new Intent().setClass(this, MainAct.class);
        // The tag given to newTabSpec is the key ViewClick later passes to setCurrentTabByTag, so
        // the two strings must match exactly; the first tab added is the one shown at start.
        spec = tabHost.newTabSpec("首页").setIndicator("首页").setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, NewsActivity.class);
        spec = tabHost.newTabSpec("消息").setIndicator("消息").setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, MineAct.class);
        spec = tabHost.newTabSpec("我的").setIndicator("我的").setContent(intent);
        tabHost.addTab(spec);

    }


    /**
     * newsHome has no bound field; it acts only as a click target, and its highlighting goes
     * through ivNews and tvNews.
     */
    @OnClick({R.id.newsHome, R.id.layHome, R.id.layMine})
    public void ViewClick(View view) {

        // Every entry is first reset to the unselected colour and icon, so only the clicked entry
        // ends up highlighted and no earlier selection lingers.
        tvMy.setTextColor(getResources().getColor(R.color.colorMain));
        tvNews.setTextColor(getResources().getColor(R.color.colorMain));
        tvHome.setTextColor(getResources().getColor(R.color.colorMain));
        ivHome.setImageResource(R.drawable.yaodiani);
        ivMy.setImageResource(R.drawable.wode);
        ivNews.setImageResource(R.drawable.xiaoxi);
        switch (view.getId()) {
            case R.id.layHome:
                tabHost.setCurrentTabByTag("首页");
                tvHome.setTextColor(getResources().getColor(R.color.bgGradient2));
                ivHome.setImageResource(R.drawable.yaodian);

                break;
            case R.id.newsHome:
                tabHost.setCurrentTabByTag("消息");
                tvNews.setTextColor(getResources().getColor(R.color.bgGradient2));
                ivNews.setImageResource(R.drawable.xiaoxio);
                break;
            case R.id.layMine:
                tabHost.setCurrentTabByTag("我的");
                tvMy.setTextColor(getResources().getColor(R.color.bgGradient2));
                ivMy.setImageResource(R.drawable.wodei);
                break;

        }
    }

    @Override
    public void logout(String token) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new checker is built on every resume, so the version check runs each time the activity
        // comes back to the foreground, not only once; the override just defers to the parent's
        // handling.
        checkUpdata = new CheckNewUpdata(HomeNewActivity.this) {
            @Override
            public void hasUpdata(boolean hasver) {
                super.hasUpdata(hasver);
            }
        };
        checkUpdata.CheckVersion(HomeNewActivity.this);
    }

    private void setStatusBarTransparent(){
        // Below API 21 this does nothing and the default status bar is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //使状态栏透明，内容延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
