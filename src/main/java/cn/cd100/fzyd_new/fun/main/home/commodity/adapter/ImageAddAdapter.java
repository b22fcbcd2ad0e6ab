/*
 * Lists the chosen images in order, each row with a delete label and labels that move it toward
 * the start or the end. The first row hides the toward-start label and the last row hides the
 * toward-end label, so no move can go past either end. Every label reports through one onItemClick
 * callback with a type code and the row position, and the list itself is left unchanged here.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.AddImageBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAddAdapter extends RecyclerView.Adapter<ImageAddAdapter.ViewHolder> {
    private Context mContext;
    private List<AddImageBean> list = new ArrayList<>();


    public ImageAddAdapter(Context mContext, List<AddImageBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<AddImageBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.detial_image_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list != null) {
            GlideUtils.load(mContext, list.get(position).getIconUrl(), holder.ivImage);
        }
        // With a single image both move labels hide, since position 0 is also the last index; for
        // three images, row 0 shows only tvDownMove, row 1 shows both, and row 2 shows only
        // tvTopMove.
        if (position == 0) {
            holder.tvTopMove.setVisibility(View.GONE);
        } else {
            holder.tvTopMove.setVisibility(View.VISIBLE);
        }
        if (position == list.size() - 1) {
            holder.tvDownMove.setVisibility(View.GONE);
        } else {
            holder.tvDownMove.setVisibility(View.VISIBLE);
        }
        // Type codes: tvDeled sends 1, tvDownMove sends 2 and tvTopMove sends 3, each with the
        // position from this bind.
        holder.tvDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.tvDownMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(2, position);
            }
        });
        holder.tvTopMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(3, position);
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

    /**
     * All three row actions share this callback; type tells them apart, and position is the
     * adapter index of the row.
     */
    public interface onItemClick {
        void setPosition(int type, int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvDeled)
        TextView tvDeled;
        @BindView(R.id.tvTopMove)
        TextView tvTopMove;

        @BindView(R.id.tvDownMove)
        TextView tvDownMove;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
