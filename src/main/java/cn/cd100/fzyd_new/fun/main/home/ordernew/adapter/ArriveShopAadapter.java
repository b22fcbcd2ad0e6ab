/*
 * Binds each order in a list row: customer name, date, order number, totals summed over its items,
 * an action bar chosen by an adapter-wide status, and a nested list of items drawn by
 * OrderDetailDispAdapter. Clicks go back to the owner through four listener interfaces:
 * whole-order actions carry an action code and row position, item actions carry an id or the item
 * bean. A fresh nested adapter and layout manager are built on every bind, each fed its own
 * item list.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ArriveShopAadapter extends BaseQuickAdapter<OrderNewBean, BaseViewHolder> {

    private List<OrderNewBean> list = new ArrayList<>();

    private List<OrderNewBean.OrderItemsBean> listItem = new ArrayList<>();
    private OrderDetailDispAdapter itemAdapter;
    private Activity mContext;

    /**
     * Applies to every row: 1 shows the cancel/verify bar, 2 to 4 hide it, and any other value
     * leaves visibility as the recycled view last had it.
     */
    private int status = 1;

    public ArriveShopAadapter(Activity act, int layoutResId, @Nullable List<OrderNewBean> data) {
        super(layoutResId, data);
        // Keeps the same list handed to the base adapter; in convert it only serves as the null
        // check.
        this.list = data;
        this.list = data;
        this.mContext=act;
        if (listItem != null) {
            listItem.clear();
        }
    }

    /**
     * Does not redraw; the caller must notify afterwards. The value is also passed to each nested
     * adapter when a row binds.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderNewBean bean) {
        // Captured at bind time and sent back through the click callbacks so the owner can find
        // the order.
        final int position = helper.getLayoutPosition();

        final TextView tvOrderNo = helper.getView(R.id.tvOrderNo);
        TextView tvOrderDate = helper.getView(R.id.tvOrderDate);
        EaseImageView evHead = helper.getView(R.id.ev_head);
        TextView tvCustomName = helper.getView(R.id.tvCustomName);
        TextView tvCustomTel = helper.getView(R.id.tvCustomTel);
        RecyclerView rcyOrder = helper.getView(R.id.rcyOrder);
        TextView tvOrderState = helper.getView(R.id.tvOrderState);
        TextView tvOrderCnt = helper.getView(R.id.tvOrderCnt);
        TextView tvTotalFee = helper.getView(R.id.tvTotalFee);

        TextView tvCancel = helper.getView(R.id.tvCancel);
        TextView tvGetOrder = helper.getView(R.id.tvGetOrder);
        TextView tvVerification = helper.getView(R.id.tvVerification);
        TextView tvQryLogistics = helper.getView(R.id.tvQryLogistics);
        TextView tvPrint = helper.getView(R.id.tvPrint);
        TextView tvRider = helper.getView(R.id.tvRider);
        LinearLayout layOrderOperate = helper.getView(R.id.layOrderOperate);
        LinearLayout layCopy = helper.getView(R.id.layCopy);
        View layLine = helper.getView(R.id.layLine);

        if (list != null) {

            // 名字超过8个字时只显示前8个字
            String custName = bean.getBuyCustname();
            // A 10-character name such as "ABCDEFGHIJ" becomes "ABCDEFGH..."; names of 8 or fewer
            // are shown whole.
            if (!TextUtils.isEmpty(custName) && custName.length() > 8) {
                tvCustomName.setText(custName.substring(0, 8) + "...");
            } else {
                tvCustomName.setText(custName);
            }
            // A null or empty name hides the view instead of leaving a blank gap.
            tvCustomName.setVisibility(TextUtils.isEmpty(custName) ? View.GONE : View.VISIBLE);
            tvCustomTel.setText(bean.getBuyCustTel());
            tvOrderDate.setText(DateUtils.dateToStrLong5(bean.getSaleDate()));
            tvOrderNo.setText(bean.getOrderNo());
            // For items with dealMoney 12.5 and 7.5 and saleCnt 2 and 1, totalFee is 20.0 and cnt
            // is 3, giving the label "共3件商品，实付金额：".
            double totalFee = 0;
            int cnt = 0;
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                totalFee += bean.getOrderItems().get(i).getDealMoney();
                cnt += bean.getOrderItems().get(i).getSaleCnt();
            }
            tvTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee));

            // Reads the first item, if the order has one; when its product code is
            // "001" the count is dropped from the label.
            if (!bean.getOrderItems().isEmpty() && bean.getOrderItems().get(0).getProductCode().equals("001")) {
                tvOrderCnt.setText("实付金额：");
            } else {
                tvOrderCnt.setText("共" + cnt + "件商品，实付金额：");

            }
            // Each bind gives listItem a new list of this order's items before handing it to the
            // new nested adapter.
            listItem = new ArrayList<>(bean.getOrderItems());
            // aceptCnt sums accepted counts over all items; isGift counts items whose flag equals
            // 1.
            int aceptCnt = 0, isGift = 0;
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                aceptCnt += bean.getOrderItems().get(i).getAceptCnt();
                if (bean.getOrderItems().get(i).getIsGift() == 1) {
                    isGift += 1;
                }
            }
            // 待核销
            switch (status) {
                case 1:
                    // Cancel is hidden when the order has at most one item and something is
                    // already accepted; one item with aceptCnt 1 hides it, two items show it.
                    if (bean.getOrderItems().size() <= 1 && aceptCnt != 0) {
                        tvCancel.setVisibility(View.GONE);
                    } else {
                        tvCancel.setVisibility(View.VISIBLE);
                    }
                    tvGetOrder.setVisibility(View.GONE);
                    tvVerification.setVisibility(View.VISIBLE);
                    tvQryLogistics.setVisibility(View.GONE);
                    tvPrint.setVisibility(View.GONE);
                    tvRider.setVisibility(View.GONE);
                    layOrderOperate.setVisibility(View.VISIBLE);
                    layLine.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    layOrderOperate.setVisibility(View.GONE);
                    layLine.setVisibility(View.GONE);
                    break;
                case 3:
                    layOrderOperate.setVisibility(View.GONE);
                    layLine.setVisibility(View.GONE);
                    break;
                case 4:
                    layOrderOperate.setVisibility(View.GONE);
                    layLine.setVisibility(View.GONE);
                    break;
            }

            // Runs after the switch, so an order whose items are all gifts hides cancel whatever
            // the status; two items both flagged 1 gives isGift 2, equal to the size.
            if (isGift == bean.getOrderItems().size()) {
                tvCancel.setVisibility(View.GONE);
            }

        }
        //取消订单
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 means cancel and 2 (below) verification; the listener has no null
                // check, so the owner must set it before rows can be tapped.
                mOnItemOreraClick.setPosition(1, position);
            }
        });
        //核销
        tvVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(2, position);
            }
        });

        layCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number shown in this row, read from the view when tapped.
                copyText(mContext, tvOrderNo.getText().toString());

            }
        });

        // Each bind gives the nested list a new vertical layout manager, replacing whatever a
        // recycled row had.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder.setLayoutManager(manager);
        setDetialData(position, bean, rcyOrder);

    }

    private void setDetialData(final int position, final OrderNewBean list, RecyclerView rcyOrder) {
        // Overwrites itemAdapter on every bind, so the field only refers to the adapter of the row
        // bound last; the LickClick callback forwards this outer row position to mOnItemClick.
        itemAdapter = new OrderDetailDispAdapter(mContext, listItem, list, 2, new OrderDetailDispAdapter.LickClick() {
            @Override
            public void setPosition() {
                mOnItemClick.setPosition(position);
            }
        });
        rcyOrder.setAdapter(itemAdapter);
        // Status is set before notifying, so the nested rows draw with the current mode.
        itemAdapter.setStatus(status);
        itemAdapter.notifyDataSetChanged();
        // Item-level events pass straight through to the owner's listeners with no change to their
        // arguments.
        itemAdapter.setOnItemItemOreraClick(new OrderDetailDispAdapter.onItemItemOreraClick() {
            @Override
            public void setPosition(int pos, String id) {
                mOnItemSingleOreraClick.setPosition(pos, id);

            }
        });
        //核销
        itemAdapter.setOnItemItemOreraWriteOffClick(new OrderDetailDispAdapter.onItemItemWriteOffOreraClick() {
            @Override
            public void setPosition(OrderNewBean.OrderItemsBean bean) {
                mOnItemSingleOreraClick2.setPosition(bean);
            }
        });
    }

    /**
     * Listener fields start null and are filled only by the setters; every callback above calls
     * them without checking.
     */
    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    onItemOreraClick mOnItemOreraClick;

    public void setOnItemOreraClick(onItemOreraClick onItemOreraClick) {
        mOnItemOreraClick = onItemOreraClick;
    }

    public interface onItemOreraClick {
        void setPosition(int pos, int position);
    }


    onItemSingleOreraClick mOnItemSingleOreraClick;

    public void setOnItemSingleOreraClick(onItemSingleOreraClick onItemSingleOreraClick) {
        mOnItemSingleOreraClick = onItemSingleOreraClick;
    }

    public interface onItemSingleOreraClick {
        void setPosition(int pos, String id);
    }

    onItemSingleOreraClick2 mOnItemSingleOreraClick2;

    public void setOnItemSingleOreraClick2(onItemSingleOreraClick2 onItemSingleOreraClick) {
        mOnItemSingleOreraClick2 = onItemSingleOreraClick;
    }

    public interface onItemSingleOreraClick2 {
        void setPosition(OrderNewBean.OrderItemsBean bean);
    }

    /**
     * @param mAct       上下文
     * @param copiedText 需要复制的内容
     */
    private void copyText(Activity mAct, String copiedText) {
        ClipboardManager clipboardManager = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, copiedText);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast("已复制");
    }
}
