/*
 * Shows a list of ExpCompanyBean rows in a RecyclerView, each with the company name and a check
 * icon on the row whose company code equals the code given to setComCode. The caller supplies the
 * list through the constructor and must set the code before rows are bound, because binding
 * compares every row against it. A row tap only reports its adapter position to the registered
 * onItemClick listener. The adapter does not move the check mark itself, so the caller changes the
 * code and refreshes the rows to show a new selection.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter;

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

public class SendMangerCompanyAdapter extends RecyclerView.Adapter<SendMangerCompanyAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, and getList returns that
     * same reference, so changes made through either side are what the adapter draws.
     */
    private List<ExpCompanyBean> list = new ArrayList<>();
    private Context mContext;
    onItemClick mOnItemClick;

    /**
     * Compared with each row's company code to decide which icon the row gets; it stays the same
     * until setComCode is called again.
     */
    private String compCode;

    public SendMangerCompanyAdapter(Context context, List<ExpCompanyBean> list) {
        mContext = context;
        this.list = list;
    }

    public List<ExpCompanyBean> getList() {
        return list;
    }

    public void setComCode(String comCode) {
        compCode = comCode;
    }

    @NonNull
    @Override
    public SendMangerCompanyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sendmanger_company_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SendMangerCompanyAdapter.ViewHolder holder, final int position) {
        final ExpCompanyBean bean = list.get(position);
        if (list != null) {
            holder.tvCompany.setText(bean.getCompName());
            // Only an exact match gets the checked image and every other row is given the
            // unchecked one, so rebinding after setComCode also clears the previous mark.
            if (compCode.equals(bean.getCompCode())) {
                holder.tvCheck.setImageResource(R.drawable.goods_manabement_icon_7);
            } else {
                holder.tvCheck.setImageResource(R.drawable.nocheck);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, and the listener
                // receives it as is.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvCheck)
        ImageView tvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
