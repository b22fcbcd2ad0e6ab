/*
 * Shows the same ten order-status tabs as OrderMangerAct, but drives a ViewPager instead of
 * loading orders itself. setNavigator fills the titles, gives the same list to ExamplePagerAdapter
 * for the pages, and attaches a CommonNavigator whose tab clicks select the matching page.
 * ViewPagerHelper then links the indicator to the pager, so swipes move the indicator too. No
 * network requests or order list are kept in this class.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.home.order.adapter.ExamplePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class OrderMangerAct2 extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.magicIndicatorOrder)
    MagicIndicator magicIndicatorOrder;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Shared by the pager adapter and the navigator, so the page count and the tab count come from
     * the same list.
     */
    private List<String> listTitle =new ArrayList<>();
    private CommonNavigator commonNavigator;
    private ExamplePagerAdapter mExamplePagerAdapter;
    @Override
    public int getContentView() {
        return R.layout.act_order_manger;
    }

    @Override
    public void init() {
        // Binding first is needed because setNavigator reads viewPager and magicIndicatorOrder.
        ButterKnife.bind(this);
        titleText.setText("订单管理");
        setNavigator();
    }

    private void setNavigator() {
         commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        listTitle.add("全部");
        listTitle.add("待付款");
        listTitle.add("已付款");
        listTitle.add("已取消");
        listTitle.add("已删除");
        listTitle.add("申请取消");
        listTitle.add("已收货");
        listTitle.add("已关闭");
        listTitle.add("配送中");
        listTitle.add("已出库");
        // Titles are added before the adapter is made, so it receives all ten.
        mExamplePagerAdapter = new ExamplePagerAdapter(listTitle);
        viewPager.setAdapter(mExamplePagerAdapter);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.colorMain));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.bgGradient2));
                colorTransitionPagerTitleView.setText(listTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击切换页面
                        switch (index) {
                            case 0:

                            case 1:

                            case 2:

                            case 3:

                        }
                        // Tab position and page position match because both come from listTitle,
                        // so index selects the page with the clicked title.
                        viewPager.setCurrentItem(index);
                        commonNavigator.notifyDataSetChanged();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int color = context.getResources().getColor(R.color.bgGradient2);
                indicator.setColors(color);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicatorOrder.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selected events to the indicator, keeping the
        // highlighted tab and the page in step when the user swipes.
        ViewPagerHelper.bind(magicIndicatorOrder, viewPager);


    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
