/*
 * Lists FullReduceBean campaign entries as full_reduce_item rows: the name, a rule built from the
 * bean's minus part, the date range and an icon chosen by the adapter-wide state. Taps and long
 * presses report the row index to two separate callbacks of the same onItemClick type. Call
 * setState before rows are bound, or notify the adapter afterwards, because state is read only
 * while binding.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.coupon.bean.FullReduceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 满减活动列表：活动名、满减规则、起止时间，已过期的活动换灰色图标
 */
public class FullReduceAdapter extends RecyclerView.Adapter<FullReduceAdapter.ViewHolder> {
    private Context mContext;
    private List<FullReduceBean.CampaignInfoBean.ListBean> list = new ArrayList<>();
    /**
     * 1 进行中 2 即将开始 3 已过期
     */
    private int state;

    public FullReduceAdapter(Context mContext, List<FullReduceBean.CampaignInfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * One value for every row; with the default 0 or any value other than 3, rows get the first
     * icon.
     */
    public void setState(int state) {
        this.state = state;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.full_reduce_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            FullReduceBean.CampaignInfoBean.ListBean bean = list.get(position);
            holder.tvCamName.setText(bean.getCampaignName());
            FullReduceBean.CampaignInfoBean.ListBean.MktCampMinusBean minus = bean.getMktCampMinus();
            // A minus part with order amount 100 and discount 20 gives 满100减20; a null minus part
            // leaves the rule blank.
            holder.tvRule.setText(minus != null ? "满" + minus.getOrderAmonut() + "减" + minus.getDiscount() : "");
            // Start and close dates are joined by a spaced dashes separator and shown as they come
            // from the bean.
            holder.tvDate.setText(bean.getStartDate() + "  ---  " + bean.getCloseDate());
            holder.ivState.setImageResource(state == 3 ? R.drawable.coupons_card_icon_2 : R.drawable.coupons_card_icon_1);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClick.setPosition(position);
                // Returning true marks the long press as consumed, so lifting the finger does not
                // also fire the click listener.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;
    /**
     * Shares the onItemClick interface with the tap callback but is set separately through
     * setOnItemLongClick.
     */
    onItemClick mOnItemLongClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemLongClick(onItemClick onItemClick) {
        mOnItemLongClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCamName)
        TextView tvCamName;
        @BindView(R.id.tvRule)
        TextView tvRule;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ivState)
        ImageView ivState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
