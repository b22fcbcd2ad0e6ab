/*
 * Shows the goods of one shipment record as a RecyclerView list. Each SendGoodsBean becomes one
 * row, inflated from cargo_item, that shows its name and an "x"-prefixed count, with the row's
 * views filled through ButterKnife.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.bean.SendGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货记录的物品
 */
public class CargoAdapter extends RecyclerView.Adapter<CargoAdapter.ViewHolder> {
    private List<SendGoodsBean> list = new ArrayList<>();
    private Context mContext;

    public CargoAdapter(Context mContext, List<SendGoodsBean> list) {
        // Keeps the caller's list itself, not a copy, in place of the empty initial list; a null
        // list is allowed and shows no rows.
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the row takes the parent's layout params, and RecyclerView
        // attaches the row itself later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cargo_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SendGoodsBean bean = list.get(position);
        holder.tvCargoName.setText(bean.getCagoName());
        // A count of 3 shows as "x3".
        holder.tvCargoCnt.setText("x" + bean.getCnt());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCargoName)
        TextView tvCargoName;
        @BindView(R.id.tvCargoCnt)
        TextView tvCargoCnt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
