/*
 * Shows a list of members in a RecyclerView, one row per MemberBean.ListBean, and turns taps on a
 * row into navigation. onCreateViewHolder inflates each row, and its ViewHolder binds views
 * through ButterKnife. onBindViewHolder fills the texts and avatar from the item at that position
 * and attaches click listeners. Tapping the row or the recharge text opens the detail or recharge
 * screen with the item as a Serializable extra, and the phone text starts a call. The
 * service-record text stores the member id in shared preferences before opening a web page screen.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.content.Context;
import android.content.Intent;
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
import cn.cd100.fzyd_new.fun.main.home.h5.H5MainActivity2;
import cn.cd100.fzyd_new.fun.main.home.member.MemberDetial_Act;
import cn.cd100.fzyd_new.fun.main.home.member.MemberRecharge_Act;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyMemberAdapter extends RecyclerView.Adapter<MyMemberAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller's
     * later changes show once the adapter is notified; a null list counts as zero rows.
     */
    private List<MemberBean.ListBean> list = new ArrayList<>();
    private Context context;
    onItemClick mOnItemClick;

    public MyMemberAdapter(Context context, List<MemberBean.ListBean> list) {
        this.context = context;
        this.list = list;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.memeber_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Texts are set only for a non-null list, but the click listeners below are attached
        // either way.
        if (list != null) {

            holder.tvBlance.setText(list.get(position).getCustBlance());
            holder.tvMemeberName.setText(list.get(position).getCustName());
            holder.tvMemeberTel.setText(list.get(position).getMobile());
            // An empty or null member type name falls back to a fixed default grade label.
            if (TextUtils.isEmpty(list.get(position).getMemberTypeName())){
                holder.tvMemberGrade.setText("普通会员");
            }else {
                holder.tvMemberGrade.setText(list.get(position).getMemberTypeName());
            }

            // The avatar loads only when an image address is present; otherwise the image view is
            // cleared.
            if (!TextUtils.isEmpty(list.get(position).getImgAddr())) {
                GlideUtils.load(list.get(position).getImgAddr(), holder.evMemberIcon);
            } else {
                holder.evMemberIcon.setImageDrawable(null);
            }

        }
        // Each listener captures the position given at bind time and looks the item up again only
        // when the tap happens.
        holder.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberRecharge_Act.class);
                // The cast needs ListBean to implement Serializable; otherwise the tap fails with
                // a ClassCastException.
                intent.putExtra("MemberBeans", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });
        holder.tvMemeberTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.callPhone(context, list.get(position).getMobile());
            }
        });
        holder.ivSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("去发短息....");
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberDetial_Act.class);
                intent.putExtra("MemberBeans", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });
        holder.tvServiceRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is saved before the web screen starts; the intent itself carries only the
                // url extra.
                SharedPrefUtil.saveUserId(context,list.get(position).getId());
                Intent intent = new Intent(context, H5MainActivity2.class);
                intent.putExtra("url","http://mall.example/servelog/#/historylog");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called for it.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evMemberIcon)
        EaseImageView evMemberIcon;
        @BindView(R.id.tvMemeberName)
        TextView tvMemeberName;
        @BindView(R.id.tvMemeberTel)
        TextView tvMemeberTel;
        @BindView(R.id.tvMemberGrade)
        TextView tvMemberGrade;
        @BindView(R.id.tvConsumption)
        TextView tvConsumption;
        @BindView(R.id.tvBlance)
        TextView tvBlance;
        @BindView(R.id.tvRecharge)
        TextView tvRecharge;
        @BindView(R.id.tvServiceRecord)
        TextView tvServiceRecord;
        @BindView(R.id.ivSms)
        ImageView ivSms;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding through the generated MyMemberAdapter$ViewHolder_ViewBinding happens here,
            // so every field is set before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
