/*
 * Shows the rider binding screen: it inflates its layout, binds the views, sets the title and
 * reacts to the back and bind buttons.
 */
package cn.cd100.fzyd_new.fun.mine.delivery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.utils.ToastUtils;

/**
 * DESC： 骑手绑定
 */

public class RiderBinding_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvGoBindRider)
    TextView tvGoBindRider;
    @BindView(R.id.rcyMyRider)
    RecyclerView rcyMyRider;
    @BindView(R.id.layBindingRider)
    LinearLayout layBindingRider;

    @Override
    public int getContentView() {
        return R.layout.act_rider_binding;
    }

    @Override
    public void init() {
        // Binding must come before titleText is used, or the field would still be null.
        ButterKnife.bind(this);

        titleText.setText("骑手绑定");

    }

    @OnClick({R.id.iv_back, R.id.tvGoBindRider})
    public void onViewClicked(View view) {
        // Back closes the screen, while the bind button only shows a toast and opens nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvGoBindRider:
                ToastUtils.showToast("敬请期待");
                break;
        }
    }
}
