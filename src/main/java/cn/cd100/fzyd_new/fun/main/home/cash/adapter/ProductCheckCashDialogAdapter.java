/*
 * Shows the goods picked at checkout as rows with name, spec, unit price and count, and turns taps
 * on each row's minus and plus controls into callbacks that carry an action code and the row's
 * current position. The adapter reads the caller's list on every bind and never changes a count
 * itself, so the caller edits the list and then notifies the adapter. setCustId and setType only
 * affect rows bound afterwards. The click handlers call the listener directly, so setOnItemClick
 * is expected before rows can be tapped.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银已选商品：名称、规格、单价和数量。回调 type：1 减少，2 增加
 */
public class ProductCheckCashDialogAdapter extends RecyclerView.Adapter<ProductCheckCashDialogAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This empty list is replaced by the constructor argument, which may be null; getItemCount
     * then reports 0 rows.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();
    /**
     * 会员 id，有会员时按会员价显示
     */
    private String custId;
    /**
     * 1 收银台列表，显示商品图；0 弹框，不显示
     */
    private int type;

    /**
     * Stores the caller's list reference, not a copy, so edits the caller makes show up on the
     * next bind.
     */
    public ProductCheckCashDialogAdapter(Context mContext, List<CommodityMangerBean.ProductinfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_cash_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CommodityMangerBean.ProductinfoBean.ListBean bean = list.get(position);
            holder.txtName.setText(bean.getProduct_name());
            holder.txtSpec.setText(TextUtils.isEmpty(bean.getSkuName()) ? "" : bean.getSkuName());
            // The price is picked by custId alone: null or "" shows the sale price and any
            // non-empty id shows the member price. For example, a sale price of 12.5 is shown as
            // "￥12.5".
            holder.txtPrice.setText("￥" + (TextUtils.isEmpty(custId) ? bean.getSale_price() : bean.getMember_price()));
            // Appending "" makes the count text, so setText never gets a bare int, which it would
            // read as a string resource id.
            holder.tvNum.setText(bean.getSaleCnt() + "");
            // Any type other than 1, including the default 0, hides the image.
            if (type == 1) {
                holder.imgView.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext, bean.getImage_url(), holder.imgView);
            } else {
                // GONE rather than INVISIBLE, so the image takes no space and the text moves into
                // it.
                holder.imgView.setVisibility(View.GONE);
            }
        }
        holder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so after inserts or
                // removals the callback gets the row's current index. During a pending layout
                // change it is NO_POSITION, and the tap is dropped.
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    mOnItemClick.setPosition(1, p);
                }
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    mOnItemClick.setPosition(2, p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * type is 1 or 2 as sent by the two click handlers, and position is an adapter index into the
     * same list.
     */
    public interface onItemClick {
        void setPosition(int type, int position);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class, so all seven are set before onBindViewHolder reads them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtSpec)
        TextView txtSpec;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.tvReduce)
        TextView tvReduce;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvAdd)
        TextView tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
