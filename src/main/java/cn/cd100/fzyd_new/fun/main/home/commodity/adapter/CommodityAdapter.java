/*
 * Shows products as rows with name, sale price, sales count, stock and a rounded image, and turns
 * taps into callbacks for the owning screen. Tapping a row's relay area opens a drop-down menu
 * with edit, delete and a sale-status toggle. Edit starts AddCommodity_Act with the product id. A
 * confirmed delete and the toggle both report the position and a type code through ontxtDelete. A
 * tap elsewhere on the row reports its position through onItemClick. Both listeners must be set
 * before the user taps, because the handlers call them without a null check.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import cn.cd100.fzyd_new.fun.main.home.commodity.AddCommodity_Act;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.utils.CustomPopWindow;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so the
     * caller's later changes show on the next bind; a null list gives zero rows in getItemCount.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();


    public CommodityAdapter(Context mContext, List<CommodityMangerBean.ProductinfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_commodity_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list != null) {
            holder.txtName.setText(list.get(position).getProduct_name());
            // Appending an empty string turns each value into text, so setText receives a string
            // rather than a number.
            holder.txtSalPrice.setText(list.get(position).getSale_price() + "");
            holder.txtSellQty.setText(list.get(position).getSal_count() + "");
            holder.txtStock.setText(list.get(position).getStock() + "");
            GlideUtils.loadRoundCircleImage(mContext,list.get(position).getImage_url(),holder.imgView);
        }
        // The listener keeps this bind's position and is replaced on every bind, so a recycled
        // holder acts for the row it currently shows.
        holder.relay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the more icon as selected and tags it with the row position before the
                // menu is anchored to it.
                holder.imgmore.setSelected(true);
                holder.imgmore.setTag(position);
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_commodity, null);
                final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                        .setView(contentView)
                        .create();
                // Passing the icon's own width and height as offsets shows the menu down and to
                // the right of the icon.
                popWindow.showAsDropDown(holder.imgmore, holder.imgmore.getWidth(), holder.imgmore.getHeight());

                TextView txtEdit = contentView.findViewById(R.id.txtEdit);
                TextView txtDelete = contentView.findViewById(R.id.txtDelete);
                final TextView txtObtained = contentView.findViewById(R.id.txtObtained);
                // The status is read once, when the menu opens: 0 gives the toggle its first
                // label, and any other value gives it the second.
                final int sal_status = list.get(position).getSal_status();
                if (sal_status == 0) {
                    txtObtained.setText("上架");
                } else {
                    txtObtained.setText("下架");
                }
                txtEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Edit passes only the product id, under the key "id", and then closes the
                        // menu.
                        mContext.startActivity(new Intent(mContext, AddCommodity_Act.class).putExtra("id", list.get(position).getId()));
                        popWindow.dissmiss();
                    }
                });
                txtDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        //设置确定按钮
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Type -1 marks a delete and is sent only from the confirm button;
                                // the cancel button does nothing.
                                mtxtDelete.setPosition(position, -1);
                            }
                        });

                        //设置取消按钮，什么都不干
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        //显示出该对话框
                        builder.show();
                        // The menu closes as soon as the dialog is shown, and the dialog stays up
                        // on its own.
                        popWindow.dissmiss();
                    }
                });
                txtObtained.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 1 sends type 0 and any other status sends type 1, so with
                        // delete's -1 the three menu actions share one callback and are told apart
                        // by type.
                        if (sal_status == 1) {
                            mtxtDelete.setPosition(position, 0);
                        } else {
                            mtxtDelete.setPosition(position, 1);
                        }
                        popWindow.dissmiss();
                    }
                });
            }
        });
        // Taps on the row that relay does not take go to onItemClick with the bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtSalPrice)
        TextView txtSalPrice;
        @BindView(R.id.txtStock)
        TextView txtStock;
        @BindView(R.id.txtSellQty)
        TextView txtSellQty;
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.imgmore)
        ImageView imgmore;
        @BindView(R.id.relay)
        RelativeLayout relay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    ontxtDelete mtxtDelete;

    public void setOntxtDelete(ontxtDelete txtDelete) {
        mtxtDelete = txtDelete;
    }

    /**
     * Callback for the menu actions: type -1 after a confirmed delete, and 0 or 1 from the
     * sale-status toggle.
     */
    public interface ontxtDelete {
        void setPosition(int position, int type);
    }
}
