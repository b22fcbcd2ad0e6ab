/*
 * RecyclerView adapter that inflates marking_item for each MarketingBean, fills its icon and two
 * titles, and reports taps as the row position. The list is kept as the caller's own reference, so
 * entries the caller adds appear after a notify call. A single listener, set through
 * setOnItemClick, receives every tap.
 */
package cn.cd100.fzyd_new.fun.main.home.marketing.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.marketing.bean.MarketingBean;

import java.util.ArrayList;
import java.util.List;

public class MaketingAdapter extends RecyclerView.Adapter<MaketingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty list made here is replaced by whatever the constructor receives.
     */
    private List<MarketingBean> list = new ArrayList<>();

    /**
     * Invoked directly from each row's click, so it has to be set before the user can tap a row.
     */
    onItemClick mOnItemClick;

    public MaketingAdapter(Context mContext, List<MarketingBean> list) {
        this.mContext = mContext;
        // Stores the caller's list object itself; adding to the caller's list changes what this
        // adapter shows.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView without being added to it here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.marking_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The null check matters little in practice, since getItemCount reports 0 for a null list
        // and no rows get bound.
        if (list != null) {
            holder.ivMarking.setImageResource(list.get(position).getIconIdl());
            holder.tvTitle1.setText(list.get(position).getTitle1());
            holder.tvTitle2.setText(list.get(position).getTitle2());

        }

        // A new listener is set on every bind; it captures this bind's position, so a recycled
        // view reports the row it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    /**
     * Callback type for row taps; the int is the adapter position.
     */
    public interface onItemClick {
        void setPosition(int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMarking)
        ImageView ivMarking;
        @BindView(R.id.tvTitle1)
        TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        TextView tvTitle2;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from the inflated row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
