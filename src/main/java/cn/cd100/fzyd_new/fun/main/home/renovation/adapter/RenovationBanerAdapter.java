/*
 * Shows a list of BannerBean entries as editable banner rows in a RecyclerView and reports taps
 * through an onItemClick callback. onCreateViewHolder inflates renovation_baner_item, and
 * ButterKnife binds that row's views into ViewHolder. onBindViewHolder then fills those views from
 * list.get(position). The constructor keeps the caller's list reference and getList returns it, so
 * caller and adapter share one list. setOnItemClick must be called before any row is tapped,
 * because every click handler calls mOnItemClick directly.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.BannerBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺装修  轮播图
 */
public class RenovationBanerAdapter extends RecyclerView.Adapter<RenovationBanerAdapter.ViewHolder> {
    private Context mContext;
    private List<BannerBean> list = new ArrayList<>();
    onItemClick mOnItemClick;

    public RenovationBanerAdapter(Context context, List<BannerBean> mlist) {
        // The caller's list is stored, not copied, and it replaces the empty ArrayList from the
        // field initializer; passing null leaves list null.
        list = mlist;
        mContext = context;
    }


    public List<BannerBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public RenovationBanerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.renovation_baner_item, parent, false);
        return new RenovationBanerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RenovationBanerAdapter.ViewHolder holder, final int position) {
        // With a null list no view is filled, but the listeners below are still attached.
        if (list != null) {
            BannerBean mBannerBean = list.get(position);
            // Row labels count from 1, so position 0 shows 轮播图1.
            holder.tvTitle.setText("轮播图" + (position + 1));
            GlideUtils.load(mContext, mBannerBean.getLinkImage(), holder.ivBaner);

            // A linkType of 1 shows the product card with its image, name and ￥ price and hides
            // the select text. Any other value hides the card and shows linkName in tvSelct
            // instead.
            if (mBannerBean.getLinkType() == 1) {
                holder.layShop.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext, mBannerBean.getImageUrl(), holder.ivShop);
                holder.tvSelct.setVisibility(View.GONE);
                holder.tvShopName.setText(mBannerBean.getLinkName());
                holder.tvShopPrice.setText("￥" + mBannerBean.getPrice());
            } else {
                holder.layShop.setVisibility(View.GONE);
                holder.tvSelct.setVisibility(View.VISIBLE);
                holder.tvSelct.setText(mBannerBean.getLinkName());
            }
        }

        // Every listener passes the position captured at this bind. The which code is 0 for
        // delete, 1 for the product card or select text, and 2 for the banner image.
        holder.ivDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                mOnItemClick.setPosition(0, position);
            }
        });
        holder.tvSelct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择/更换  商品
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.layShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.ivBaner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(2, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }


    class  ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivDeled)
        ImageView ivDeled;
        @BindView(R.id.ivBaner)
        ImageView ivBaner;
        @BindView(R.id.ivShop)
        ImageView ivShop;
        @BindView(R.id.tvSelct)
        TextView tvSelct;
        @BindView(R.id.tvShopName)
        TextView tvShopName;
        @BindView(R.id.tvShopPrice)
        TextView tvShopPrice;
        @BindView(R.id.layShop)
        LinearLayout layShop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setOnItemClick(onItemClick onClick) {
        mOnItemClick = onClick;
    }

    /**
     * which tells the callback which control was tapped (0, 1 or 2, as assigned in
     * onBindViewHolder); position is the row index at bind time.
     */
    public interface onItemClick {
        void setPosition(int which, int position);
    }

}
