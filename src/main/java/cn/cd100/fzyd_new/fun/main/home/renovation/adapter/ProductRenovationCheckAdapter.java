/*
 * Lists products for multi-select during renovation, keeping each selection in the product bean's
 * check flag rather than in the view. Every bind restores the checkbox from isCheck, and every
 * toggle writes back and recounts the whole list into the caller's tvCheckNum label. Holders get
 * their checkbox by binding into the adapter's cbCom field and copying it at once, so that copy
 * has to follow each bind directly.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修选商品（多选），勾选写回商品的 check，tvCheckNum 显示已选数量
 */
public class ProductRenovationCheckAdapter extends RecyclerView.Adapter<ProductRenovationCheckAdapter.ViewHolder> {
    private Context mContext;
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();
    /**
     * Owned by the caller and shared by all rows; each checkbox change rewrites its text.
     */
    private TextView tvCheckNum;

    /**
     * ProductRenovationCheckAdapter_ViewBinding 把新建一行的勾选框绑到这里，ViewHolder 随即取走
     */
    @BindView(R.id.cbCom)
    CheckBox cbCom;

    public ProductRenovationCheckAdapter(Context mContext, List<CommodityMangerBean.ProductinfoBean.ListBean> list, TextView tvCheckNum) {
        this.mContext = mContext;
        this.list = list;
        this.tvCheckNum = tvCheckNum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_renovation_check_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            // The bean is final so the listener below updates this row's product even after the
            // holder is recycled and rebound.
            final CommodityMangerBean.ProductinfoBean.ListBean bean = list.get(position);
            // 先去掉监听再设状态，复用的行不会改到别的商品
            holder.cbCom.setOnCheckedChangeListener(null);
            holder.cbCom.setText(bean.getProduct_name() + "   ￥" + bean.getSale_price());
            holder.cbCom.setChecked(bean.isCheck());
            holder.cbCom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writing into the bean is what keeps the selection across scrolling, since
                    // the next bind reads it back through isCheck.
                    bean.setCheck(isChecked);
                    // Counts by scanning every bean instead of keeping a running total, so beans
                    // that arrive already checked are included; three checked beans give 已选3.
                    int cnt = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()) {
                            cnt++;
                        }
                    }
                    tvCheckNum.setText("已选" + cnt);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, matching the null guard in onBindViewHolder.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCom;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding into the adapter overwrites the one shared cbCom with this row's checkbox;
            // the next line copies it so each holder keeps its own.
            ButterKnife.bind(ProductRenovationCheckAdapter.this, itemView);
            cbCom = ProductRenovationCheckAdapter.this.cbCom;
        }
    }
}
