/*
 * Binds each order in the list to an order_new_item row, showing customer name, phone, sale date
 * and order number. It sums the items' deal money and sale counts into the total line and hosts a
 * nested OrderDetailDispAdapter2 for the order's items. The status field, set through setStatus
 * before binding, decides which operation buttons show and is passed on to the nested adapter.
 * Taps on the row, on the cancel and verification buttons and on the nested adapter's controls go
 * to listener interfaces the caller registers. Tapping the copy area puts the order number on the
 * clipboard.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新订单管理
 */

public class OrderNewAdapter2 extends RecyclerView.Adapter<OrderNewAdapter2.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, so changes the caller makes show after a
     * notify call.
     */
    private List<OrderNewBean> list = new ArrayList<>();
    /**
     * Scratch list of the order being bound, replaced with a fresh copy on every bind and handed to the
     * nested adapter built in setDetialData.
     */
    private List<OrderNewBean.OrderItemsBean> listItem = new ArrayList<>();

    onItemClick mOnItemClick;
    onItemOreraClick mOnItemOreraClick;
    onItemSingleOreraClick mOnItemSingleOreraClick;

    onItemSingleOreraClick2 mOnItemSingleOreraClick2;
    private Activity mContext;
    /**
     * Mode read in onBindViewHolder: 1 shows the operation bar with verification and maybe cancel,
     * 2 and 3 hide the bar and divider, and any other value leaves them as the layout or a
     * recycled row had them.
     */
    private int status = 1;

    public void setStatus(int status) {
        this.status = status;
    }

    private OrderDetailDispAdapter2 itemAdapter;

    /**
     * Keeps the activity, used for inflating, layout managers and the clipboard, and the order
     * list.
     */
    public OrderNewAdapter2(Activity mContext, List<OrderNewBean> list) {
        this.list = list;
        this.mContext = mContext;
        if (listItem!=null){
            listItem.clear();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // With a null list nothing is bound, but the click listeners below are still set.
        if (list != null) {
            bean = list.get(position);
            /**
             * 顾客名字，过长时截断
             */
            String custName = bean.getBuyCustName();
            // Names over 8 characters keep the first 8 plus "...", so a 10-character name shows 8
            // characters then the ellipsis; an empty or null name hides the view.
            if (custName != null && custName.length() > 8) {
                holder.tvCustomName.setText(custName.substring(0, 8) + "...");
            } else {
                holder.tvCustomName.setText(custName);
            }
            holder.tvCustomName.setVisibility(TextUtils.isEmpty(custName)?View.GONE:View.VISIBLE);
            holder.tvCustomTel.setText(bean.getBuyCustTel());
            holder.tvOrderDate.setText(DateUtils.dateToStrLong5(bean.getSaleDate()));
            holder.tvOrderNo.setText(bean.getOrderNo());
            // Example: items with deal money 12.5 and 7.5 and sale counts 2 and 1 give totalFee
            // 20.0, formatted by NumUtils.returnTwoNum, and cnt 3.
            double totalFee = 0;
            int cnt = 0;
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                totalFee += bean.getOrderItems().get(i).getDealMoney();
                cnt += bean.getOrderItems().get(i).getSaleCnt();
            }
            holder.tvTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee));

            // Only the first item's product code is checked, if the order has one; when it equals
            // "001" the count is left out of the label.
            if(!list.get(position).getOrderItems().isEmpty() && list.get(position).getOrderItems().get(0).getProductCode().equals("001")){
                holder.tvOrderCnt.setText("实付金额：");
            }else {
                holder.tvOrderCnt.setText("共" + cnt + "件商品，实付金额：");
            }

            // listItem gets a new list before setDetialData so the adapter it creates holds
            // this order's items.
            listItem = new ArrayList<>(list.get(position).getOrderItems());
            setDetialData(position,holder.rcyOrder);

            // cntT sums each item's accepted count and totalGift counts items whose isGift is 1;
            // both decide cancel-button visibility below.
            int cntT = 0;
            int totalGift = 0;
            for (int i = 0; i < list.get(position).getOrderItems().size(); i++) {
                cntT = cntT + list.get(position).getOrderItems().get(i).getAceptCnt();
                if (list.get(position).getOrderItems().get(i).getIsGift() == 1) {
                    //统计赠品数量
                    totalGift = totalGift + 1;
                }
            }

            switch (status) {
                // Example: a one-item order with any accepted quantity hides cancel, while a
                // two-item order shows it even if items were accepted.
                case 1:
                    /*
                    * 一个订单一个商品，并且已有提货数量，取消订单按钮隐藏
                    * */
                    if (list.get(position).getOrderItems().size() <= 1 && cntT != 0) {
                        holder.tvCancel.setVisibility(View.GONE);
                    } else {
                        holder.tvCancel.setVisibility(View.VISIBLE);
                    }

                    holder.tvGetOrder.setVisibility(View.GONE);
                    holder.tvVerification.setVisibility(View.VISIBLE);
                    holder.tvQryLogistics.setVisibility(View.GONE);

                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvRider.setVisibility(View.GONE);

                    holder.layOrderOperate.setVisibility(View.VISIBLE);
                    holder.layLine.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    holder.layOrderOperate.setVisibility(View.GONE);
                    holder.layLine.setVisibility(View.GONE);

                    break;
                case 3:
                    holder.layOrderOperate.setVisibility(View.GONE);
                    holder.layLine.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }

            // Runs after the switch, so an all-gift order loses its cancel button even when the
            // status 1 rule showed it.
            if (totalGift == list.get(position).getOrderItems().size()) {
                //如果都是赠品，取消订单按钮隐藏
                holder.tvCancel.setVisibility(View.GONE);
            }
        }
        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClick.setPosition(position);
            }
        });
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiver gets type 1 from tvCancel and type 2 from tvVerification, with the
                // same position.
                mOnItemOreraClick.setPosition(1, position);
            }
        });
        holder.tvVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemOreraClick.setPosition(2, position);
            }
        });
        holder.layCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the order number as shown in tvOrderNo rather than reading the bean
                // again.
                copyText(mContext,holder.tvOrderNo.getText().toString());
            }
        });

    }

    /**
     * Order being bound; set in onBindViewHolder and passed by setDetialData to the nested
     * adapter, so it must be set before that call.
     */
    private OrderNewBean bean;

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Receives the position of a tapped row, from the row itself or from the nested adapter's
     * click.
     */
    public interface onItemClick {
        void setPosition(int mPosition);
    }

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface onItemOreraClick {
        void setPosition(int type, int mPosition);
    }

    public void setOnItemOreraClick(onItemOreraClick mOnItemClick) {
        this.mOnItemOreraClick = mOnItemClick;
    }

    /**
     * Receives the type and string relayed from the nested adapter's item operation click.
     */
    public interface onItemSingleOreraClick {
        void setPosition(int type, String mPosition);
    }

    public void setOnItemSingleOreraClick(onItemSingleOreraClick mOnItemClick) {
        this.mOnItemSingleOreraClick = mOnItemClick;
    }

    /**
     * Receives the item relayed from the nested adapter's write-off click.
     */
    public interface onItemSingleOreraClick2 {
        void setPosition(OrderNewBean.OrderItemsBean mPosition);
    }

    public void setOnItemSingleOreraClick2(onItemSingleOreraClick2 mOnItemClick) {
        this.mOnItemSingleOreraClick2 = mOnItemClick;
    }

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
        @BindView(R.id.layLine)
        View layLine;


        /**
         * Binds the annotated fields, then gives the nested list a vertical LinearLayoutManager
         * once per holder, so binds only swap adapters.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyOrder.setLayoutManager(manager);
        }
    }

    /**
     * Builds a new OrderDetailDispAdapter2 on every bind, with mode argument 2, and relays its row
     * click to mOnItemClick with this order's position; mOnItemSingleOreraClick and
     * mOnItemSingleOreraClick2 must be registered before its item and write-off clicks fire.
     */
    private void setDetialData(final int position, RecyclerView rcyOrder) {

        itemAdapter = new OrderDetailDispAdapter2(mContext, listItem,bean,2, new OrderDetailDispAdapter2.LickClick() {
            @Override
            public void setPosition() {
                mOnItemClick.setPosition(position);
            }

        });

        rcyOrder.setAdapter(itemAdapter);
        itemAdapter.setStatus(status);
        // Notifying after setStatus makes the nested rows rebind with the current status.
        itemAdapter.notifyDataSetChanged();

        itemAdapter.setOnItemItemOreraClick(new OrderDetailDispAdapter2.onItemItemOreraClick() {
            @Override
            public void setPosition(int type, String mPosition) {
                mOnItemSingleOreraClick.setPosition(type, mPosition);
            }
        });

        itemAdapter.setOnItemItemOreraWriteOffClick(new OrderDetailDispAdapter2.onItemItemWriteOffOreraClick() {
            @Override
            public void setPosition(OrderNewBean.OrderItemsBean mPosition) {
                mOnItemSingleOreraClick2.setPosition(mPosition);
            }
        });
    }

    /**
     * Puts the text on the system clipboard as plain text with no label and shows a confirmation
     * toast.
     */
    private void copyText(Activity mAct,String copiedText) {
        ClipboardManager clipboardManager= (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData=ClipData.newPlainText(null,copiedText);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast("已复制");
    }


}
