/*
 * Binds one express-order card per OrderNewBean in a BaseQuickAdapter list, showing customer,
 * date, item totals and an order or waybill number, with buttons chosen by the adapter-wide
 * status. Each bind refills the shared listItem with the row's order items and hands it to a fresh
 * nested OrderDetailDispAdapter inside the card's RecyclerView. Clicks never act here except copy
 * and logistics navigation: they go out through three listener interfaces, which the host must
 * register before users can tap. Call setStatus before binding (or refresh afterwards), because
 * convert reads it on every bind.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.express.ExpListAct;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpressOrderAdapter extends BaseQuickAdapter<OrderNewBean, BaseViewHolder> {
    /**
     * Same list object passed to the base adapter, not a copy; convert reads rows from it by
     * layout position.
     */
    private List<OrderNewBean> list = new ArrayList<>();
    private Activity mContext;
    onItemClick mOnItemClick;
    onItemOreraClick mOnItemOreraClick;
    onItemSingleOreraClick mOnItemSingleOreraClick;
    private OrderDetailDispAdapter itemAdapter;
    /**
     * Replaced on each bind with a new list holding the current row's items, then given to that
     * row's nested adapter.
     */
    private List<OrderNewBean.OrderItemsBean> listItem = new ArrayList<>();

    /**
     * Selects the button layout in convert: 1, 2, 3 and 4 each have a branch; any other value
     * matches none.
     */
    private int status = 1; //订单状态

    /**
     * Only rows bound after this call see the new value, so the caller must refresh the adapter to
     * restyle visible rows.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    //订单按钮点击
    public interface onItemOreraClick {
        /**
         * type is 1 for cancel, 2 for confirm receipt, 3 for logistics; position is the row's
         * layout position.
         */
        void setPosition(int type, int position);
    }

    //订单单个按钮点击
    public interface onItemSingleOreraClick {
        /**
         * Forwarded unchanged from the nested adapter's per-item action callback.
         */
        void setPosition(int type, String id);
    }

    //订单点击
    public interface onItemClick {
        /**
         * Fired when the nested item list reports a click, carrying the outer row position.
         */
        void setPosition(int position);
    }

    /**
     * data may be null; binding then skips all content set-up, though listeners and the nested
     * list are still attached.
     */
    public ExpressOrderAdapter(Activity act, int layoutResId, @Nullable List<OrderNewBean> data) {
        super(layoutResId, data);
        this.list = data;
        this.list = data;
        this.mContext = act;
        if (listItem != null) {
            listItem.clear();
        }
    }

    /**
     * Sets up every part of the card on each bind, since recycled views keep whatever text,
     * visibility and listeners an earlier row left on them.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderNewBean bean) {
        // Captured as final so the click listeners below report the position at bind time.
        final int position = helper.getLayoutPosition();
        TextView tvOrderNo = helper.getView(R.id.tvOrderNo);
        TextView tvCopy = helper.getView(R.id.tvCopy);  //复制
        TextView tvBillNo = helper.getView(R.id.tvBillNo);  //运单号
        TextView tvOrderDate = helper.getView(R.id.tvOrderDate);
        EaseImageView ivHead = helper.getView(R.id.ev_head);
        TextView tvCustomName = helper.getView(R.id.tvCustomName);
        TextView tvCustomTel = helper.getView(R.id.tvCustomTel);
        RecyclerView rcyOrder = helper.getView(R.id.rcyOrder);
        TextView tvOrderState = helper.getView(R.id.tvOrderState);  //状态
        TextView tvOrderCnt = helper.getView(R.id.tvOrderCnt);      //数量
        TextView tvTotalFee = helper.getView(R.id.tvTotalFee);  //总金额
        TextView tvCancel = helper.getView(R.id.tvCancel);      //取消申请
        TextView tvGetOrder = helper.getView(R.id.tvGetOrder);  //确认签收
        TextView tvVerification = helper.getView(R.id.tvVerification);  //核销
        TextView tvQryLogistics = helper.getView(R.id.tvQryLogistics);  //查看物流
        TextView tvPrint = helper.getView(R.id.tvPrint);  //打单
        TextView tvRider = helper.getView(R.id.tvRider);  //骑手
        LinearLayout layOrderOperate = helper.getView(R.id.layOrderOperate);
        LinearLayout layCopy = helper.getView(R.id.layCopy); //复制
        View layLine = helper.getView(R.id.layLine); //底部分割线

        if (list != null) {
            //客户信息
            String custName = bean.getBuyCustName();
            //客户名称过长， 取前面8位
            if (!TextUtils.isEmpty(custName) && custName.length() > 8) {
                // Names over 8 characters are cut, e.g. "ABCDEFGHIJ" becomes "ABCDEFGH...".
                custName = custName.substring(0, 8) + "...";
                tvCustomName.setText(custName);
            } else {
                tvCustomName.setText(custName);
            }

            // Tested after truncation, so a null or empty name hides the view rather than leaving
            // a blank gap.
            tvCustomName.setVisibility(TextUtils.isEmpty(custName) ? View.GONE : View.VISIBLE);
            tvCustomTel.setText(bean.getBuyCustTel());
            tvOrderDate.setText(DateUtils.dateToStrLong5(bean.getSaleDate()));

            String billNo = bean.getBillNo();

            double totalFee = 0.00;
            int cnt = 0;
            // Sums every line item, gifts included, e.g. items with dealMoney 12.5 and 7.5 and
            // counts 2 and 3 give totalFee 20.0 and cnt 5.
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                totalFee += bean.getOrderItems().get(i).getDealMoney();
                cnt += bean.getOrderItems().get(i).getSaleCnt();
            }
            tvTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee));
            tvOrderCnt.setText("共" + cnt + "件商品，实付金额：");

            //商品信息
            listItem = new ArrayList<>();
            // Reads the items through list and position rather than bean, so both must refer to
            // the same row.
            listItem.addAll(list.get(position).getOrderItems());

            // An unmatched status leaves buttons, number text and divider as the recycled view
            // last had them.
            switch (status) {
                case 1://待收货
                    tvCancel.setVisibility(View.VISIBLE);
                    tvPrint.setVisibility(View.GONE);
                    tvGetOrder.setVisibility(View.VISIBLE);
                    tvVerification.setVisibility(View.GONE);
                    tvQryLogistics.setVisibility(View.GONE);
                    tvOrderNo.setText(bean.getOrderNo());
                    tvBillNo.setText("订单号:");
                    tvCopy.setVisibility(View.VISIBLE);
                    layLine.setVisibility(View.VISIBLE);
                    break;
                case 2://已签收
                    tvCancel.setVisibility(View.GONE);
                    tvPrint.setVisibility(View.GONE);
                    tvGetOrder.setVisibility(View.GONE);
                    tvVerification.setVisibility(View.GONE);
                    tvQryLogistics.setVisibility(View.VISIBLE);
                    tvBillNo.setText("运单号:");

                    // Without a waybill the placeholder text is shown and the copy label hidden.
                    if (TextUtils.isEmpty(billNo)) {
                        tvOrderNo.setText("暂无运单号");
                        tvCopy.setVisibility(View.GONE);
                    } else {
                        tvOrderNo.setText(billNo);
                        tvCopy.setVisibility(View.VISIBLE);
                    }

                    layLine.setVisibility(View.VISIBLE);
                    break;
                case 3://全部订单
                    tvCancel.setVisibility(View.GONE);
                    tvPrint.setVisibility(View.GONE);
                    tvGetOrder.setVisibility(View.GONE);
                    tvVerification.setVisibility(View.GONE);
                    tvQryLogistics.setVisibility(View.VISIBLE);
                    tvBillNo.setText("运单号:");

                    if (TextUtils.isEmpty(billNo)) {
                        tvOrderNo.setText("暂无运单号");
                        tvCopy.setVisibility(View.GONE);
                    } else {
                        tvOrderNo.setText(billNo);
                        tvCopy.setVisibility(View.VISIBLE);
                    }
                    layLine.setVisibility(View.VISIBLE);
                    break;
                // Same buttons hidden as in 2 and 3, but shows the order number and hides the
                // bottom divider.
                case 4://待付款
                    tvCancel.setVisibility(View.GONE);
                    tvPrint.setVisibility(View.GONE);
                    tvGetOrder.setVisibility(View.GONE);
                    tvVerification.setVisibility(View.GONE);
                    tvQryLogistics.setVisibility(View.GONE);
                    tvBillNo.setText("订单号:");
                    tvOrderNo.setText(bean.getOrderNo());
                    tvCopy.setVisibility(View.VISIBLE);
                    layLine.setVisibility(View.GONE);
                    break;
            }

            // Replaced by the listener set on tvQryLogistics further down, so a tap on it reaches
            // the type 3 callback and does not open ExpListAct.
            tvQryLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, ExpListAct.class)
                            .putExtra("salOrderId", bean.getId()));
                }
            });

            //统计赠品数量
            int totalGift = 0;
            for (int i = 0; i < list.get(position).getOrderItems().size(); i++) {
                if (list.get(position).getOrderItems().get(i).getIsGift() == 1) {
                    totalGift++;
                }
            }

            // An empty item list also matches (0 == 0) and hides cancel.
            if (totalGift == list.get(position).getOrderItems().size()) {
                //整个订单商品全部都是赠品才不显示取消订单按钮
                tvCancel.setVisibility(View.GONE);
            }
        }

        // The operation listeners below call mOnItemOreraClick with no null check, so a tap before
        // setOnItemOreraClick throws.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(1, position);  //申请取消
            }
        });

        tvGetOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(2, position);  //确定签收
            }
        });

        tvQryLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(3, position);  //查看物流
            }
        });

        //复制信息
        layCopy.setOnClickListener(new View.OnClickListener() {
            // Copies whatever tvOrderNo currently shows: the order number, the waybill number, or
            // the placeholder text.
            @Override
            public void onClick(View view) {
                copyText(mContext, tvOrderNo.getText().toString());
            }
        });

        // A new vertical manager is set on each bind because the inner list view is recycled with
        // the card.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder.setLayoutManager(manager);
        // Runs outside the list null check and always receives listItem, which is the initial empty
        // list if the null check skipped the refill.
        setDetialData(position, bean, rcyOrder);
    }

    //订单中的商品列表
    private void setDetialData(final int position, final OrderNewBean bean, RecyclerView rcyOrder) {
        // A new inner adapter is built per bind, holding a reference to listItem and this row's
        // bean; the final int argument is 1.
        itemAdapter = new OrderDetailDispAdapter(mContext, listItem, bean, 1, new OrderDetailDispAdapter.LickClick() {
            @Override
            public void setPosition() {
                mOnItemClick.setPosition(position);
            }
        });
        // Status is pushed into the inner adapter after it is attached, then notifyDataSetChanged
        // redraws the items with it.
        rcyOrder.setAdapter(itemAdapter);

        itemAdapter.setStatus(status);
        itemAdapter.notifyDataSetChanged();

        rcyOrder.setAdapter(itemAdapter);
        itemAdapter.setStatus(status);
        itemAdapter.notifyDataSetChanged();

        // Relays per-item actions outward; mOnItemSingleOreraClick must be set, since it is called
        // with no null check.
        itemAdapter.setOnItemItemOreraClick(new OrderDetailDispAdapter.onItemItemOreraClick() {
            @Override
            public void setPosition(int type, String id) {
                mOnItemSingleOreraClick.setPosition(type, id);
            }
        });
    }

    /**
     * Fired from the nested item list's click callback.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Receives cancel (1), confirm receipt (2) and logistics (3) taps from each card.
     */
    public void setOnItemOreraClick(onItemOreraClick onItemOreraClick) {
        this.mOnItemOreraClick = onItemOreraClick;
    }

    /**
     * Receives the per-item actions relayed from each nested adapter.
     */
    public void setOnItemSingleOreraClick(onItemSingleOreraClick onItemSingleOreraClick) {
        this.mOnItemSingleOreraClick = onItemSingleOreraClick;
    }

    /**
     * The clip is created with a null label and only the plain text.
     */
    private void copyText(Activity mAct, String copiedText) {
        ClipboardManager cm = (ClipboardManager) mAct
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText((CharSequence) null, copiedText));
        // Shown after every copy, empty text included.
        ToastUtils.showToast("已复制");
    }
}
