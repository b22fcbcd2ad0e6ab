/*
 * Shows express companies as rows, each with a name and a check icon, and flips a company's check
 * flag when its row is tapped. The adapter keeps the caller's list object itself, not a copy. The
 * flags it toggles are therefore the ones the caller reads back later, and any change the caller
 * makes to that list needs a notify call before the rows show it.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司多选，点一行切换该公司的 check
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this empty list and may store null; getItemCount then reports 0
     * rows.
     */
    private List<ExpCompanyBean> list = new ArrayList<>();

    public CompanyAdapter(Context mContext, List<ExpCompanyBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sendmanger_company_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            final ExpCompanyBean bean = list.get(position);
            holder.tvCompany.setText(bean.getCompName());
            // The icon is recomputed from the bean on every bind because holders are recycled and
            // would otherwise keep the previous row's icon.
            holder.tvCheck.setImageResource(bean.isCheck() ? R.drawable.goods_manabement_icon_7 : R.drawable.nocheck);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle writes straight into the shared bean, and notifyItemChanged
                    // rebinds only this row, which redraws the icon from the new flag. For
                    // example, an unchecked company becomes checked and shows
                    // goods_manabement_icon_7.
                    bean.setCheck(!bean.isCheck());
                    notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvCheck)
        ImageView tvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind assigns tvCompany and tvCheck through the generated binding, so
            // these fields must not be private.
            ButterKnife.bind(this, itemView);
        }
    }
}
