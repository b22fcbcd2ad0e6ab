/*
 * Renders the items of one order as rows and picks which write-off counts and action buttons each
 * row shows from the order type and status passed to the constructor. Each bind fills the goods
 * fields and chooses between the cash layout and the goods layout by product code. It then applies
 * the orderType and status rules, and finally hides the cancel button for gift items. Taps on the
 * cancel, send and write-off buttons go to the onItemOreraClick listener as a type code (1, 2 or
 * 3) plus the row position.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailNewAdapter extends RecyclerView.Adapter<DetailNewAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderNewBean.OrderItemsBean> list = new ArrayList<>();
    /**
     * Receiver of button taps; it is called without a null check, so setOnItemOreraClick must run
     * before any button can be tapped.
     */
    onItemOreraClick mOnItemOreraClick;
    /**
     * orderType drives the outer switch in onBindViewHolder and status drives the inner one;
     * nothing here changes either value after construction.
     */
    private int orderType;
    private int status;
    private OrderNewBean orderNewBean;

    public DetailNewAdapter(Context context, List<OrderNewBean.OrderItemsBean> list, int orderType, int status, OrderNewBean orderNewBean) {
        this.list = list;
        this.mContext = context;
        this.orderType = orderType;
        this.status = status;
        this.orderNewBean = orderNewBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            OrderNewBean.OrderItemsBean bean = list.get(position);
            int isGift = bean.getIsGift();
            GlideUtils.loadRoundCircleImage(mContext, bean.getImageAddr(), holder.ivGoods);
            holder.tvGoodsName.setText(bean.getProductName());
            // Price and count are joined as plain strings with no number formatting, so a sale
            // count of 3 shows as "x3".
            holder.tvPrice.setText(" " + bean.getSalePrice());
            holder.tvCnt.setText("x" + bean.getSaleCnt());
            holder.tvGoodsSpec.setText(bean.getSkuName());
            Integer deliveryCnt = bean.getDeliveryCnt();
            Integer aceptCnt = bean.getAceptCnt();
            // layWriteOff starts out visible on every bind. The switch below hides it again for
            // orderType 0, 1, 3 and 4, so it stays shown only for orderType 2 or an unlisted type.
            holder.layWriteOff.setVisibility(View.VISIBLE);
            // Remaining is deliveryCnt minus aceptCnt after unboxing: with 5 deliverable and 2
            // accepted, this row reads "已核销：2  剩余：3" and the next reads "可核销总数：5".
            holder.tvWriteOffCnt.setText("已核销：" + aceptCnt + "  剩余：" + (deliveryCnt - aceptCnt));
            holder.tvWriteOffCnt1.setText("可核销总数：" + deliveryCnt);
            // Rows whose product code is "001" swap the goods layout for the cash layout, which
            // shows only the product name and sale price.
            if (bean.getProductCode().equals("001")) {
                holder.layCash.setVisibility(View.VISIBLE);
                holder.layCommonGoods.setVisibility(View.GONE);
                holder.tvCashName.setText(bean.getProductName());
                holder.tvCashFee.setText("" + bean.getSalePrice());

            } else {
                holder.layCash.setVisibility(View.GONE);
                holder.layCommonGoods.setVisibility(View.VISIBLE);
            }
            // The divider is shown only when the order has more than one item; a single-item order
            // gets no separator.
            holder.viewLine.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            // Any orderType other than the listed cases falls to default and keeps the
            // visibilities set above.
            switch (orderType) {
                case 0:
                case 1:
                    holder.layWriteOff.setVisibility(View.GONE);
                    holder.tvGroup.setVisibility(View.GONE);
                    // The action bar is shown only when the order holds more than one item.
                    if (list.size() > 1) {
                        holder.layExpressOperate.setVisibility(View.VISIBLE);
                    } else {
                        holder.layExpressOperate.setVisibility(View.GONE);
                    }
                    // Only status 2 reveals the cancel and send buttons. Statuses 3 to 5 hide the
                    // action bar that the size check may just have shown.
                    switch (status) {
                        case 2:
                            holder.tvDetialCancel.setVisibility(View.VISIBLE);
                            holder.tvDetialSend.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            holder.layExpressOperate.setVisibility(View.GONE);
                            break;
                        case 4:
                            holder.layExpressOperate.setVisibility(View.GONE);
                            break;
                        case 5:
                            holder.layExpressOperate.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    switch (status) {
                        case 1:
                            holder.layWriteOff.setVisibility(View.VISIBLE);
                            // Cancel is offered only while nothing has been accepted: aceptCnt 0
                            // shows it, and 1 or more hides it.
                            holder.tvDetialCancel.setVisibility(aceptCnt > 0 ? View.GONE : View.VISIBLE);
                            holder.tvDetialWriteOff.setVisibility(View.VISIBLE);
                            if (list.size() > 1) {
                                holder.layExpressOperate.setVisibility(View.VISIBLE);
                            } else {
                                holder.layExpressOperate.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            holder.layWriteOff.setVisibility(View.VISIBLE);
                            holder.layExpressOperate.setVisibility(View.GONE);
                            break;
                        case 3:
                            holder.layExpressOperate.setVisibility(View.GONE);
                            holder.layWriteOff.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    break;
                // Types 3 and 4 both hide the write-off and action areas whatever the status is.
                case 3:

                    holder.layWriteOff.setVisibility(View.GONE);
                    holder.layExpressOperate.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.layWriteOff.setVisibility(View.GONE);
                    holder.layExpressOperate.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Runs after the switch so it overrides any branch that showed cancel: when isGift
            // equals 1, the cancel button is always hidden.
            if (isGift == 1) {
                holder.tvDetialCancel.setVisibility(View.GONE);
            }

            // Listeners are attached again on every bind; position is the final parameter captured
            // now, so the value sent is the position at bind time.
            holder.tvDetialCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 marks cancel; send reports 2 and write-off reports 3 below.
                    mOnItemOreraClick.setPosition(1, position);
                }
            });
            holder.tvDetialSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemOreraClick.setPosition(2, position);
                }
            });
            holder.tvDetialWriteOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemOreraClick.setPosition(3, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsSpec)
        TextView tvGoodsSpec;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvCnt)
        TextView tvCnt;
        @BindView(R.id.tvGroup)
        TextView tvGroup;
        @BindView(R.id.tvWriteOffCnt)
        TextView tvWriteOffCnt;
        @BindView(R.id.tvWriteOffCnt1)
        TextView tvWriteOffCnt1;
        @BindView(R.id.layWriteOff)
        LinearLayout layWriteOff;
        @BindView(R.id.tvDetialCancel)
        TextView tvDetialCancel;
        @BindView(R.id.tvDetialSend)
        TextView tvDetialSend;
        @BindView(R.id.tvDetialReceiving)
        TextView tvDetialReceiving;
        @BindView(R.id.tvDetialWriteOff)
        TextView tvDetialWriteOff;
        @BindView(R.id.layExpressOperate)
        LinearLayout layExpressOperate;
        @BindView(R.id.tvCashName)
        TextView tvCashName;
        @BindView(R.id.tvCashFee)
        TextView tvCashFee;
        @BindView(R.id.tvGift)
        TextView tvGift;
        @BindView(R.id.layCash)
        LinearLayout layCash;
        @BindView(R.id.layCommonGoods)
        LinearLayout layCommonGoods;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemOreraClick(onItemOreraClick onItemOreraClick) {
        this.mOnItemOreraClick = onItemOreraClick;
    }

    /**
     * Callback for the three row buttons: type is 1, 2 or 3 as set in onBindViewHolder, and
     * position is the row index in list.
     */
    public interface onItemOreraClick {
        void setPosition(int type, int position);
    }

}
