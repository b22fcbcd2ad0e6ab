/*
 * Shows a list of AddImageBean images in a RecyclerView, and each item has a close area that
 * reports its position. onCreateViewHolder inflates image_items, and ViewHolder binds llClose and
 * ivIcon through ButterKnife. onBindViewHolder loads the bean's icon URL into ivIcon with
 * GlideUtils and routes clicks on llClose to the listener given to setOnItemClick. The constructor
 * keeps the caller's list reference, so getList returns that same shared list.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.AddImageBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageBannerAdapter extends RecyclerView.Adapter<ImageBannerAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, which may be null; getItemCount and
     * onBindViewHolder both check for null.
     */
    private List<AddImageBean> list = new ArrayList<>();

    private Context mContext;

    public ImageBannerAdapter(Context mContext, List<AddImageBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<AddImageBean> getList() {
        return list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.image_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            GlideUtils.load(mContext, list.get(position).getIconUrl(), holder.ivIcon);
        }
        // The listener is replaced on every bind, so a recycled holder reports the position from
        // its latest bind. setOnItemClick must be called before the first click, because
        // mOnItemClick is used here without a check.
        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so RecyclerView never asks to bind a row.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llClose)
        LinearLayout llClose;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * The owner implements this to receive the adapter position of the item whose llClose area was
     * clicked.
     */
    public interface onItemClick {
        void setPosition(int position);
    }
}
