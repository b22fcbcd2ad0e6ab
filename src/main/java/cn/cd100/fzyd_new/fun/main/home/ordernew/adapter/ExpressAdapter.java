/*
 * Lists express companies by name, with a check icon marking one chosen row. The chosen row is
 * whatever index was last passed to setCurrent. A row tap only reports its position through
 * onItemClick; the adapter never changes the selection itself, so the caller decides what to
 * select and refreshes the list.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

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

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ViewHolder> {
    private List<ExpCompanyBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * -1 matches no row, so every row shows the unchecked icon until setCurrent is called; after
     * setCurrent(2), row 2 is the only one drawn with goods_manabement_icon_7 on its next bind.
     */
    private int curPosition = -1;
    onItemClick mOnItemClick;

    public ExpressAdapter(Context context, List<ExpCompanyBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Stores the index without notifying the RecyclerView, so the new check icon appears only
     * after the caller triggers a rebind.
     */
    public void setCurrent(int curPosition) {
        this.curPosition = curPosition;
    }

    /**
     * Returns the same list the adapter displays, so changes made through it show up in the rows
     * after the next refresh.
     */
    public List<ExpCompanyBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.express_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            holder.tvExpress.setText(list.get(position).getCompName());
        }
        // Both branches set an icon, so a recycled row never keeps the check mark of the row it
        // showed before.
        if (curPosition == position) {
            holder.ivCheckExpress.setImageResource(R.drawable.goods_manabement_icon_7);
        } else {
            holder.ivCheckExpress.setImageResource(R.drawable.nocheck);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bind-time position. The listener is called without a null check, so
                // it must be set with setOnItemClick before the first tap.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvExpress)
        TextView tvExpress;
        @BindView(R.id.ivCheckExpress)
        ImageView ivCheckExpress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
