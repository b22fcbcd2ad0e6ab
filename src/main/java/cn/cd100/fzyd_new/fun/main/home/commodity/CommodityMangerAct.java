/*
 * Menu screen that opens AllCommodityActivity in one of four modes, chosen by the integer proType
 * extra: 1 in-store goods, 2 express goods, 3 express settings, 4 all goods.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivityRecharge;

public class CommodityMangerAct extends BaseActivityRecharge {


    @BindView(R.id.tvArriveCnt)
    TextView tvArriveCnt;

    @BindView(R.id.tvExpressCnt)
    TextView tvExpressCnt;

    @BindView(R.id.tvExpress)
    TextView tvExpress;

    @BindView(R.id.tvAllGoodsCnt)
    TextView tvAllGoodsCnt;

    @Override
    public int getContentView() {
        return R.layout.act_commodity_manger;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.layArriveGoogs, R.id.layExpressGoogs, R.id.layExpress, R.id.layAllGoogs})
    public void onViewClicked(View view) {
        // Each row starts a new activity and leaves this one underneath; only the back arrow
        // finishes this screen.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.layAllGoogs://全部商品
                // proType is the only thing that distinguishes these launches, so the receiving
                // activity must read 4, 1, 2 and 3 with this same meaning.
                startActivity(new Intent(this,AllCommodityActivity.class).putExtra("proType",4));
                break;
            case R.id.layArriveGoogs://到店商品
                startActivity(new Intent(this,AllCommodityActivity.class).putExtra("proType",1));
                break;
            case R.id.layExpressGoogs://快递商品
                startActivity(new Intent(this,AllCommodityActivity.class).putExtra("proType",2));
                break;

            case R.id.layExpress://快递设置
                startActivity(new Intent(this,AllCommodityActivity.class).putExtra("proType",3));
                break;
        }
    }
}
