/*
 * Lists the picture entries of a page part in a RecyclerView; each bound row hides the empty
 * placeholder and shows the entry's image. Tapping the URL text copies that entry into a
 * one-element DetailListBean list and opens ProductSettingsActivity with type 1, position 0, that
 * list and the pageId set earlier through setPageId. Tapping the clear text reports the row
 * position to the listener registered with setonTxtEmptyClick, which must be set before any tap
 * because the handler calls it without a null check.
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

public class RenAdapter4 extends RecyclerView.Adapter<RenAdapter4.ViewHolder> {
    private List<RenovationBean.PagePartBean.detailListNean> list;
    onTxtEmptyClick mOnTxtEmptyClick;
    private Context mContext;
    /**
     * This is reused on every URL tap: it is cleared and refilled with one bean, so it holds
     * exactly one entry when the intent is built.
     */
    private List<DetailListBean> listData = new ArrayList<>();
    private String pageId;

    public RenAdapter4(Context mContext, List<RenovationBean.PagePartBean.detailListNean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * 传递宝贝的pageId，为再次进入商品选择页面服务
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_palacea_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so rows bound here always come from a non-null
        // list.
        if (list != null) {
            holder.rlayAir.setVisibility(View.GONE);
            holder.rlayImgview.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, list.get(position).getUrl(), holder.imgView);
        }
        holder.txtUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listData != null) {
                    listData.clear();
                }
                final RenovationBean.PagePartBean.detailListNean bean = list.get(position);
                // The fields are copied one by one because the settings page takes DetailListBean,
                // not the page-part entry type.
                DetailListBean detailListBean = new DetailListBean();
                detailListBean.setLinkName(bean.getLinkName());
                detailListBean.setLinkType(bean.getLinkType());
                detailListBean.setHrefUrl(bean.getHrefUrl());
                detailListBean.setLinkId(bean.getLinkId());
                detailListBean.setUrl(bean.getUrl());
                detailListBean.setId(bean.getId());
                detailListBean.setPartId(bean.getPartId());
                detailListBean.setDisplaySeq(bean.getDisplaySeq());
                listData.add(detailListBean);
                // Position 0 points at the single bean in data. The cast to Serializable holds
                // because listData is the ArrayList created in this class.
                mContext.startActivity(new Intent(mContext, ProductSettingsActivity.class)
                        .putExtra("type", 1).putExtra("position", 0).
                                putExtra("pageId", pageId).
                                putExtra("data", (Serializable) listData));
            }
        });
        holder.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported; the adapter itself leaves the list unchanged.
                mOnTxtEmptyClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public interface onTxtEmptyClick {
        void setPosition(int position);
    }

    public void setonTxtEmptyClick(onTxtEmptyClick mOnTxtEmptyClick) {
        this.mOnTxtEmptyClick = mOnTxtEmptyClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlayAir)
        RelativeLayout rlayAir;
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.rlayImgview)
        RelativeLayout rlayImgview;
        @BindView(R.id.txtUrl)
        TextView txtUrl;
        @BindView(R.id.txtClear)
        TextView txtClear;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
