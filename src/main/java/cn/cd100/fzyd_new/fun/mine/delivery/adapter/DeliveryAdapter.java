/*
 * Shows one row per DeliveryBean with an editable distance and fee, and writes each edit straight
 * back into the bean. The adapter keeps the caller's list itself rather than a copy, so the caller
 * reads the edited values from that same list. Each holder has a bean field that its text watchers
 * write to. onBindViewHolder clears that field, fills the text and then points it at the new bean.
 * A tap on the delete icon only reports the row position to the onItemClick listener; the adapter
 * removes nothing itself.
 */
package cn.cd100.fzyd_new.fun.mine.delivery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.mine.delivery.bean.DeliveryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送费：按距离加收的各档（距离、配送费可编辑，输入直接写回 bean）
 */
public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list. A null list passed in yields a count of zero.
     */
    private List<DeliveryBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * This stays null until setOnItemClick is called, and taps on the delete icon are ignored
     * until then.
     */
    onItemClick mOnItemClick;

    public DeliveryAdapter(Context mContext, List<DeliveryBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.delivery_range_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        DeliveryBean bean = list.get(position);
        // 先解除旧 bean，避免 setText 把内容写进上一行
        holder.bean = null;
        holder.edDispScop.setText(bean.getDispScop());
        holder.edFixedFee.setText(bean.getFixedFee());
        // Only from this point does typing in the row update this bean.
        holder.bean = bean;
        // A new listener is made on each bind, and it captures the position that was current at
        // bind time.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.setPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edDispScop)
        EditText edDispScop;
        @BindView(R.id.edFixedFee)
        EditText edFixedFee;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        DeliveryBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The watchers are added once, when the holder is built, so they don't pile up as the
            // holder is recycled for other rows.
            edDispScop.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) bean.setDispScop(s.toString());
                }
            });
            edFixedFee.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) bean.setFixedFee(s.toString());
                }
            });
        }
    }

    /**
     * Leaves the before and on callbacks empty so subclasses override only afterTextChanged.
     * DeliveryWeightAdapter reuses it as well.
     */
    abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }
}
