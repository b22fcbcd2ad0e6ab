/*
 * Renders a list of orders, one card per order, and turns taps on a card into callbacks for the
 * hosting screen. For each row, onBindViewHolder reads one OrderNewBean, sums its item amounts and
 * counts, and fills a nested RecyclerView through setDetialData with a new OrderDetailDispAdapter.
 * It then picks which action buttons and which number label to show from the adapter-wide status
 * field. The status field, the bean field and the listItem field are shared by all rows and
 * rewritten on every bind. The three listener fields must be set through their setters before any
 * row is tapped.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.express.ExpListAct;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each order row holds its own nested list of line items; taps are reported by position through
 * three callback interfaces.
 */
public class OrderNewAdapter1 extends RecyclerView.Adapter<OrderNewAdapter1.ViewHolder>{

    /**
     * An Activity rather than a plain Context, because it is also used to start the logistics
     * screen and to reach the clipboard service.
     */
    private Activity mContext;
    private List<OrderNewBean> list = new ArrayList<>();
    /**
     * Set to the order being bound at the start of each onBindViewHolder and read again by
     * setDetialData and the logistics click.
     */
    private OrderNewBean bean;

    private OrderDetailDispAdapter itemAdapter;
    /**
     * Replaced with a new list for every row and filled with the current order's items just
     * before that row's nested adapter is built.
     */
    private List<OrderNewBean.OrderItemsBean> listItem = new ArrayList<>();
    /**
     * Chooses the button layout in onBindViewHolder; the cases handled are 2, 3, 4 and 5, and it
     * starts at 2.
     */
    private int status = 2;

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to that list appear
     * after the caller notifies the adapter.
     */
    public OrderNewAdapter1(Activity context, List<OrderNewBean> mlist) {
        this.list = mlist;
        this.mContext = context;
        if(listItem!=null){
            listItem.clear();
        }
    }
    /**
     * Changes only rows bound after the call; already bound rows keep their buttons until the
     * adapter is refreshed.
     */
    public void setStatus(int status){
        this.status=status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if(null!=list){

            // Sizes the nested list's view cache by the number of outer orders, not by the number
            // of items in this order.
            holder.rcyOrder.setItemViewCacheSize(list.size());
            bean = list.get(position);
            String custName = bean.getBuyCustName();
            // Names longer than 8 characters are cut, so a 10-character name shows its first 8
            // characters followed by "...".
            if(custName!=null && custName.length()>8){
                holder.tvCustomName.setText(custName.substring(0,8)+"...");
            }else{
                holder.tvCustomName.setText(custName);
            }
            // An empty name hides the field entirely instead of leaving a blank gap.
            holder.tvCustomName.setVisibility(TextUtils.isEmpty(custName)?View.GONE:View.VISIBLE);
            holder.tvCustomTel.setText(bean.getBuyCustTel());


            holder.tvOrderDate.setText(DateUtils.dateToStrLong5(bean.getSaleDate()));

            //运单号
            String billNo = bean.getBillNo();

            //获取实付金额
            double totalFee = 0;
            // For items with dealMoney 12.5 and 7.5 and saleCnt 1 and 2, totalFee is 20.0 and cnt
            // is 3, giving "共3件商品，实付金额：". The fee is formatted by NumUtils.returnTwoNum.
            int cnt = 0;
            //累加填写金额
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                totalFee += bean.getOrderItems().get(i).getDealMoney();
                cnt += bean.getOrderItems().get(i).getSaleCnt();
            }
            holder.tvTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee));
            holder.tvOrderCnt.setText("共"+cnt+"件商品，实付金额：");

            //详情数据
            listItem = new ArrayList<>();
            // The nested adapter receives this list, so it has to hold this order's items before
            // setDetialData runs.
            listItem.addAll(list.get(position).getOrderItems());
            setDetialData(position,holder.rcyOrder);
            // Every case sets all five buttons, because a view left out of the switch keeps
            // whatever visibility it last had.
            switch (status) {
                case 2:
                    holder.tvCancel.setVisibility(View.VISIBLE);
                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvGetOrder.setVisibility(View.VISIBLE);
                    holder.tvVerification.setVisibility(View.GONE);
                    holder.tvQryLogistics.setVisibility(View.GONE);

                    holder.tvOrderNo.setText(bean.getOrderNo());
                    holder.tvBillNo.setText("订单号:");
                    holder.tvCopy.setVisibility(View.VISIBLE);
                    holder.layLine.setVisibility(View.VISIBLE);

                    break;
                case 3:

                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvGetOrder.setVisibility(View.GONE);
                    holder.tvVerification.setVisibility(View.GONE);
                    holder.tvQryLogistics.setVisibility(View.VISIBLE);

                    holder.tvBillNo.setText("运单号:");

                    // Without a waybill number a placeholder is shown and the copy control is
                    // hidden; copyText also refuses to copy that same placeholder.
                    if (TextUtils.isEmpty(billNo)) {
                        holder.tvOrderNo.setText("暂无运单号");
                        holder.tvCopy.setVisibility(View.GONE);
                    }else {
                        holder.tvOrderNo.setText(billNo);
                        holder.tvCopy.setVisibility(View.VISIBLE);
                    }
                    holder.layLine.setVisibility(View.VISIBLE);

                    break;
                // Same layout as status 3: the logistics button plus the waybill number.
                case 4:

                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvGetOrder.setVisibility(View.GONE);
                    holder.tvVerification.setVisibility(View.GONE);
                    holder.tvQryLogistics.setVisibility(View.VISIBLE);

                    holder.tvBillNo.setText("运单号:");

                    if (TextUtils.isEmpty(billNo)) {
                        holder.tvOrderNo.setText("暂无运单号");
                        holder.tvCopy.setVisibility(View.GONE);
                    }else {
                        holder.tvOrderNo.setText(billNo);
                        holder.tvCopy.setVisibility(View.VISIBLE);
                    }
                    holder.layLine.setVisibility(View.VISIBLE);

                    break;
                // Only the order number and the copy control remain; the divider is hidden as
                // well.
                case 5:

                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvGetOrder.setVisibility(View.GONE);
                    holder.tvVerification.setVisibility(View.GONE);
                    holder.tvQryLogistics.setVisibility(View.GONE);

                    holder.tvBillNo.setText("订单号:");
                    holder.tvOrderNo.setText(bean.getOrderNo());
                    holder.tvCopy.setVisibility(View.VISIBLE);
                    holder.layLine.setVisibility(View.GONE);
                    break;
                // Any other status leaves the buttons and labels as they were.
                default:

                    break;
            }

            //查询物流
            holder.tvQryLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the logistics screen, passing the order id under the "salOrderId"
                    // extra.
                    mContext.startActivity(new Intent(mContext, ExpListAct.class)
                            .putExtra("salOrderId", OrderNewAdapter1.this.bean.getId())
                    );
                }
            });



            //如果是赠品
            int totalGift = 0;
            // Counts the items flagged with isGift == 1. If every item is a gift, for example 3 of
            // 3, the cancel button is hidden. An order with no items also matches, because 0
            // equals 0.
            for (int i = 0; i < list.get(position).getOrderItems().size(); i++) {
                if (list.get(position).getOrderItems().get(i).getIsGift() == 1) {
                    totalGift++;
                }
            }
            if (totalGift == list.get(position).getOrderItems().size()) {
                holder.tvCancel.setVisibility(View.GONE);
            }
        }
        // position is the value captured when this row was bound, and it is passed unchanged to
        // the callbacks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });

        // Operation codes sent to onItemOreraClick: 1 is cancel, 2 is get order, 3 is logistics.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(1,position);
            }
        });
        holder.tvGetOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(2,position);
            }
        });
        holder.tvQryLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(3,position);
            }
        });
        // Copies whatever tvOrderNo shows at tap time, which is the order number or the waybill
        // number depending on status.
        holder.layCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(mContext,holder.tvOrderNo.getText().toString());
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return list!=null?list.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps RecyclerView from reusing one row's holder
        // at another position, because holders are pooled by type.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Uses the base behaviour, so the adapter has no stable ids.
        return super.getItemId(position);
    }

    /**
     * Registers the whole-row tap handler; the nested adapter's link click reports to the same
     * handler.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }
    public void setOnItemOreraClick(onItemOreraClick onItemOreraClick) {
        this.mOnItemOreraClick = onItemOreraClick;
    }
    public void setOnItemSingleOreraClick(onItemSingleOreraClick onItemSingleOreraClick) {
        this.mOnItemSingleOreraClick = onItemSingleOreraClick;
    }
    /**
     * pos is the row's adapter position; type in onItemOreraClick is the operation code;
     * orderItemId identifies one line item inside an order.
     */
    public interface onItemClick {
        void setPosition(int pos);
    }
    public interface onItemOreraClick {
        void setPosition(int type,int pos);
    }
    public interface onItemSingleOreraClick {
        void setPosition(int type,String orderItemId);
    }

    /**
     * These stay null until their setters are called.
     */
    onItemClick mOnItemClick = null;
    onItemOreraClick mOnItemOreraClick = null;
    onItemSingleOreraClick mOnItemSingleOreraClick = null;

    /**
     * Holds the views of one order card, bound by ButterKnife.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.ev_head)
        EaseImageView evHead;
        @BindView(R.id.tvCustomName)
        TextView tvCustomName;
        @BindView(R.id.tvCustomTel)
        TextView tvCustomTel;
        @BindView(R.id.rcyOrder)
        RecyclerView rcyOrder;
        @BindView(R.id.tvOrderState)
        TextView tvOrderState;
        @BindView(R.id.tvOrderCnt)
        TextView tvOrderCnt;
        @BindView(R.id.tvTotalFee)
        TextView tvTotalFee;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvGetOrder)
        TextView tvGetOrder;
        @BindView(R.id.tvVerification)
        TextView tvVerification;
        @BindView(R.id.tvQryLogistics)
        TextView tvQryLogistics;
        @BindView(R.id.tvPrint)
        TextView tvPrint;
        @BindView(R.id.tvRider)
        TextView tvRider;
        @BindView(R.id.layOrderOperate)
        LinearLayout layOrderOperate;
        @BindView(R.id.layCopy)
        LinearLayout layCopy;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.tvBillNo)
        TextView tvBillNo;
        @BindView(R.id.layLine)
        View layLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The nested list gets its vertical layout manager once per holder, so each bind only
            // swaps in a new adapter.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyOrder.setLayoutManager(manager);

        }
    }

    /**
     *订单详情适配器
     */
    private void setDetialData(final int position, RecyclerView rcyDept) {

        // A new detail adapter is built on every bind over this row's listItem list and the
        // current bean, with the constant 1. Its link click reports this row's captured position.
        itemAdapter = new OrderDetailDispAdapter(mContext,listItem,bean,1,
                new OrderDetailDispAdapter.LickClick() {
                    @Override
                    public void setPosition() {
                        mOnItemClick.setPosition(position);
                    }
                }
        );
        rcyDept.setAdapter(itemAdapter);
        // The status is set before notifyDataSetChanged so the first draw of the nested rows
        // already uses it.
        itemAdapter.setStatus(status);
        itemAdapter.notifyDataSetChanged();
        // Per-item actions are passed upward unchanged as an operation code plus the item id.
        itemAdapter.setOnItemItemOreraClick(new OrderDetailDispAdapter.onItemItemOreraClick() {
            @Override
            public void setPosition(int type, String orderItemId) {
                mOnItemSingleOreraClick.setPosition(type,orderItemId);

            }
        });
    }

    /** 设置复制内容 */
    private void copyText(Activity mAct,String copiedText){
        // Copies nothing when the text is the placeholder shown for a missing waybill number;
        // anything else goes to the clipboard as plain text, and a toast confirms the copy.
        if (!copiedText.equals("暂无运单号")){
            ClipboardManager clipboardManager = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, copiedText);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showToast("已复制");
        }
    }
}
