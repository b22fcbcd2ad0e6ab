/*
 * Lists the SKU specifications of one product as selectable labels. The id passed to setId marks
 * the selected SKU. The row whose bean id equals it gets the gradient background and white text;
 * the other rows get a gray background and black text. A tap reports only the row position to the
 * onItemClick listener, and the caller can map it back to a bean through getList.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityBean;

import java.util.ArrayList;
import java.util.List;

public class SpecCashAdapter extends RecyclerView.Adapter<SpecCashAdapter.ViewHolder> {
    private List<CommodityBean.ListBasProductSkuBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * An empty id means no row is styled as selected or unselected until setId gives a value.
     */
    private String id = "";

    public SpecCashAdapter(Context mContext, List<CommodityBean.ListBasProductSkuBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the same list reference the constructor received, so positions from setPosition
     * index straight into it.
     */
    public List<CommodityBean.ListBasProductSkuBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.spec_cashitem, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CommodityBean.ListBasProductSkuBean bean = list.get(position);
            holder.tvSpecName.setText(bean.getSkuName());
            //高亮选中的规格
            if (!TextUtils.isEmpty(id)) {
                if (id.equals(bean.getId())) {
                    holder.tvSpecName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gradient0));
                    holder.tvSpecName.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    holder.tvSpecName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_content));
                    holder.tvSpecName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, since it is used without a null check;
                // the position is the one captured at bind time.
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
        @BindView(R.id.tvSpecName)
        TextView tvSpecName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
