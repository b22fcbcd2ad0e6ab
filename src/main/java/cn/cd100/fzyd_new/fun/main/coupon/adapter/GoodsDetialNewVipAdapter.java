/*
 * Lists the products of a campaign, and each row shows a name, an original and a promotion price,
 * a count and an image. The caller passes the product list to the constructor and sets type before
 * the rows are bound. onBindViewHolder reads the item at the bound position and shows tvGQ only
 * when type is 3.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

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
import cn.cd100.fzyd_new.fun.main.coupon.bean.NewVipBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetialNewVipAdapter extends RecyclerView.Adapter<GoodsDetialNewVipAdapter.ViewHolder> {

    /**
     * The constructor overwrites this with its argument; a null list shows no rows.
     */
    private List<NewVipBean.ListBean.MktCampProductsBean> list = new ArrayList<>();
    private Context mContext;

    public GoodsDetialNewVipAdapter(Context mContext,List<NewVipBean.ListBean.MktCampProductsBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * This is read at bind time, so changing it affects only rows bound afterwards.
     */
    public int type;

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_newvip_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Marks the holder as not reusable, so RecyclerView creates new rows instead of handing
        // this one to another position.
        holder.setIsRecyclable(false);
        if(list != null){
            holder.tvGoodsName.setText(list.get(position).getPdcName());
            holder.tvGoodsPrice.setText(list.get(position).getOrigPrice());
            holder.tvNewPrice.setText(list.get(position).getPromotionPrice());
            // Concatenating with an empty string passes the count as text. A bare int would select
            // the setText(int) overload, which treats its argument as a string resource id.
            holder.tvSendCnt.setText(list.get(position).getPdcCnt()+"");
            GlideUtils.load(mContext,list.get(position).getPdcImage(),holder.ivGoods);

            // Type 3 shows tvGQ; every other value, including the default 0, hides it.
            if(type==3){
                holder.tvGQ.setVisibility(View.VISIBLE);
            }else{
                holder.tvGQ.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public int getItemCount() {
        return list != null?list.size():0;
    }


    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick){
        this.mOnItemClick = onItemClick;
    }
    public interface onItemClick {
        void setPosition(int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.tvGQ)
        TextView tvGQ;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.tvNewPrice)
        TextView tvNewPrice;
        @BindView(R.id.tvSendCnt)
        TextView tvSendCnt;
        @BindView(R.id.tvGoodsCount)
        TextView tvGoodsCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through GoodsDetialNewVipAdapter$ViewHolder_ViewBinding
            // before the adapter uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
