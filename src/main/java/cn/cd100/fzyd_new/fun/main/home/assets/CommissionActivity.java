/*
 * Switches between two fragments, an assets view and a detail view, inside one container using two
 * header buttons. init adds both fragments hidden, shows the first and styles the headers to
 * match; ViewClick then hides the fragment shown before and shows the chosen one, with cruntFrg
 * holding the selected index and LastFrg the one currently visible. These indexes into mFragments
 * are the only state the methods share, and both must stay 0 or 1.
 */
package cn.cd100.fzyd_new.fun.main.home.assets;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;

public class CommissionActivity extends BaseActivity {

    @BindView(R.id.tvAssets)
    TextView tvAssets;
    @BindView(R.id.tvDetailed)
    TextView tvDetailed;

    /**
     * Defaults to 0, which matches the first fragment that init shows.
     */
    private int cruntFrg;
    private int LastFrg;
    Fragment[] mFragments = null;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int getContentView() {
        return R.layout.activity_commission;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // These starting styles are the same ones ChangeText applies for index 0.
        tvAssets.setBackgroundResource(R.drawable.bg_gradient);
        tvAssets.setTextColor(getResources().getColor(R.color.white));

        tvDetailed.setBackgroundResource(R.color.white);
        tvDetailed.setTextColor(getResources().getColor(R.color.colorMain));
        AssetsFrament assetsFrament = new AssetsFrament();
        DetailedFrament detailedFrament = new DetailedFrament();

        if (null == mFragments) {
            mFragments = new Fragment[]{assetsFrament, detailedFrament};//这里可以初始化多个碎片
        }

        //开启一个fragment事务
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        //先把各fragment添加进来且隐藏
        for (int i = 0; i < mFragments.length; i++) {
            // After the activity is recreated the fragment manager may already hold a fragment
            // under this tag; reusing it instead of adding the new instance avoids a second copy
            // in the container, and the freshly built one is simply dropped.
            Fragment restored = manager.findFragmentByTag("frg" + i);
            if (restored != null) {
                mFragments[i] = restored;
            } else {
                transaction.add(R.id.FrameLayout, mFragments[i], "frg" + i);
            }
            // Every fragment is hidden, restored or new, so that only the one shown below is
            // visible.
            transaction.hide(mFragments[i]);
        }
        //然后再把第一个fragment显示出来
        transaction.show(mFragments[0]);
        transaction.commit();
        LastFrg = 0; //记住上次初始化的界面

    }


    //调用fragment(菜单点击)
    @OnClick({R.id.tvAssets, R.id.tvDetailed})
    public void ViewClick(View view) {

        switch (view.getId()) {
            case R.id.tvAssets:
                // Tapping the button of the fragment already shown returns early, so no
                // transaction runs and the styles stay as they are.
                if (cruntFrg != 0) {
                    cruntFrg = 0;

                } else {
                    return;
                }
                break;

            case R.id.tvDetailed:
                if (cruntFrg != 1) {
                    cruntFrg = 1;


                } else {
                    return;
                }
                break;
        }
        ChangeText();
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        // Example: with index 0 shown, tapping tvDetailed sets cruntFrg to 1, hides mFragments[0],
        // shows mFragments[1] and then sets LastFrg to 1 for the next switch.
        ft.hide(mFragments[LastFrg]);
        ft.show(mFragments[cruntFrg]);
        ft.commit();
        //cruntFrg用于记录当前frg的位置
        LastFrg = cruntFrg;

    }

    /**
     * Restyles the two header buttons from cruntFrg alone: 0 highlights tvAssets, any other value
     * highlights tvDetailed.
     */
    private void ChangeText() {

        if (cruntFrg == 0) {
            tvAssets.setBackgroundResource(R.drawable.bg_gradient);
            tvAssets.setTextColor(getResources().getColor(R.color.white));

            tvDetailed.setBackgroundResource(R.color.white);
            tvDetailed.setTextColor(getResources().getColor(R.color.colorMain));

        } else {
            tvAssets.setBackgroundResource(R.color.white);
            tvAssets.setTextColor(getResources().getColor(R.color.colorMain));

            tvDetailed.setBackgroundResource(R.drawable.bg_gradient);
            tvDetailed.setTextColor(getResources().getColor(R.color.white));


        }


    }


}
