/*
 * Shows a list of RechargeListBean rows in a RecyclerView, one inflated item layout per holder,
 * and passes taps back through two callback interfaces. The constructor keeps the caller's list by
 * reference. getItemCount and getList read that same list, so changes the caller makes to it show
 * through here. onBindViewHolder writes the two text views and wires two click handlers. A tap on
 * the whole row goes to mOnItemClick and a tap on llClose goes to mOnItemDelClick, each with the
 * position the row was bound at. Both listeners must be set through their setters before any tap,
 * because the handlers call them with no null check.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值管理
 */

public class RechargeManagementAdapter extends RecyclerView.Adapter<RechargeManagementAdapter.ViewHolder> {
    private Context mContext;
    private List<RechargeListBean> list = new ArrayList<>();

    public List<RechargeListBean> getList() {
        return list;
    }

    /**
     * Replaces the initial empty ArrayList with the given list, which may be null; getItemCount
     * then reports 0.
     */
    public RechargeManagementAdapter(Context context, List<RechargeListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recharge_managet_item, parent, false);
        return new RechargeManagementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String name = "";
        String nametwo = "";
        if (list != null) {
            holder.txtTitle.setText(name);
            holder.txttwo.setText(nametwo);
        }
        // The position passed on is the one captured at bind time. It matches the list only if
        // rows are rebound after items move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });
        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDelClick.setPosition(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are created or bound.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAdd)
        ImageView imgAdd;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txttwo)
        TextView txttwo;
        @BindView(R.id.llClose)
        LinearLayout llClose;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView through the matching ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

    //点击监听接口

    public interface onItemClick {
        /**
         * Receives the bound position of the tapped row.
         */
        public void setPosition(int position);
    }

    //删除监听接口

    public interface onItemDelClick {
        /**
         * Receives the bound position of the row whose llClose area was tapped.
         */
        public void setPosition(int position);
    }

    onItemClick mOnItemClick;
    onItemDelClick mOnItemDelClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemDelClick(onItemDelClick onItemDelClick) {
        mOnItemDelClick = onItemDelClick;
    }

}
