/*
 * Lists FunctionBean entries in a RecyclerView, reusing the appoint_activity_item row layout and
 * showing each function name. Once setId has given a non-empty id, each row also shows a selected
 * or unselected mark. Each row click hands the position it was bound at to the listener stored by
 * setOnItemClick. The ivAct icon is left as the layout defines it.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor argument, which may be null. getItemCount treats a null list as
     * empty.
     */
    private List<FunctionBean> list = new ArrayList<>();
    onItemClick mOnItemClick;
    private String id = "";

    public void setId(String id) {
        this.id = id;
    }

    public FunctionAdapter(Context context, List<FunctionBean> list) {
        this.list = list;
        this.mContext = context;
    }

    public List<FunctionBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The same row layout as the activity list, so this holder binds the same three ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.appoint_activity_item,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        if (list != null) {
            FunctionBean bean = list.get(position);

            viewHolder.tvActName.setText(bean.getFuncName());
            // Only a non-empty selected id updates ivSelect. The row whose getId equals it shows
            // goods_manabement_icon_7, and every other row shows nocheck.
            if (!TextUtils.isEmpty(id)){
                if (id.equals(bean.getId())){
                    viewHolder.ivSelect.setImageResource(R.drawable.goods_manabement_icon_7);
                }else {
                    viewHolder.ivSelect.setImageResource(R.drawable.nocheck);
                }
            }
       }
        // Each bind replaces the row's listener with one that captures this call's position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With a null list this returns 0, so no row is ever bound.
        return list != null ? list.size() : 0;
    }
    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }


    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSelect)
        ImageView ivSelect;
        @BindView(R.id.ivAct)
        ImageView ivAct;
        @BindView(R.id.tvActName)
        TextView tvActName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
