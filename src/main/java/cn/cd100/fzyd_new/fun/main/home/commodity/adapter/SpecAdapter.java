/*
 * Edits a product's specs in a list: each row shows a spec's name, prices, stock and weight in
 * editable fields, plus its image, and typing writes straight into that spec bean. The holder
 * carries a bean reference that onBindViewHolder clears while filling the fields and sets
 * afterwards, and one TextWatcher per field saves through it. Image taps and delete taps are
 * reported by position to two separate callbacks, so the caller handles removing specs and picking
 * images.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑商品规格：每行名称、零售价、会员价、库存、重量和规格图，输入直接写回规格
 */
public class SpecAdapter extends RecyclerView.Adapter<SpecAdapter.ViewHolder> {
    private Context mContext;
    private List<CommodityBean.ListBasProductSkuBean> list = new ArrayList<>();

    public SpecAdapter(Context mContext, List<CommodityBean.ListBasProductSkuBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.spec_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CommodityBean.ListBasProductSkuBean bean = list.get(position);
            // 填值时不写回
            holder.bean = null;
            holder.edSkuName.setText(bean.getSkuName());
            holder.edSalePrice.setText(bean.getSalePrice());
            holder.edMemberPrice.setText(bean.getMemberPrice());
            holder.edStock.setText(bean.getStock());
            holder.edWeight.setText(bean.getWeight());
            // Attached only once all five fields show this spec, so from here each user edit lands
            // on it.
            holder.bean = bean;
            // An empty or null URL shows the default image instead of calling GlideUtils.
            if (TextUtils.isEmpty(bean.getImgUrl())) {
                holder.ivSpec.setImageResource(R.drawable.default_img_2);
            } else {
                GlideUtils.load(mContext, bean.getImgUrl(), holder.ivSpec);
            }
        }
        holder.ivSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image taps and delete taps go to different callbacks, and both must be
                // registered before rows are clicked.
                mOnItemClick.setPosition(position);
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDelClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;
    onItemDelClick mOnItemDelClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemDelClick(onItemDelClick onItemDelClick) {
        mOnItemDelClick = onItemDelClick;
    }

    /**
     * 点击规格图
     */
    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * 删除规格
     */
    public interface onItemDelClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edSkuName)
        EditText edSkuName;
        @BindView(R.id.edSalePrice)
        EditText edSalePrice;
        @BindView(R.id.edMemberPrice)
        EditText edMemberPrice;
        @BindView(R.id.edStock)
        EditText edStock;
        @BindView(R.id.edWeight)
        EditText edWeight;
        @BindView(R.id.ivSpec)
        ImageView ivSpec;
        @BindView(R.id.tvDel)
        TextView tvDel;
        /**
         * 本行当前对应的规格，为空时输入不写回
         */
        CommodityBean.ListBasProductSkuBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Watchers are added once per holder, not per bind; they read bean when the text
            // changes, so they follow whichever row the holder currently shows.
            EditText[] eds = {edSkuName, edSalePrice, edMemberPrice, edStock, edWeight};
            for (final EditText ed : eds) {
                ed.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // A null bean means the change came from onBindViewHolder filling the
                        // fields, so it is not saved.
                        if (bean != null) {
                            save(ed, s.toString());
                        }
                    }
                });
            }
        }

        /**
         * Picks the setter by comparing the editor's identity; edWeight falls to the final else
         * because only these five editors call save. Values are stored as typed, so a stock of
         * "010" stays the string "010".
         */
        private void save(EditText ed, String value) {
            if (ed == edSkuName) {
                bean.setSkuName(value);
            } else if (ed == edSalePrice) {
                bean.setSalePrice(value);
            } else if (ed == edMemberPrice) {
                bean.setMemberPrice(value);
            } else if (ed == edStock) {
                bean.setStock(value);
            } else {
                bean.setWeight(value);
            }
        }
    }
}
