/*
 * Shows a fixed menu of seven marketing tools as a two-column grid and opens a different screen
 * for each one tapped. init fills the list, attaches MaketingAdapter, then registers a click
 * callback that receives the tapped row's position. Each position is the index the entry was added
 * at, so the order of the adds in init and the case numbers in the switch must stay in step.
 * Coupons, gifts, flash sales, full-reduction, group buying, rebates and new-member offers each
 * get their own target, with group buying reusing the flash-sale screen.
 */
package cn.cd100.fzyd_new.fun.main.home.marketing;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.coupon.CouponAct;
import cn.cd100.fzyd_new.fun.main.coupon.FullreductionAct;
import cn.cd100.fzyd_new.fun.main.coupon.GiveAct;
import cn.cd100.fzyd_new.fun.main.coupon.NewVipAct;
import cn.cd100.fzyd_new.fun.main.coupon.RebateManger_Act;
import cn.cd100.fzyd_new.fun.main.coupon.SeckillAct;
import cn.cd100.fzyd_new.fun.main.home.marketing.adapter.MaketingAdapter;
import cn.cd100.fzyd_new.fun.main.home.marketing.bean.MarketingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销活动
 */
public class MarketingAct extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyMarking)
    RecyclerView rcyMarking;

    /**
     * Backing list handed to the adapter by reference; the index of each entry is the position
     * later passed to the click callback.
     */
    private List<MarketingBean> list = new ArrayList<>();

    private MaketingAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.act_marketing;
    }

    @Override
    public void init() {
        // Binding must run first, because titleText and rcyMarking are null until ButterKnife
        // fills them.
        ButterKnife.bind(this);

        titleText.setText("营销活动");

        // Entries are appended in order 0 to 6; inserting or reordering one here shifts every
        // later case in the click switch below.
        MarketingBean marketingBean = new MarketingBean();
        marketingBean.setIconIdl(R.drawable.activity_icon_1);
        marketingBean.setTitle1("优惠券");
        marketingBean.setTitle2("高效发放店铺优惠券");
        list.add(marketingBean);

        MarketingBean marketingBean2 = new MarketingBean();
        marketingBean2.setIconIdl(R.drawable.activity_icon_2);
        marketingBean2.setTitle1("赠送");
        marketingBean2.setTitle2("赠送商品");
        list.add(marketingBean2);

        MarketingBean marketingBean3 = new MarketingBean();
        marketingBean3.setIconIdl(R.drawable.activity_icon_3);
        marketingBean3.setTitle1("秒杀");
        marketingBean3.setTitle2("引导客户消费");
        list.add(marketingBean3);


        MarketingBean marketingBean4 = new MarketingBean();
        marketingBean4.setIconIdl(R.drawable.activity_icon_4);
        marketingBean4.setTitle1("满减");
        marketingBean4.setTitle2("满减后获得优惠");
        list.add(marketingBean4);

        MarketingBean marketingBean5 = new MarketingBean();
        marketingBean5.setIconIdl(R.drawable.activity_icon_5);
        marketingBean5.setTitle1("团购");
        marketingBean5.setTitle2("多人拼单促进传播");
        list.add(marketingBean5);

        MarketingBean marketingBean6 = new MarketingBean();
        marketingBean6.setIconIdl(R.drawable.activity_icon_6);
        marketingBean6.setTitle1("返利");
        marketingBean6.setTitle2("促进销售");
        list.add(marketingBean6);

        MarketingBean marketingBean7 = new MarketingBean();
        marketingBean7.setIconIdl(R.drawable.activity_icon_7);
        marketingBean7.setTitle1("新人专享");
        marketingBean7.setTitle2("新人独享优惠");
        list.add(marketingBean7);

        // Span count 2 lays the seven entries out as four rows, the last holding only the seventh
        // entry.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcyMarking.setLayoutManager(mLayoutManager);
        adapter = new MaketingAdapter(this, list);
        rcyMarking.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The adapter forwards the bound position of the tapped row, which equals the list index
        // set up above.
        adapter.setOnItemClick(new MaketingAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // No default branch, so a position outside 0..6 does nothing.
                switch (position){
                    case 0://店铺优惠券
                        // The coupon screen is opened with type 2, while the gift and
                        // full-reduction screens get type 1.
                        startActivity(new Intent(MarketingAct.this, CouponAct.class).putExtra("type",2));
                        break;
                    case 1://赠送
                        startActivity(new Intent(MarketingAct.this, GiveAct.class).putExtra("type",1));
                        break;
                    case 2://秒杀
                        // Type carries the position itself, so the flash-sale screen gets type 2
                        // here and type 4 from the group-buy case, plus a matching title.
                        startActivity(new Intent(MarketingAct.this, SeckillAct.class).putExtra("type",position).putExtra("title","秒杀"));
                        break;
                    case 3://满减
                        startActivity(new Intent(MarketingAct.this, FullreductionAct.class).putExtra("type",1));
                        break;
                    case 4://团购
                        // Same target as case 2; only the type value 4 and the title tell the two
                        // apart.
                        startActivity(new Intent(MarketingAct.this, SeckillAct.class).putExtra("type",position).putExtra("title","团购"));
                        break;
                    case 5://返利
                        // Rebate and new-member screens are started without extras.
                        startActivity(new Intent(MarketingAct.this, RebateManger_Act.class));
                        break;
                    case 6: //新人专享
                        startActivity(new Intent(MarketingAct.this, NewVipAct.class));
                        break;
                }
            }
        });

    }

    /**
     * The back arrow closes this screen and returns to the previous activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
