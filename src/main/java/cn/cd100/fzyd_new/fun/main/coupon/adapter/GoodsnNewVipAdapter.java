/*
 * Shows an editable list of goods rows, each with image, name, sale price, sales count, a
 * new-price field and a quantity field, and writes edits back into the list of ListBean items that
 * the caller passed in. When a discount percentage has been set, each bound row's new price is
 * recomputed from the sale price and stored in the list as well. Delete taps are reported by
 * position through the ListClick given to the constructor. The list is the caller's own reference,
 * so the caller reads edited values from it.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.NumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */
public class GoodsnNewVipAdapter extends RecyclerView.Adapter<GoodsnNewVipAdapter.ViewHolder> {
    private Context mContext;
    onItemClick mOnItemClick;
    /**
     * 集合
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();

    /**
     * Percentage string such as "85"; when empty or null the stored new price is shown as is,
     * otherwise Double.parseDouble must accept it.
     */
    private String discount;
    public ListClick listClick;


    public GoodsnNewVipAdapter(Context mContext, List<CommodityMangerBean.ProductinfoBean.ListBean> list,
                               ListClick listClick) {
        this.list = list;
        this.mContext = mContext;
        this.listClick=listClick;

    }

    /**
     * Takes effect only for rows bound afterwards, since the price is computed in
     * onBindViewHolder.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_newvip_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Holders are kept out of recycling, so the watchers and click listener added below, which
        // capture this position, stay tied to this row.
        holder.setIsRecyclable(false);
        if (list != null) {
            holder.tvGoodsName.setText(list.get(position).getProduct_name());
            holder.tvGoodsPrice.setText(list.get(position).getSale_price() + "");
            holder.edNewPrice.setText(list.get(position).getNewPrice());
            holder.edNewCnt.setText(list.get(position).getPdcCnt() + "");
            holder.tvGoodsCount.setText(list.get(position).getSal_count() + "");
            GlideUtils.load(mContext, list.get(position).getImage_url(), holder.ivGoods);

            // 折扣为百分比，按折扣计算新价格
            if (!TextUtils.isEmpty(discount)) {
                // Example: discount "85" and sale price 20.0 give 85 / 100 * 20.0 = 17.0, which is
                // passed through NumUtils.returnTwoNum and replaces the text set above.
                holder.edNewPrice.setText(NumUtils.returnTwoNum(Double.parseDouble(discount) / 100 * list.get(position).getSale_price()));
                // The list is updated directly because the watcher is attached only after this
                // setText, so it never sees this change.
                list.get(position).setNewPrice(holder.edNewPrice.getText().toString());
            }

            holder.edNewPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field keeps the last non-empty price in the list.
                    if (s.length() > 0) {
                        list.get(position).setNewPrice(holder.edNewPrice.getText().toString());
                    }
                }
            });
        }

        holder.edNewCnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The quantity is stored as the raw text; an emptied field leaves the previous
                // value in place.
                if (s.length() > 0) {
                    list.get(position).setPdcCnt(holder.edNewCnt.getText().toString());
                }
            }
        });

        holder.ivDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listClick != null) {
                    // Reports the position captured at bind time; the adapter itself does not
                    // remove the item.
                    listClick.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {//返回adapter的item个数
        // A null list shows as zero rows.
        return list != null ? list.size() : 0;
    }


    /**
     * ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.tvGoodsCount)
        TextView tvGoodsCount;
        @BindView(R.id.edNewPrice)
        EditText edNewPrice;

        @BindView(R.id.ivDeled)
        ImageView ivDeled;
        @BindView(R.id.edNewCnt)
        EditText edNewCnt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);// 绑定初始化注解框架
        }
    }

    /**
     * 点击事件
     */
    public void setOnItemClick(onItemClick onItemClick) {

        mOnItemClick = onItemClick;

    }

    public interface onItemClick {
        void setPosition(int postion);

    }

    public interface ListClick {
        void onClick(int postion);

    }
}
