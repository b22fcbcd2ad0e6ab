/*
 * Shows DeliveryBean.ListBean records in a RecyclerView, one inflated item per record, and reports
 * taps by position. The list passed in is used as is, not copied. Each bind fills the sender city
 * and contact and the receiver city and name, and shows the waybill row only when a waybill value
 * exists. A tap passes the bound position to the listener set through setOnItemClick, which must
 * be set before the first tap.
 */
package cn.cd100.fzyd_new.fun.main.home.express.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import cn.cd100.fzyd_new.fun.main.home.express.bean.DeliveryBean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this initial empty list with its argument, which may be null.
     */
    private List<DeliveryBean.ListBean> list = new ArrayList<>();
    onItemClick mOnItemClick;

    public DeliveryAdapter(Context mContext, List<DeliveryBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the layout's own params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_delivery_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            holder.txtStartAddress.setText(list.get(position).getSendCity());
            holder.txtEndAddress.setText(list.get(position).getCity());
            holder.txtStartName.setText(list.get(position).getSendCont());
            holder.txtEndName.setText(list.get(position).getRecipients());
            // A null or empty waybill hides the whole row. The else branch must set VISIBLE again
            // because holders are reused and may still be hidden from an earlier record.
            if (TextUtils.isEmpty(list.get(position).getWaybill())) {
                holder.llWaybill.setVisibility(View.GONE);
            } else {
                holder.llWaybill.setVisibility(View.VISIBLE);
                holder.txtWaybill.setText(list.get(position).getWaybill());
            }
        }
        // Each bind replaces the previous listener. It reports the position given to this bind,
        // which can be stale if items move without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtWaybill)
        TextView txtWaybill;
        @BindView(R.id.txtMoney)
        TextView txtMoney;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtStartAddress)
        TextView txtStartAddress;
        @BindView(R.id.txtStartName)
        TextView txtStartName;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtEndAddress)
        TextView txtEndAddress;
        @BindView(R.id.txtEndName)
        TextView txtEndName;
        @BindView(R.id.llWaybill)
        LinearLayout llWaybill;
        @BindView(R.id.llDate)
        LinearLayout llDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback for item taps; setPosition receives the adapter position of the tapped row.
     */
    public interface onItemClick {
        public void setPosition(int position);
    }

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }
}
