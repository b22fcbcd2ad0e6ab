/*
 * Shows withdrawal requests as RecyclerView rows, using the same detial_item layout as the income
 * list. The caller's list of WridathDetialBean.ListBean is held by reference and returned by
 * getList, and a null list gives zero rows. onBindViewHolder sets a fixed icon, then fills the
 * title from the cash type and the member, date and amount text, then picks a status image from
 * the processing status.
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
import cn.cd100.fzyd_new.fun.mine.bank.bean.WridathDetialBean;

import java.util.ArrayList;
import java.util.List;

public class WrithDrawDetialAdapter extends RecyclerView.Adapter<WrithDrawDetialAdapter.ViewHolder> {


    private List<WridathDetialBean.ListBean> list=new ArrayList<>();
    private Context mContext;
    WrithDrawDetialAdapter.onItemClick mOnItemClick;

    public WrithDrawDetialAdapter(Context context, List<WridathDetialBean.ListBean> list) {
        this.list = list;
        mContext = context;
    }
    public List<WridathDetialBean.ListBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.detial_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            WridathDetialBean.ListBean bean=list.get(position);

            // Every row uses this one icon, so it is set without a condition.
            holder.ivDetial.setImageResource(R.drawable.spending_list_1);

            // A cash type of 1 gives the first title; any other value, including 0, falls to the
            // second.
            if (bean.getCashType() == 1) {
                holder.tvDetialTitle.setText("商家提现");
            }else {
                holder.tvDetialTitle.setText("个人提现");
            }
            holder.tvMember.setText("会员"+bean.getCustNo());
            holder.tvDetialDate.setText(bean.getReqDate()+"");
            holder.tvDetialFee.setText(bean.getAmount()+"");
            // Visibility is restored first because a reused holder may still be INVISIBLE from an
            // earlier row whose status had no image.
            holder.ivDetialState.setVisibility(View.VISIBLE);

            // Statuses 0, 2 and 9 each get their own image. Any other status hides the image but
            // keeps its space, because INVISIBLE, unlike GONE, still takes part in layout. For
            // example, status 1 leaves a blank gap where the image would be.
            switch (bean.getProcStatus()){
                case 2:
                    holder.ivDetialState.setImageResource(R.drawable.spending_img_2);
                    break;
                case 0:
                    holder.ivDetialState.setImageResource(R.drawable.spending_img_1);
                    break;
                case 9:
                    holder.ivDetialState.setImageResource(R.drawable.spending_img_3);
                    break;
                default:
                    holder.ivDetialState.setVisibility(View.INVISIBLE);
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public void setOnItemClick(WrithDrawDetialAdapter.onItemClick onItemClick) {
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
