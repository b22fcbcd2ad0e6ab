/*
 * Shows one row per DeliveryBean with a city label and three editable numbers, and writes edits
 * back into the bean the row is bound to. The caller's list is held directly, so edits show up in
 * it. Binding detaches the holder's bean before filling the views and reattaches it afterwards, so
 * the setText calls can't write into the bean of the row's previous use. Taps on the delete icon
 * or on the city label go to one listener, told apart by the type argument. The adapter itself
 * changes neither the list nor the beans' city values.
 */
package cn.cd100.fzyd_new.fun.mine.delivery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.mine.delivery.bean.DeliveryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费模板：指定城市的首重、首费、续重价（可编辑，输入直接写回 bean）
 * 点击回调 type：1 删除该行，2 选择城市
 */
public class DeliveryWeightAdapter extends RecyclerView.Adapter<DeliveryWeightAdapter.ViewHolder> {
    private List<DeliveryBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * The listener stays null until setOnItemClick is called, and row taps do nothing until then.
     */
    onItemClick mOnItemClick;

    public DeliveryWeightAdapter(Context mContext, List<DeliveryBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.delivery_weight_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        DeliveryBean bean = list.get(position);
        // With no bean attached, the watchers that the setText calls below trigger skip their
        // write-back.
        holder.bean = null;
        // The city is plain text with no watcher, so only code outside the adapter changes the
        // bean's dispScop.
        holder.tvDispScop.setText(bean.getDispScop());
        holder.edStartWgt.setText(bean.getStartWgt());
        holder.edStartFee.setText(bean.getStartFee());
        holder.edAddWgtPrice.setText(bean.getAddWgtPrice());
        // From here on, typing in any of the three fields updates this bean.
        holder.bean = bean;
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // The delete icon passes type 1 along with the position captured at bind time.
                    mOnItemClick.setPosition(1, position);
                }
            }
        });
        holder.tvDispScop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // A tap on the city label passes type 2, so the listener can open a city
                    // choice for this row.
                    mOnItemClick.setPosition(2, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDispScop)
        TextView tvDispScop;
        @BindView(R.id.edStartWgt)
        EditText edStartWgt;
        @BindView(R.id.edStartFee)
        EditText edStartFee;
        @BindView(R.id.edAddWgtPrice)
        EditText edAddWgtPrice;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        DeliveryBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The shared watcher base from DeliveryAdapter supplies empty before and on callbacks.
            // Each watcher is added once per holder, so recycling the holder doesn't stack them.
            edStartWgt.addTextChangedListener(new DeliveryAdapter.SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) bean.setStartWgt(s.toString());
                }
            });
            edStartFee.addTextChangedListener(new DeliveryAdapter.SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) bean.setStartFee(s.toString());
                }
            });
            edAddWgtPrice.addTextChangedListener(new DeliveryAdapter.SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) bean.setAddWgtPrice(s.toString());
                }
            });
        }
    }

    public interface onItemClick {
        void setPosition(int type, int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }
}
