/*
 * Shows the news screen and pushes its title down by the status bar height.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.utils.Util;

public class NewsActivity extends BaseActivity {

    @BindView(R.id.news_title)
    TextView newsTitle;

    @Override
    public int getContentView() {
        return R.layout.activity_news;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Only the top padding is set; the left, right and bottom padding become zero.
        int statusBarHeight = Util.getStatusBarHeight(this);
        newsTitle.setPadding(0, statusBarHeight, 0, 0);
    }
}
