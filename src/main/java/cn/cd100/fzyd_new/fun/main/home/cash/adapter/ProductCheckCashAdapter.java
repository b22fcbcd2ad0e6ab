/*
 * Shows products in the cash checkout list, each row with image, name, price, sold count and
 * stock, plus controls for adding the product to the sale. Products with specifications show a
 * spec entry with an optional count badge. Plain products show either a plus icon or add/reduce
 * buttons with the current count, chosen by getSaleCnt. The adapter keeps no quantities of its
 * own: each tap is reported to the onItemClick listener as a type code and a row position. A
 * changed count shows only after the list bean is updated and the row is rebound.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductCheckCashAdapter extends RecyclerView.Adapter<ProductCheckCashAdapter.ViewHolder> {
    /**
     * The empty default is replaced by the constructor argument, which is kept by reference, so
     * changes the caller makes to that list are seen on the next bind.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();
    private Context mContext;

    public ProductCheckCashAdapter(Context mContext, List<CommodityMangerBean.ProductinfoBean.ListBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_cash_check_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views for
        // another position.
        holder.setIsRecyclable(false);
        if (list != null) {
            // The bean is fetched once; the list.get(position) calls below return the same object.
            CommodityMangerBean.ProductinfoBean.ListBean bean = list.get(position);
            holder.txtName.setText(list.get(position).getProduct_name());
            holder.txtPrice.setText(list.get(position).getSale_price() + "");
            holder.txtSellQty.setText(list.get(position).getSal_count() + "");
            holder.txtStock.setText(list.get(position).getStock() + "");
            GlideUtils.load(mContext, list.get(position).getImage_url(), holder.imgView);
            //若是有规格
            if (bean.getHas_sku() == 1) {
                //隐藏加减按钮
                holder.layAddOrReduce.setVisibility(View.GONE);
                //隐藏加号
                holder.ivCom.setVisibility(View.GONE);
                //显示规格
                holder.laySpec.setVisibility(View.VISIBLE);

                // Example: a spec product with getSaleCnt 3 shows the badge "3"; with 0 the badge
                // is hidden.
                if (bean.getSaleCnt() > 0) {
                    holder.tvSpecTotal.setVisibility(View.VISIBLE);
                    holder.tvSpecTotal.setText("" + bean.getSaleCnt());
                } else {
                    holder.tvSpecTotal.setVisibility(View.GONE);
                }
            } else {
                //隐藏规格
                holder.laySpec.setVisibility(View.GONE);

                // Example: a plain product with count 2 shows the add/reduce group holding "2" and
                // hides the plus icon; with count 0 only the plus icon is visible.
                if (bean.getSaleCnt() > 0) {
                    holder.layAddOrReduce.setVisibility(View.VISIBLE);
                    holder.edNum.setText("" + bean.getSaleCnt());
                    holder.ivCom.setVisibility(View.GONE);
                } else {
                    holder.ivCom.setVisibility(View.VISIBLE);
                    holder.layAddOrReduce.setVisibility(View.GONE);
                }
            }
        }
        // Type codes are 1 for the plus icon, 2 for reduce, 3 for add and 4 for the spec entry,
        // each sent with the position bound at this moment. setOnItemClick must have been called
        // before any tap, since mOnItemClick is used without a null check.
        holder.ivCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.ibReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(2, position);
            }
        });
        holder.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(3, position);
            }
        });
        holder.laySpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(4, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, matching the null guard in onBindViewHolder.
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * The owner receives the type code (1 to 4) and the row position of each tap.
     */
    public interface onItemClick {
        void setPosition(int type, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtSellQty)
        TextView txtSellQty;
        @BindView(R.id.txtStock)
        TextView txtStock;
        @BindView(R.id.ivCom)
        ImageView ivCom;
        @BindView(R.id.ibReduce)
        ImageButton ibReduce;
        @BindView(R.id.edNum)
        EditText edNum;
        @BindView(R.id.ibAdd)
        ImageButton ibAdd;
        @BindView(R.id.layAddOrReduce)
        LinearLayout layAddOrReduce;
        @BindView(R.id.tvSpecTotal)
        TextView tvSpecTotal;
        @BindView(R.id.laySpec)
        RelativeLayout laySpec;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
