/*
 * Shows one image per detail entry of a page part, and each row has two tap actions. A tap on
 * txtUrls copies that entry into a one-element DetailListBean list and opens
 * ProductSettingsActivity with it and the page id set through setPageId. A tap on txtClear passes
 * the row position to the listener registered with setonTxtEmptyClick. Both the page id and that
 * listener should be set before rows are bound and tapped.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.shop.ProductSettingsActivity;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.DetailListBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.RenovationBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RenAdapter5 extends RecyclerView.Adapter<RenAdapter5.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied, so the caller's later changes to this list show after a
     * notify call.
     */
    private List<RenovationBean.PagePartBean.detailListNean> list;
    private ViewGroup.LayoutParams layoutParams;
    onTxtEmptyClick mOnTxtEmptyClick;
    private String pageId;
    /**
     * Reused across clicks: it is cleared and refilled with one item each time, so the 'data'
     * extra carries just the tapped entry.
     */
    private List<DetailListBean> listData = new ArrayList<>();

    public RenAdapter5(Context mContext, List<RenovationBean.PagePartBean.detailListNean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    public void setPageId(String pageId){
        this.pageId=pageId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_straight_item, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
                // Visibility is set on every bind so a reused holder always ends with rlayAir
                // hidden and the image area shown.
                holder.rlayAir.setVisibility(View.GONE);
                holder.rlayImgview.setVisibility(View.VISIBLE);
                GlideUtils.load1(mContext, list.get(position).getUrl(), holder.imgView1);

        }
        holder.txtUrls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listData != null) {
                    listData.clear();
                }
                // position is the index captured when this holder was last bound; each bind
                // replaces the listener.
                RenovationBean.PagePartBean.detailListNean bean = list.get(position);
                // Copies eight fields of the tapped entry into a DetailListBean, the element type
                // sent in the 'data' extra.
                DetailListBean item = new DetailListBean();
                item.setLinkName(bean.getLinkName());
                item.setLinkType(bean.getLinkType());
                item.setHrefUrl(bean.getHrefUrl());
                item.setLinkId(bean.getLinkId());
                item.setUrl(bean.getUrl());
                item.setId(bean.getId());
                item.setPartId(bean.getPartId());
                item.setDisplaySeq(bean.getDisplaySeq());
                listData.add(item);
                // type is fixed at 2 and position at 0, which is the index of the only element in
                // listData. The cast to Serializable is what lets the Intent accept the list;
                // ArrayList satisfies it.
                mContext.startActivity(new Intent(mContext, ProductSettingsActivity.class).putExtra("type", 2)
                        .putExtra("position", 0)
                        .putExtra("pageId", pageId)
                        .putExtra("data", (Serializable) listData));
            }
        });

        holder.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bound row index. RenovationAdapter maps it back to the entry in the
                // same detail list it handed to this adapter.
                mOnTxtEmptyClick.setPosition(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, which matches the null check in onBindViewHolder.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlayAir)
        RelativeLayout rlayAir;
        @BindView(R.id.imgView1)
        ImageView imgView1;
        @BindView(R.id.txtUrls)
        TextView txtUrls;
        @BindView(R.id.txtClear)
        TextView txtClear;
        @BindView(R.id.rlayImgview)
        RelativeLayout rlayImgview;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through RenAdapter5$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setonTxtEmptyClick(onTxtEmptyClick listener) {
        mOnTxtEmptyClick = listener;
    }

    /**
     * Callback for the txtClear tap. It receives the adapter position of the row.
     */
    public interface onTxtEmptyClick {
        void setPosition(int poitision);
    }
}
