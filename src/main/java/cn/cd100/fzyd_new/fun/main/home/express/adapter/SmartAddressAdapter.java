/*
 * Lists AddressSelectionBean entries in a RecyclerView using smart_address_item rows that show
 * recipient, mobile and a composed address line. The tapped row's position goes to an optional
 * listener. The list is held by reference, so the caller's changes appear after a notify call, and
 * a null list yields no rows.
 */
package cn.cd100.fzyd_new.fun.main.home.express.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.express.bean.AddressSelectionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 已保存的寄件/收件地址
 */
public class SmartAddressAdapter extends RecyclerView.Adapter<SmartAddressAdapter.ViewHolder> {

    private Context mContext;
    private List<AddressSelectionBean> list = new ArrayList<>();
    onItemClick mOnItemClick;

    public SmartAddressAdapter(Context mContext, List<AddressSelectionBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.smart_address_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AddressSelectionBean bean = list.get(position);
        holder.txtName.setText(bean.getRecipients());
        holder.txtPhone.setText(bean.getMobile());
        // Joins province, city and district with spaces but appends the street address to the
        // district directly: P, C, D and X give "P C DX". Any null part prints as null.
        holder.txtAddress.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + bean.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // Passes the position captured at bind time. With no listener registered, the
                    // tap does nothing.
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
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtPhone)
        TextView txtPhone;
        @BindView(R.id.txtAddress)
        TextView txtAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * Passing null removes the listener, since the row click checks for null before each call.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }
}
