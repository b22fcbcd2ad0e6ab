/*
 * Shows RenovationBeans.ListTolPackCmptBean entries as gonge_item rows, each with the bean's main
 * title and an image. The image comes from the bean's image address and is loaded into an
 * EaseImageView through GlideUtils. The caller's list is kept by reference, and its size drives
 * getItemCount. A click listener can be stored with setOnItemClick.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GGAdapter extends RecyclerView.Adapter<GGAdapter.ViewHolder> {

    private Context mContext;
    private List<RenovationBeans.ListTolPackCmptBean> list = new ArrayList<>();
    onItemClick mOnItemClick;

    public GGAdapter(Context context, List<RenovationBeans.ListTolPackCmptBean> list) {
        this.list = list;
        this.mContext = context;
    }


    @NonNull
    @Override
    public GGAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, so RecyclerView places the row and the parent's layout
        // params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gonge_item,
                viewGroup, false);
        return new GGAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GGAdapter.ViewHolder viewHolder, int position) {
        RenovationBeans.ListTolPackCmptBean bean = list.get(position);
        if (list != null) {
            viewHolder.tvGGTitle.setText(bean.getMainTitle());
            // Fetching and caching the image are left to GlideUtils, with the adapter's context,
            // the bean's image address as source and evHead as target.
            GlideUtils.load(mContext, bean.getImageAddr(), viewHolder.evHead);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return list != null ? list.size() : 0;
    }


    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }


    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * Holder whose title and head image fields ButterKnife fills through
     * GGAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGGTitle)
        TextView tvGGTitle;
        @BindView(R.id.ev_head)
        EaseImageView evHead;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
