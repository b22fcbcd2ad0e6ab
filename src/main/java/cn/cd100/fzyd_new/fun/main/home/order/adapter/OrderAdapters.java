/*
 * Renders a list of orders in a RecyclerView, one row per order. Each bind fills the header texts,
 * a group-buy note, a state label from setStr, a nested item list built by setDetialData, and a
 * set of action buttons chosen by orderType, then hides the button bar when nothing in it is
 * visible. Taps go out as a position to onItemClick or as a type code plus position to
 * onItemOreraClick. bean, salOrderId, listItem and itemAdapter are shared by every row and are
 * overwritten on each bind or tvMore tap, so setDetialData must run right after they are set for
 * the same row. setOrderType and both listener setters are expected before rows are bound or
 * tapped.
 */
package cn.cd100.fzyd_new.fun.main.home.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderListBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapters extends RecyclerView.Adapter<OrderAdapters.ViewHolder> {

    /**
     * Replaced by the constructor argument and kept by reference, not copied; it may be null,
     * which getItemCount reports as zero rows.
     */
    private List<OrderListBean.OrderInfoBean.ListBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Called with no null check from row and detail-list taps, so it must be set before the user
     * can tap.
     */
    onItemClick mOnItemClick;
    /**
     * Called with no null check from the six action buttons, so it must be set before they can be
     * tapped.
     */
    onItemOreraClick mOnItemOreraClick;
    /**
     * Values 0, 1 and 2 pick the branches in setStr and in the button switch; any other value
     * gives an empty state label and leaves every button hidden.
     */
    private int orderType;
    /**
     * Replaced by each setDetialData call; only the adapter of the most recently set-up row is
     * held here.
     */
    private DetailAdapter itemAdapter;
    /**
     * Holds the order last bound or last expanded; setDetialData reads it, so it must name the
     * right row before each call.
     */
    private OrderListBean.OrderInfoBean.ListBean bean;
    private String logisticsType;   //物流类型
    /**
     * setDetialData hands each DetailAdapter it creates its own copy of this list. It is cleared
     * and refilled on each bind and on each tvMore tap.
     */
    private List<OrderListBean.OrderInfoBean.ListBean.OrderItemsBean> listItem = new ArrayList<>();
    /**
     * One flag for the whole adapter; each row's expanded state is held in its ViewHolder.
     */
    private boolean isShow = true;  //控制展开收起
    /**
     * The id of the order last bound or tapped, handed to each new DetailAdapter.
     */
    private String salOrderId;


    public OrderAdapters(Context mContext, List<OrderListBean.OrderInfoBean.ListBean> list) {
        // Shares the caller's list, so changes to it show after the caller notifies this adapter.
        this.list = list;
        this.mContext = mContext;
        if (listItem != null) {
            listItem.clear();
        }
    }

    /**
     * Does not refresh rows already shown; they change only when rebound.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    @NonNull
    public OrderAdapters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (null != list) {
            // Set before setDetialData below, which reads this field for the new detail adapter.
            bean = list.get(position);
            //customTel 用户电话
            holder.tvCustomName.setText(bean.getCustName() + "  " + bean.getCustTel());
            //saleDate 订单时间
            holder.tvOrderDate.setText(bean.getSaleDate());

            //orderNo 订单编号
            holder.tvBillNo.setText("订单号:" + bean.getOrderNo());
            //orderItems.size 订单总件数
            holder.tvOrderCnt.setText(bean.getOrderItems().size() + "");


            //拼团
            int isGroup = bean.getIsGroup();
            //处理拼团逻辑
            if (isGroup == 1) {
                // Only group orders show tvGroup, which also keeps the button bar visible further
                // down.
                holder.tvGroup.setVisibility(View.VISIBLE);
                int groupState = bean.getGroupState();  //拼团状态：1待成团2拼团成功3拼团失败
                int joinQty = bean.getJoinQty();  //参团人数
                int memberQty = bean.getMemberQty();  //组团人数
                switch (groupState) {
                    case 1:
                        // Missing members are the group size less the members joined, e.g.
                        // memberQty 5 and joinQty 3 give 2; other groupState values leave the text
                        // as it was.
                        holder.tvGroup.setText("待成团,还差" + (memberQty - joinQty) + "人");
                        break;
                    case 2:
                        holder.tvGroup.setText("拼团成功");
                        break;
                    case 3:
                        holder.tvGroup.setText("拼团失败");
                        break;
                }

            } else {
                holder.tvGroup.setVisibility(View.GONE);
            }

            int payStatus = bean.getPayStatus();
            int expStatus = bean.getExpStatus();
            int dspStatus = bean.getDspStatus();
            int shopStatus = bean.getShopStatus();
            int effectedStatus = bean.getEffectedStatus();
            String delivery = bean.getDelivery();
            // Set before setDetialData so the new detail adapter gets this row's id.
            salOrderId = bean.getId();
            //订单状态
            holder.tvOrderState.setText(setStr(payStatus, orderType, expStatus, dspStatus, shopStatus,effectedStatus));
            if (null != listItem) {
                // Emptied so the refill below holds only this row's items.
                listItem.clear();
            }

            //根据第一个产品的code 001 显示现金栏
            if (!list.get(position).getOrderItems().isEmpty() && list.get(position).getOrderItems().get(0).getProductCode().equals("001")) {
                // Chosen when the order's first item has product code "001"; an empty item list
                // short-circuits to the else branch and shows layOrder.
                holder.layCash.setVisibility(View.VISIBLE);
                holder.tvCash.setText("￥" + this.bean.getReceipts());
                holder.layOrder.setVisibility(View.GONE);
            } else {
                holder.layCash.setVisibility(View.GONE);
                holder.layOrder.setVisibility(View.VISIBLE);
            }


            // Rows with more than two items start collapsed: 5 items show the first 2 and tvMore;
            // rows with 2 or fewer show every item and hide tvMore.
            if (list.get(position).getOrderItems().size() > 2) {
                holder.tvMore.setVisibility(View.VISIBLE);
                listItem.addAll(list.get(position).getOrderItems().subList(0, 2));
                setDetialData(position, holder.rcyOrder);
            } else {
                holder.tvMore.setVisibility(View.GONE);
                listItem.addAll(list.get(position).getOrderItems());
                setDetialData(position, holder.rcyOrder);
            }


            // Notifies the adapter just created by setDetialData for this row.
            itemAdapter.notifyDataSetChanged();
            itemAdapter.notifyItemChanged(position);
            // Resets a recycled holder to collapsed so its flag matches the two-item list and the
            // label set just below.
            holder.isShow = true;
            holder.tvMore.setText("展开更多");
            holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.goods_manabement_icon_3), null);

            //控制展开与收起图标
            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind; the shared fields are reloaded
                    // because a later bind may have pointed them at another row.
                    OrderAdapters.this.bean = list.get(position);
                    salOrderId = OrderAdapters.this.bean.getId();
                    // true means collapsed, so this tap expands to every item and flips the label
                    // and icon.
                    if (holder.isShow) {
                        holder.isShow = false;
                        listItem.clear();
                        listItem.addAll(list.get(position).getOrderItems());
                        setDetialData(position, holder.rcyOrder);  //刷新item
                        holder.tvMore.setText("收起");
                        Drawable shouqi = mContext.getResources().getDrawable(R.drawable.goods_manabement_icon_4);
                        holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, shouqi, null);
                    } else {
                        holder.isShow = true;
                        holder.tvMore.setText("展开更多");
                        listItem.clear();
                        // tvMore is visible only for rows bound with more than two items, so
                        // subList(0, 2) is within range for the list as bound.
                        listItem.addAll(list.get(position).getOrderItems().subList(0, 2));
                        setDetialData(position, holder.rcyOrder);  //刷新item
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                        holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                }
            });

            // Unpaid orders (payStatus 0) hide layState; any other value shows it.
            if (payStatus == 0) {
                holder.layState.setVisibility(View.GONE);
            } else {
                holder.layState.setVisibility(View.VISIBLE);
            }

            setTextState(holder.tvWriteOff, holder.tvPrint, holder.tvSendGoods, holder.tvLogisticsDetial, holder.tvRefuse, holder.tvReceipt);
            //展示操作按钮的状态
            switch (orderType) {
                /*与经销商相关按钮*/
                case 0:
                    // Only tvSendGoods can appear here, and only when the order is in effect and
                    // delivery equals "1".
                    logisticsType = "EXP";
                    if (effectedStatus == 1) {  //只有在已生效状态才有操作按钮
                        if (delivery.equals("1")) {
                            holder.tvSendGoods.setVisibility(View.VISIBLE);
                        }
                    } else {
                        setTextState(holder.tvWriteOff, holder.tvPrint, holder.tvSendGoods, holder.tvLogisticsDetial, holder.tvRefuse, holder.tvReceipt);
                    }
                    break;

                    /*dspStatus	配送状态:
                            0 待商家确认
                            1 待骑手接单
                            2 配送中
                            3 已到达
                            9 已签收*/


                /*与厂家相关的按钮*/
                case 1:
                    logisticsType = "DISP";
                    // The five buttons hidden here are already hidden by setTextState, so the
                    // visible result depends on the check below.
                    if (dspStatus > 0) {
                        holder.tvSendGoods.setVisibility(View.GONE);
                        holder.tvLogisticsDetial.setVisibility(View.GONE);
                        holder.tvRefuse.setVisibility(View.GONE);
                        holder.tvWriteOff.setVisibility(View.GONE);
                        holder.tvReceipt.setVisibility(View.GONE);
                    }
                    // Refuse and receipt appear only for an order in effect that is still at
                    // dspStatus 0.
                    if ((effectedStatus == 1) && (dspStatus == 0)) {
                        /*待商家确认状态*/
                        holder.tvRefuse.setVisibility(View.VISIBLE);
                        holder.tvReceipt.setVisibility(View.VISIBLE);
                        holder.tvPrint.setVisibility(View.GONE);
                        holder.tvSendGoods.setVisibility(View.GONE);
                        holder.tvLogisticsDetial.setVisibility(View.GONE);
                        holder.tvWriteOff.setVisibility(View.GONE);
                    }
                    break;

                /*与核销相关按钮*/
                case 2:
                    // Counts items that still have undelivered quantity left to write off.
                    int num = 0;
                    // Counts items whose delivered count exceeds the accepted count; deliveryCnt 3
                    // with aceptCnt 1 counts. All items of the order are checked. A null count
                    // throws on unboxing.
                    for (int i = 0; i < list.get(position).getOrderItems().size(); i++) {
                        OrderListBean.OrderInfoBean.ListBean.OrderItemsBean bean1 = list.get(position).getOrderItems().get(i);
                        Integer deliveryCnt = bean1.getDeliveryCnt();
                        Integer aceptCnt = bean1.getAceptCnt();
                        if (effectedStatus == 1) {
                            if (deliveryCnt - aceptCnt > 0) {
                                num = num + 1;
                            }
                        }
                    }
                    // Any such item shows only tvWriteOff; with none, all six buttons stay hidden.
                    if (num > 0) {
                        holder.tvWriteOff.setVisibility(View.VISIBLE);
                        holder.tvPrint.setVisibility(View.GONE);
                        holder.tvSendGoods.setVisibility(View.GONE);
                        holder.tvLogisticsDetial.setVisibility(View.GONE);
                        holder.tvRefuse.setVisibility(View.GONE);
                        holder.tvReceipt.setVisibility(View.GONE);
                    } else {
                        holder.tvWriteOff.setVisibility(View.GONE);
                        holder.tvPrint.setVisibility(View.GONE);
                        holder.tvSendGoods.setVisibility(View.GONE);
                        holder.tvLogisticsDetial.setVisibility(View.GONE);
                        holder.tvRefuse.setVisibility(View.GONE);
                        holder.tvReceipt.setVisibility(View.GONE);
                    }
                    break;
            }


        }

        //点击事件传到Fragment
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                mOnItemClick.setPosition(position);

            }
        });

        //打印
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type codes sent to onItemOreraClick: 1 print, 2 refuse, 3 receipt, 4 write-off,
                // 5 logistics detail, 6 send goods.
                mOnItemOreraClick.setPosition(1, position);
            }
        });

        //拒绝接单
        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemOreraClick.setPosition(2, position);
            }
        });

        //接单
        holder.tvReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemOreraClick.setPosition(3, position);
            }
        });

        //核销
        holder.tvWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemOreraClick.setPosition(4, position);
            }
        });

        //物流详情
        holder.tvLogisticsDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemOreraClick.setPosition(5, position);
            }
        });

        //发货
        holder.tvSendGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemOreraClick.setPosition(6, position);
            }
        });


        //判断 下边操作栏默认为隐藏的状态 获取当前所有按钮的状态  用于判断操作栏隐藏的问题
        if ((holder.tvSendGoods.getVisibility() == View.GONE) && (holder.tvPrint.getVisibility() == View.GONE) && (holder.tvRefuse.getVisibility() == View.GONE) && (holder.tvReceipt.getVisibility() == View.GONE) && (holder.tvWriteOff.getVisibility() == View.GONE) && (holder.tvGroup.getVisibility() == View.GONE) && holder.tvLogisticsDetial.getVisibility() == View.GONE) {
            // Seven views are checked, tvGroup included, so a group order keeps the bar even when
            // it has no action buttons.
            holder.layOrderState.setVisibility(View.GONE);//当前所有按钮都处于隐藏状态
        } else {
            holder.layOrderState.setVisibility(View.VISIBLE);//但是凡有一个显示状态的按钮 这个就不能隐藏
        }

    }


    @Override
    public int getItemCount() {
        return null != list ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Delegates to RecyclerView.Adapter, which returns NO_ID unless the adapter overrides it.
        return super.getItemId(position);
    }


    /**
     * Non-static so its constructor can reach mContext for the nested list's layout manager.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ev_head)
        EaseImageView evHead;
        @BindView(R.id.tvCustomName)
        TextView tvCustomName;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.tvOrderState)
        TextView tvOrderState;
        @BindView(R.id.rcyOrder)
        RecyclerView rcyOrder;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvPrint)
        TextView tvPrint;
        @BindView(R.id.tvRefuse)
        TextView tvRefuse;
        @BindView(R.id.tvReceipt)
        TextView tvReceipt;
        @BindView(R.id.tvSendGoods)
        TextView tvSendGoods;
        @BindView(R.id.tvOrderCnt)
        TextView tvOrderCnt;
        @BindView(R.id.tvWriteOff)
        TextView tvWriteOff;
        @BindView(R.id.tvLogisticsDetial)
        TextView tvLogisticsDetial;
        @BindView(R.id.layState)
        LinearLayout layState;
        @BindView(R.id.tvBillNo)
        TextView tvBillNo;
        @BindView(R.id.tvGroup)
        TextView tvGroup;
        @BindView(R.id.layOrder)
        LinearLayout layOrder;
        @BindView(R.id.tvCash)
        TextView tvCash;
        @BindView(R.id.layCash)
        LinearLayout layCash;
        @BindView(R.id.layOrderState)
        LinearLayout layOrderState;
        /**
         * Per-holder expand state: true means the nested list shows at most two items.
         */
        boolean isShow = true;  //控制展开收起

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // OrderAdapters$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            //构造明细列表布局
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // Set once per holder; setDetialData only swaps the adapter on this list.
            rcyOrder.setLayoutManager(manager);
        }
    }


    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public void setOnItemOreraClick(onItemOreraClick mOnItemOreraClick) {
        this.mOnItemOreraClick = mOnItemOreraClick;
    }

    public interface onItemClick {
        void setPosition(int position);

    }

    public interface onItemOreraClick {
        void setPosition(int type, int position);
    }


    /**
     * 根据订单类型和各状态返回订单状态文字
     */
    private String setStr(int payStatus, int type, int expStatus, int dspStatus, int shopStatus,int effectedStatus) {
        // Stays empty for a type outside 0 to 2 or an unlisted status, e.g. type 1, payStatus 1,
        // dspStatus 4 returns "".
        String state = "";
        switch (type) {
            case 0:   //与经销商相关的按钮
                if (payStatus == 1) {
                    switch (expStatus) {
                        case 0:
                            state = "待发货";
                            break;
                        case 1:
                            state = "已发货";
                            break;
                        case 2:
                            state = "配送中";
                            break;
                        case 3:
                            state = "已到达";
                            break;
                        case 9:
                            state = "已签收";
                            break;
                    }

                } else {
                    state = "待付款";
                }
                break;

            case 1: //与厂家相关按钮
                if (payStatus == 1) {
                    switch (dspStatus) {
                        case 0:
                            state = "待商家确认";
                            break;
                        case 1:
                            state = "待骑手接单";
                            break;
                        case 2:
                            state = "配送中";
                            break;
                        case 3:
                            state = "已到达";
                            break;
                        case 6:
                            state = " 部分取消";
                            break;
                        case 7:
                            state = "取消";
                            break;
                        case 9:
                            state = "已签收";
                            break;
                    }
                } else {
                    state = "待付款";
                }
                break;
            case 2: //与核销相关的按钮
                if (payStatus == 1) {
                    // payStatus 1 with shopStatus 9 gives "已完成" whatever effectedStatus is;
                    // shopStatus 3 with effectedStatus 0 gives "未生效".
                    if (shopStatus != 9 && effectedStatus ==1) {
                        state = "待核销";
                    } else if (shopStatus == 9) {
                        state = "已完成";
                    } else {
                        state = "未生效";
                    }

                } else {
                    state = "待付款";
                }
                break;
        }
        return state;
    }

    /**
     * 隐藏所有的按钮 便于按照条件重新展示这些按钮  不然在复用中会出现错乱
     */
    private void setTextState(TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6) {
        view1.setVisibility(View.GONE);   //核销
        view2.setVisibility(View.GONE);  //打印
        view3.setVisibility(View.GONE);  //发货
        view4.setVisibility(View.GONE);  //物流详情
        view5.setVisibility(View.GONE);  //拒绝接单
        view6.setVisibility(View.GONE);  //接单
    }

    private void setDetialData(int postion, RecyclerView rcyOrder) {
        // Creates a new DetailAdapter on every call. It takes bean and salOrderId as the fields
        // stand at call time; onBindViewHolder sets both for the row before calling, and a tvMore
        // tap sets both for its row before calling. A tap inside the detail list reports postion to
        // mOnItemClick.
        itemAdapter = new DetailAdapter(mContext, new ArrayList<>(listItem), bean, orderType, new DetailAdapter.LickClick() {
            @Override
            public void setPosition() {
                mOnItemClick.setPosition(postion);
            }
        });
        // The new adapter replaces whatever the nested list showed before, so a recycled row drops
        // the previous order's items.
        rcyOrder.setAdapter(itemAdapter);
        itemAdapter.setSalOrderId(salOrderId);
        itemAdapter.notifyDataSetChanged();
    }
}
