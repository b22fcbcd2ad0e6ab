/*
 * Shows a list of AddImageBean images in a RecyclerView, one image per item. onCreateViewHolder
 * inflates image_item and lets ViewHolder bind ivIcon through ButterKnife. onBindViewHolder then
 * loads the bean's icon URL into that view with GlideUtils. The constructor keeps the caller's
 * list reference, so getList returns the list the caller also holds.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.AddImageBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopImageAdapter extends RecyclerView.Adapter<ShopImageAdapter.ViewHolder> {
    /**
     * The empty list is overwritten by the constructor argument, which may be null.
     */
    private List<AddImageBean> list = new ArrayList<>();

    private Context mContext;

    public ShopImageAdapter(Context mContext, List<AddImageBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<AddImageBean> getList() {
        return list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // No null check is needed here: getItemCount returns 0 for a null list, so RecyclerView
        // binds rows only when the list exists.
        GlideUtils.load(mContext, list.get(position).getIconUrl(), holder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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

    public interface onItemClick {
        void setPosition(int position);
    }
}
