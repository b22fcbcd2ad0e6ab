/*
 * Switches one container between two fragments using a pair of tab-like text views. On the first
 * init the delivery fragment is at index 0 and the distribution fragment at index 1; fragments the
 * manager already holds under the tags "frg0" and "frg1" replace them. Every fragment is hidden
 * and index 0 is shown. A tap on either tab updates cruntFrg, restyles both tabs, then hides
 * mFragments[LastFrg] and shows mFragments[cruntFrg]. LastFrg then records the fragment now
 * visible, so the next switch knows which one to hide.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;

public class ExpressMangerActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvExpressmanger)
    TextView tvExpressmanger;
    @BindView(R.id.tvExpressSet)
    TextView tvExpressSet;
    @BindView(R.id.FrameLayout)
    FrameLayout FrameLayout;


    /**
     * Index into mFragments of the tab the user last selected; it starts at 0, matching the
     * fragment init shows first.
     */
    private int cruntFrg;
    /**
     * Index of the fragment currently visible, hidden by the next switch.
     */
    private int LastFrg;

    // 管理一个fragment的数组
    Fragment[] mFragments = null;

    @Override
    public int getContentView() {
        return R.layout.activity_express_manger;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        tvExpressmanger.setBackgroundResource(R.drawable.bg_gradient);
        tvExpressmanger.setTextColor(getResources().getColor(R.color.white));
        tvExpressSet.setBackgroundResource(R.color.white);
        tvExpressSet.setTextColor(getResources().getColor(R.color.colorMain));

        // New instances are built on every init call but may be discarded below if the manager
        // already holds fragments under the same tags.
        DeliveryFrament deliveryFrament = new DeliveryFrament();
        FlyDistributionFra flyDistributionFra = new FlyDistributionFra();


        if (mFragments == null) {
            mFragments = new Fragment[]{deliveryFrament, flyDistributionFra};
        }
        //管理类
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Reusing a fragment found by tag, for example after the activity is recreated, stops
            // a second copy from being added to the same container.
            Fragment restored = manager.findFragmentByTag("frg" + i);
            if (restored != null) {
                mFragments[i] = restored;
            } else {
                transaction.add(R.id.FrameLayout, mFragments[i], "frg" + i);
            }
            // Hiding every fragment before showing index 0 leaves exactly one visible in the
            // container.
            transaction.hide(mFragments[i]);
        }
        transaction.show(mFragments[0]);
        transaction.commit();
        LastFrg = 0;

    }

    @OnClick(R.id.iv_back)
    public void back() {
        this.finish();
    }

    @OnClick({R.id.tvExpressSet, R.id.tvExpressmanger})
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvExpressmanger:
                // Tapping the tab that is already selected returns early, so no restyle or
                // transaction happens.
                if (cruntFrg != 0) {
                    cruntFrg = 0;
                } else {
                    return;
                }
                break;
            case R.id.tvExpressSet:
                if (cruntFrg != 1) {
                    cruntFrg = 1;
                } else {
                    return;
                }
                break;
        }

        // Restyling uses the new cruntFrg, so it must run after the switch above has set it.
        ChangeText();

        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        // Example: with fragment 0 showing, tapping tvExpressSet sets cruntFrg to 1, hides
        // mFragments[0], shows mFragments[1], and LastFrg becomes 1.
        ft.hide(mFragments[LastFrg]);
        ft.show(mFragments[cruntFrg]);
        ft.commit();
        LastFrg = cruntFrg;
    }

    //切换按钮样式
    private void ChangeText() {
        // The selected tab gets the gradient background with white text, and the other tab gets a
        // white background with main-colour text; index 0 matches the styling init sets.
        if (cruntFrg == 0) {
            tvExpressmanger.setBackgroundResource(R.drawable.bg_gradient);
            tvExpressmanger.setTextColor(getResources().getColor(R.color.white));
            tvExpressSet.setBackgroundResource(R.color.white);
            tvExpressSet.setTextColor(getResources().getColor(R.color.colorMain));

        } else {
            tvExpressmanger.setBackgroundResource(R.color.white);
            tvExpressmanger.setTextColor(getResources().getColor(R.color.colorMain));
            tvExpressSet.setBackgroundResource(R.drawable.bg_gradient);
            tvExpressSet.setTextColor(getResources().getColor(R.color.white));

        }
    }
}
