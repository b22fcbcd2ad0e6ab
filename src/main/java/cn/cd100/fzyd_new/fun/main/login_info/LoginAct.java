/*
 * Hosts two login tabs, captcha login and password login, as pages of a ViewPager under a
 * MagicIndicator title bar that ViewPagerHelper keeps in step. On start it reads a stored
 * agreement flag. If the flag is false it shows a dialog that cannot be cancelled, whose text
 * links to the privacy policy and user agreement pages in Agree_Act. Only the agree button saves
 * the flag, so closing the dialog with the close icon brings it back the next time the screen is
 * created.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.login_info.fra.LoginPasswordFragment;
import cn.cd100.fzyd_new.fun.main.login_info.fra.LoginSmsFragment;
import cn.cd100.fzyd_new.fun.mine.Agree_Act;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 登录
 */

public class LoginAct extends BaseActivity {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_main_content)
    ViewPager vpMainContent;
    private List<String> mTitles = Arrays.asList("验证码登录", "密码登录");
    private List<Fragment> mFragments = new ArrayList<>();
    private LoginSmsFragment loginSmsFragment;
    private LoginPasswordFragment loginPasswordFragment;
    private boolean isAgree;
    private Dialog dialog;

    @Override
    public int getContentView() {
        return R.layout.act_logins;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        // FragmentPagerAdapter calls getItem only when the fragment manager does not already hold
        // the fragment for that position; position 0 gets the SMS fragment and any other index the
        // password fragment.
        FragmentPagerAdapter myPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                return i==0?new LoginSmsFragment():new LoginPasswordFragment();
            }

            @Override
            public int getCount() {
                // Must match the two titles in the navigator adapter below, or title taps and
                // pages fall out of step.
                return 2;
            }
        };
        vpMainContent.setAdapter(myPagerAdapter);

        // The LoginAct key selects this screen's flag in SharedPrefUtil; false means the user has
        // not yet tapped agree.
        isAgree = SharedPrefUtil.getAgree(this, "LoginAct");
        if (!isAgree) {
            showDialog();
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Order must follow getItem: index 0 is captcha login and 1 is password login, because
            // tapping a title calls setCurrentItem with its index.
            String[] mTitleDataList = {"验证码登录", "密码登录"};

            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Resolves both colors from resources whenever selectColor is negative, which
                // includes its initial -1.
                if (selectColor < 0) {
                    normalColor = getResources().getColor(R.color.action_bar_txt_color);
                    selectColor = getResources().getColor(R.color.color_black_333333);
                }
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(normalColor);
                colorTransitionPagerTitleView.setSelectedColor(selectColor);
                colorTransitionPagerTitleView.setText(mTitleDataList[index]);
                colorTransitionPagerTitleView.setTextSize(20);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vpMainContent.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the bar with no indicator drawn, so the selected tab is
                // shown only by its title color.
                return null;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so page scrolls and selections drive the title color
        // transitions.
        ViewPagerHelper.bind(magicIndicator, vpMainContent);
    }

    /**
     * -1 marks the colors as not yet resolved; getTitleView fills them in.
     */
    int selectColor = -1;
    int normalColor = -1;
    int lineColor = -1;

    private void showDialog() {
        dialog = new Dialog(LoginAct.this, R.style.custom_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.agree_view, null);
        dialog.setContentView(view);
        // Not cancelable, so back presses and outside taps leave the dialog open; only the agree
        // button or the close icon dismiss it.
        dialog.setCancelable(false);
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        TextView tvAgree = view.findViewById(R.id.tvAgree);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        String test = getResources().getString(R.string.agree);
        SpannableStringBuilder style = new SpannableStringBuilder(test);
        // Offsets are character positions in the agree string resource, with the end exclusive: 62
        // to 67 opens the privacy page and 69 to 74 the user agreement. If the resource text
        // changes, these spans must move with it.
        style.setSpan(new TextClick(), 62, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextClick2(), 69, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvInfo.setText(style);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Sets the flag both in memory and in preferences, so init skips the dialog the
                // next time.
                isAgree = true;
                SharedPrefUtil.saveAgreeBoolean(LoginAct.this, "LoginAct");
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses without saving, so the stored flag stays false.
                dialog.dismiss();
            }
        });
        Util.setWithDialogSet(this, dialog);
    }

    /**
     * Opens Agree_Act on the bundled privacy page, passing the title and the asset url as extras.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(LoginAct.this, Agree_Act.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "file:///android_asset/ys.html");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set and super is not called, so the link text is colored but not
            // underlined.
            ds.setColor(getResources().getColor(R.color.bgGradient2));
        }
    }

    private class TextClick2 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(LoginAct.this, Agree_Act.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "file:///android_asset/xy.html");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.bgGradient2));
        }
    }

    /**
     * Finishes the screen, returning to whatever started it.
     */
    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        finish();
    }
}
