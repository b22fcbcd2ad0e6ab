/*
 * Shows income and spending records as RecyclerView rows. The caller's list of DetialBean.ListBean
 * is kept by reference and returned by getList, so changes to it appear once the adapter is
 * notified. Each row is inflated from detial_item and its views are bound through ButterKnife.
 * onBindViewHolder fills the text from the bean and picks an icon and a currency sign from the
 * subject name; a null list gives zero rows.
 */
package cn.cd100.fzyd_new.fun.mine.bank.adapter;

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
import cn.cd100.fzyd_new.fun.mine.bank.bean.DetialBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetialAdapter extends RecyclerView.Adapter<IncomeDetialAdapter.ViewHolder> {


    /**
     * The constructor replaces this empty list with its argument, which may be null;
     * onBindViewHolder and getItemCount both check for null.
     */
    private List<DetialBean.ListBean> list = new ArrayList<>();
    private Context mContext;
    IncomeDetialAdapter.onItemClick mOnItemClick;

    public IncomeDetialAdapter(Context context, List<DetialBean.ListBean> list) {
        this.list = list;
        mContext = context;
    }

    public List<DetialBean.ListBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.detial_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            DetialBean.ListBean bean = list.get(position);

            holder.tvDetialTitle.setText(bean.getSubjectName());
            holder.tvMember.setText("会员"+bean.getSysAccount());
            // Appending an empty string turns the value into its string form, and a null reference
            // shows as the text null.
            holder.tvDetialDate.setText(bean.getRecTm()+"");
            holder.tvDetialFee.setText(bean.getAmount()+"");
            // The state icon is hidden on every bind because holders are reused across positions.
            holder.ivDetialState.setVisibility(View.GONE);

            // Each known subject sets both the icon and the sign, and the default clears both, so
            // a reused row never keeps the previous record's icon. The fourth case puts a minus
            // before the currency sign; for example, an amount of 12.5 shows as -￥ beside 12.5.
            switch (bean.getSubjectName()){
                case "销售记录":
                    holder.ivDetial.setImageResource(R.drawable.income_list_1);
                    holder.tvSymbol.setText("￥");
                    break;
                case "采购":
                    holder.ivDetial.setImageResource(R.drawable.spending_list_3);
                    holder.tvSymbol.setText("￥");
                    break;
                case "充值":
                    holder.ivDetial.setImageResource(R.drawable.income_list_2);
                    holder.tvSymbol.setText("￥");
                    break;
                case "退款":
                    holder.ivDetial.setImageResource(R.drawable.spending_list_2);
                    holder.tvSymbol.setText("-￥");
                    break;
                default:
                    holder.ivDetial.setImageDrawable(null);
                    holder.tvSymbol.setText("");
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public void setOnItemClick(IncomeDetialAdapter.onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivDetial)
        ImageView ivDetial;
        @BindView(R.id.tvDetialTitle)
        TextView tvDetialTitle;
        @BindView(R.id.tvMember)
        TextView tvMember;
        @BindView(R.id.tvDetialDate)
        TextView tvDetialDate;
        @BindView(R.id.tvDetialFee)
        TextView tvDetialFee;
        @BindView(R.id.ivDetialState)
        ImageView ivDetialState;
        @BindView(R.id.tvSymbol)
        TextView tvSymbol;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
