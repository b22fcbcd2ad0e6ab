/*
 * Fragment holding a detail list with day and month selectors, a date entry and an empty-state
 * panel. init binds the views and fills the empty-state panel's text and image.
 */
package cn.cd100.fzyd_new.fun.main.home.assets;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseFragment;

public class DetailedFrament extends BaseFragment {

  @BindView(R.id.rcyDatialed)
  RecyclerView rcyDatialed;
  @BindView(R.id.tvDay)
  TextView tvDay;
  @BindView(R.id.vDay)
  View vDay;
  @BindView(R.id.tvMonth)
  TextView tvMonth;
  @BindView(R.id.vMonth)
  View vMonth;
  @BindView(R.id.tvCheckDate)
  TextView tvCheckDate;
  @BindView(R.id.layDetialed)
  LinearLayout layDetialed;
  @BindView(R.id.tvNoData)
  TextView tvNoData;
  @BindView(R.id.iv_logo)
  ImageView ivLogo;
  @BindView(R.id.lay_empty)
  RelativeLayout layEmpty;

  @Override
  public int getContentView() {
    return R.layout.fra_detailed;
  }

  @Override
  public void init(View view) {
    ButterKnife.bind(this, view);
    // Set in code here, so this text and image replace whatever the layout declares for these
    // views.
    tvNoData.setText("暂无相关记录");
    ivLogo.setImageResource(R.drawable.default_img_2);
  }

  @Override
  protected void loadData() {

  }


  @OnClick({R.id.tvDay, R.id.tvMonth, R.id.tvCheckDate})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvDay:
        break;
      case R.id.tvMonth:
        break;
      case R.id.tvCheckDate:
        break;
    }
  }
}
