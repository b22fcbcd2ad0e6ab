/*
 * RecyclerView adapter for the home menu. Each MainMenuBean becomes one item inflated from
 * main_item, showing its title and an image loaded with the bean's id as the source. The type
 * value passed through setId decides the title colors. Taps are reported as positions through the
 * onItemClick callback.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.main.bean.MainMenuBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private List<MainMenuBean> list = new ArrayList<>();
    private Context mContext;
    onItemClick mOnItemClick;
    /**
     * A value of 0 gives every title the normal color. Any other value greys positions 0, 3, 4 and
     * 6. It is read only in onBindViewHolder, so items already bound keep their color until they
     * are bound again.
     */
    private int type;

    public void setId(int id) {
        type = id;
    }

    public MenuAdapter(Context mContext, List<MainMenuBean> list) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so later changes to it appear only once the
        // adapter is notified.
        this.list = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivTitle)
        ImageView ivTitle;
        @BindView(R.id.tvMainTitle)
        TextView tvMainTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_item, parent, false);
        return new MenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuAdapter.ViewHolder holder, int position) {
        MainMenuBean menuBean = list.get(position);
        holder.tvMainTitle.setText(menuBean.getTitle());
        GlideUtils.load(mContext, menuBean.getId(), holder.ivTitle);
        if (type == 0) {
            holder.tvMainTitle.setTextColor(mContext.getResources().getColor(R.color.main_item));
        } else if (position == 0 || position == 3 || position == 4 || position == 6) {
            holder.tvMainTitle.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            holder.tvMainTitle.setTextColor(mContext.getResources().getColor(R.color.main_item));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the item was bound. A listener must be set
                // through setOnItemClick before any tap.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items instead of failing.
        return list != null ? list.size() : 0;
    }

    public interface onItemClick{
        void setPosition(int position);
    }

    public void setOnItemClick(onItemClick onItemClick){
        mOnItemClick = onItemClick;
    }
}
