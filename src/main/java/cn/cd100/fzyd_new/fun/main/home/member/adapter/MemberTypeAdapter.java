/*
 * Lists member types one per row, showing the name with its level and a line with discount and
 * upgrade score. Two kinds of tap share the single onItemClick callback and are told apart by a
 * type code. The delete text sends 1 and the rest of the row sends 2, each with the row position.
 * The caller's list is held by reference.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员类别列表。回调 type：1 删除，2 编辑
 */
public class MemberTypeAdapter extends RecyclerView.Adapter<MemberTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<MemberTypeBean> list = new ArrayList<>();

    public MemberTypeAdapter(Context mContext, List<MemberTypeBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.member_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            MemberTypeBean bean = list.get(position);
            // For example, name 金卡 with level 2 gives 金卡（等级2）, using full-width brackets.
            holder.tvMemberName.setText(bean.getMemberName() + "（等级" + bean.getMemberLev() + "）");
            // Discount and score are joined with four spaces, so discount 9.5 and grade 100 give
            // 折扣 9.5    升级分数 100.
            holder.tvDiscount.setText("折扣 " + bean.getDiscount() + "    升级分数 " + bean.getGrade());
        }
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 means delete. tvDelete has its own listener, so a tap on it is consumed
                // there and does not also fire the row listener below.
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        /**
         * type is 1 or 2 as sent above, and position is the adapter position captured when the row
         * was bound.
         */
        void setPosition(int type, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMemberName)
        TextView tvMemberName;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
