/*
 * Shows stored-value recharge offers as checkable rows and keeps a separate counter view showing
 * how many offers are checked. Each row's check state lives in its RechargeListBean rather than in
 * the view, so a recycled row is rebuilt from its bean on every bind. The counter TextView comes
 * from setTextview and must be supplied before the user toggles any row, because the check
 * listener writes to it directly.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <儲值活动>
 */
public class RelationRechargeAdapter extends RecyclerView.Adapter<RelationRechargeAdapter.ViewHolder> {

    private List<RechargeListBean> mList = new ArrayList<>();
    private Context mContext;

    onItemClick mOnItemClick;
    private TextView tvTotal;

    public void setTextview(TextView tv) {
        this.tvTotal = tv;
    }

    public RelationRechargeAdapter(Context mContext, List<RechargeListBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull
    @Override
    public RelationRechargeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.relation_rechange_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RelationRechargeAdapter.ViewHolder holder, final int position) {
        //儲值
        final RechargeListBean bean = mList.get(position);
        // The label reads 充 plus the recharge amount, then 送 plus the bonus amount, e.g. 充100送20.
        holder.tvRechangeName.setText("充" + bean.getRechargeMoney() + "送" + bean.getGiveMoney());
        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not fire the previous row's listener and overwrite another bean.
        holder.cbRechange.setOnCheckedChangeListener(null);
        holder.cbRechange.setChecked(bean.isCheck);

        holder.cbRechange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheck(isChecked);
                // Recounts every checked bean after each toggle; with three offers of which two
                // are checked, the counter shows 2.
                int i = 0;
                for (int j = 0; j < mList.size(); j++) {
                    if (mList.get(j).isCheck) {
                        i++;
                    }
                }
                tvTotal.setText(String.valueOf(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbRechange)
        CheckBox cbRechange;
        @BindView(R.id.tvRechangeName)
        TextView tvRechangeName;

        List<RechargeListBean> mList;

        /**
         * ButterKnife fills cbRechange and tvRechangeName through the generated binding class.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

}
