/*
 * Shows an editable list of TextImageBean entries, one row each, inflated from
 * text_image_right_item; apart from that layout it works the same as TextImageLeftAdapter. Binding
 * fills each row from its bean and uses the link type to pick between a product block and a link
 * label. Title edits are written straight into the list the caller passed in, which getList
 * exposes. Each tap is passed on as a (type, position) pair to the onItemClick given to
 * setOnItemClick, which must be set before the user can tap a row.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.TextImageBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class TextImageRightAdapter extends RecyclerView.Adapter<TextImageRightAdapter.ViewHolder> {
    /**
     * The constructor replaces this default with the caller's list reference, so both sides see
     * the same list and the same edits.
     */
    private List<TextImageBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Target of every row click. It is null until setOnItemClick is called, and each listener
     * below calls it without a check.
     */
    onItemClick mOnItemClick;

    public TextImageRightAdapter(Context mContext, List<TextImageBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    public List<TextImageBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is used only for layout parameters; false lets RecyclerView attach the view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.text_image_right_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Keeps this holder from being recycled, so the listeners added below stay tied to this
        // one position and are not carried over to another row.
        holder.setIsRecyclable(false);
        if (list != null) {
            TextImageBean bean = list.get(position);
            // Row labels use a 1-based index, so position 0 shows "图文1" and position 4 shows
            // "图文5".
            holder.tvTxtImage.setText("图文" + (position+1));
            holder.edTitle.setText(bean.getTitle1());
            holder.edViceTitle.setText(bean.getTitle2());
            GlideUtils.load(mContext, bean.getLinkImage(), holder.img);
            // Type 1 shows layShop with the product image, name and a "￥"-prefixed price (9.9
            // becomes "￥9.9") and hides tvSelct. Every other type hides layShop and puts the link
            // name in tvSelct instead.
            if (bean.getLinkType() == 1) { //选择商品
                holder.layShop.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext, bean.getImageUrl(), holder.ivShop);
                holder.tvSelct.setVisibility(View.GONE);
                holder.tvShopName.setText(bean.getLinkName());
                holder.tvShopPrice.setText("￥" + bean.getPrice());
            } else { //选择页面
                holder.layShop.setVisibility(View.GONE);
                holder.tvSelct.setVisibility(View.VISIBLE);
                holder.tvSelct.setText(bean.getLinkName());
            }
        }
        // The title fields are filled before these watchers are attached, so on a holder's first
        // bind that filling does not write back into the bean.
        holder.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change copies the field's full text into title1 of the bean at the captured
                // position, keeping getList current while the user types.
                String content = holder.edTitle.getText().toString();
                list.get(position).setTitle1(content);
            }
        });
        holder.edViceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = holder.edViceTitle.getText().toString();
                list.get(position).setTitle2(content);
            }
        });
        // Type 0 comes from tvDeled, type 1 from img, and type 2 from both tvSelct and layShop.
        // The receiver must look at the bean's link type to tell which of those two link views was
        // tapped.
        holder.tvDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(0, position);
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.tvSelct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(2, position);
            }
        });
        holder.layShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is requested for it.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * Callback for row clicks. type is 0, 1 or 2 as assigned in onBindViewHolder, and position is
     * the adapter position captured when the row was bound.
     */
    public interface onItemClick {

        void setPosition(int type, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvTxtImage)
        TextView tvTxtImage;
        @BindView(R.id.tvDeled)
        TextView tvDeled;
        @BindView(R.id.edTitle)
        EditText edTitle;
        @BindView(R.id.tvViceTitle)
        EditText edViceTitle;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tvSelct)
        TextView tvSelct;
        @BindView(R.id.ivShop)
        ImageView ivShop;
        @BindView(R.id.tvShopName)
        TextView tvShopName;
        @BindView(R.id.tvShopPrice)
        TextView tvShopPrice;
        @BindView(R.id.layShop)
        LinearLayout layShop;

        @BindView(R.id.ivDeledContent)
        ImageView ivDeledContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Locates the binding class named after this holder's class plus "_ViewBinding" and
            // uses it to fill every @BindView field.
            ButterKnife.bind(this, itemView);
        }
    }
}
