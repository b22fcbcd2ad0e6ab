/*
 * Shows an order dashboard. On start it binds its views, sets the title and requests order counts
 * by type, then writes the three counts into their text views when the response arrives. Tapping
 * the back icon closes the screen, and tapping one of the three order-type layouts opens OrderAct
 * with a display title and a numeric orderType. A loading view is shown before the request and
 * hidden in onCompleted.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.order.bean.CountSalOrderBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import rx.Observable;

public class OrderManger_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvTakeOutCnt)
    TextView tvTakeOutCnt;
    @BindView(R.id.tvExpressCnt)
    TextView tvExpressCnt;
    @BindView(R.id.tvArriveCnt)
    TextView tvArriveCnt;

    @Override
    public int getContentView() {
        return R.layout.act_order_mangers;
    }

    @Override
    public void init() {
        // Binding must come before the setText below and before getData, because the success
        // callback writes the count fields and they are null until bound.
        ButterKnife.bind(this);
        titleText.setText("订单管理");
        getData();
    }


    @OnClick({R.id.iv_back, R.id.layExpress, R.id.layTakeOut, R.id.layArrive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // orderType codes are express 0, takeout 1 and in-store 2. The detail adapters in this
            // package test 0 for the ship and track buttons and 2 for the redemption counts.
            case R.id.layExpress:
                startActivity(new Intent(this, OrderAct.class)
                        .putExtra("titleName", "快递订单")
                        .putExtra("orderType", 0));
                break;
            case R.id.layTakeOut:
                startActivity(new Intent(this, OrderAct.class)
                        .putExtra("titleName", "外卖订单")
                        .putExtra("orderType", 1));
                break;
            case R.id.layArrive:
                startActivity(new Intent(this, OrderAct.class)
                        .putExtra("titleName", "到店订单")
                        .putExtra("orderType", 2));
                break;
            default:
                break;
        }
    }

    private void getData() {
        showLoadView();
        // The subscriber is tied to this activity and passes the outcome to one of the three
        // overrides below.
        BaseSubscriber<CountSalOrderBean> baseSubscriber = new BaseSubscriber<CountSalOrderBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CountSalOrderBean data) {
                // A count of zero or below is shown as "0". For example, a value of 3 shows "3"
                // and a value of -1 shows "0".
                if (data.getDisporder() > 0) {
                    tvTakeOutCnt.setText(data.getDisporder() + "");
                } else {
                    tvTakeOutCnt.setText("0");
                }
                if (data.getExporder() > 0) {
                    tvExpressCnt.setText(data.getExporder() + "");
                }else {
                    tvExpressCnt.setText("0");
                }
                if (data.getShoporder() > 0) {
                    tvArriveCnt.setText(data.getShoporder() + "");
                }else {
                    tvArriveCnt.setText("0");
                }

            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };

        // The service response is mapped through HttpResultFunc into the CountSalOrderBean type
        // that the subscriber expects.
        HttpRetrofit.getInstance().toSubscriber(HttpRetrofit.getInstance().getServiceApi().countSalOrder()
                .map(new HttpRetrofit.HttpResultFunc<CountSalOrderBean>()), baseSubscriber);

    }
}
