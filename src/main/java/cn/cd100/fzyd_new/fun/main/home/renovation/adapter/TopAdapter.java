/*
 * Shows home renovation preview items as an image with main and subtitle, inflating a layout
 * chosen at construction. The public constructor uses the text-on-top layout; Bottom, Left and
 * Right adapters pass their own layout through the protected constructor and reuse all binding
 * unchanged. The inflated layout therefore decides the arrangement, and the data path is the same
 * in every case.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页装修预览：图文，文字在上（Bottom/Left/Right 只换布局）
 */
public class TopAdapter extends RecyclerView.Adapter<TopAdapter.ViewHolder> {
    private Context mContext;
    private List<RenovationBeans.ListTolPackCmptBean> list = new ArrayList<>();
    /**
     * Layout inflated for every row; it must contain the ids bound by ViewHolder.
     */
    private int layoutId;

    public TopAdapter(Context mContext, List<RenovationBeans.ListTolPackCmptBean> list) {
        // Delegates with the top layout, so the plain TopAdapter is the text-above case.
        this(mContext, list, R.layout.renovation_top_item);
    }

    /**
     * Protected so subclasses can choose the layout while outside callers get only the default.
     */
    protected TopAdapter(Context mContext, List<RenovationBeans.ListTolPackCmptBean> list, int layoutId) {
        this.mContext = mContext;
        this.list = list;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, since viewType is ignored.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            RenovationBeans.ListTolPackCmptBean bean = list.get(position);
            // Titles and image URL are passed through as stored in the bean, with no fallback when
            // they are empty.
            holder.tvMainTitle.setText(bean.getMainTitle());
            holder.tvSubTitle.setText(bean.getSubTitle());
            GlideUtils.load(mContext, bean.getImageAddr(), holder.ivImage);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMainTitle)
        TextView tvMainTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
