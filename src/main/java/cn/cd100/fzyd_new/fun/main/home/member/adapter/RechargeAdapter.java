/*
 * Shows recharge plans as tiles reading 充X元 and 送Y元, and highlights the tile whose index equals
 * the selected position. A tap does not change the selection by itself; it only reports the
 * position through onItemClick. The highlight moves only after setPoistion is called and the rows
 * are rebound, for example through notifyDataSetChanged.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值方案格子：充多少送多少，选中的一格高亮
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {
    private Context mContext;
    private List<RechargeListBean> list = new ArrayList<>();
    /**
     * 选中的位置，-1 为未选
     */
    private int poistion = -1;

    public RechargeAdapter(Context mContext, List<RechargeListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Only records the index, and nothing is redrawn until the adapter is notified. Any value
     * outside the list range, such as the initial -1, leaves every tile unhighlighted.
     */
    public void setPoistion(int poistion) {
        this.poistion = poistion;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recharge_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            RechargeListBean bean = list.get(position);
            holder.tvRecharge.setText("充" + bean.getRechargeMoney() + "元");
            holder.tvGive.setText("送" + bean.getGiveMoney() + "元");
            // With poistion 1, the tile at index 1 gets bg_gradient0 and white text, and every
            // other tile gets bg_gray_content and black text. Both branches set every property, so
            // a recycled holder never keeps a stale highlight.
            boolean check = position == poistion;
            holder.layRecharge.setBackground(mContext.getResources().getDrawable(check ? R.drawable.bg_gradient0 : R.drawable.bg_gray_content));
            int color = mContext.getResources().getColor(check ? R.color.white : R.color.colorBlack);
            holder.tvRecharge.setTextColor(color);
            holder.tvGive.setTextColor(color);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time. setOnItemClick must have been called
                // before any tap.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layRecharge)
        LinearLayout layRecharge;
        @BindView(R.id.tvRecharge)
        TextView tvRecharge;
        @BindView(R.id.tvGive)
        TextView tvGive;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
