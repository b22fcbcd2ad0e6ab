/*
 * Shows a list of image slots. A slot without a URL is drawn as an add button, and a slot with a
 * URL shows its picture with a close area. Tapping an empty slot reports its position through
 * onItemClick, and tapping the close area reports it through onItemDelClick. getList returns the
 * same list the adapter draws from, so edits made through it show on the next refresh.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.ImageBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder>{
    private Context mContext;
    private List<ImageBean> list = new ArrayList<>();


    public ImageAdapter(Context mContext, List<ImageBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<ImageBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.image_items, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list != null) {
            // An empty or null URL means the slot is free, so only the add image shows; otherwise
            // the add image hides and the picture loads into ivIcon.
            if(TextUtils.isEmpty(list.get(position).getIconUrl())){
                holder.imgAdd.setVisibility(View.VISIBLE);
                holder.llClose.setVisibility(View.GONE);
            }else{
                holder.imgAdd.setVisibility(View.GONE);
                holder.llClose.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext,list.get(position).getIconUrl(),holder.ivIcon);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is checked again when the tap happens, so a slot whose URL was filled
                // after binding no longer reports a tap.
                if(TextUtils.isEmpty(list.get(position).getIconUrl())){
                    mOnItemClick.setPosition(position);
                }
            }
        });
        // Every row gets this listener, but the close area is visible, and so reachable, only on
        // slots that have a URL.
        holder.llClose.setOnClickListener(new View.OnClickListener() {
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

    public interface onItemClick {
        void setPosition(int position);
    }
    public interface onItemDelClick {
        void setPosition(int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAdd)
        ImageView imgAdd;
        @BindView(R.id.llClose)
        LinearLayout llClose;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
