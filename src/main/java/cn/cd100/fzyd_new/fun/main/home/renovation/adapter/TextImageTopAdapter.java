/*
 * Shows an editable list of image-text entries, with each row built from a TextImageBean in the
 * list the caller hands in. Binding fills a row's two title fields, its image and its link area
 * from the bean. Text watchers write every title edit straight back into that bean, so the caller
 * reads the edited data through getList. Taps on the delete, image and link controls are not
 * handled here; they are forwarded with a type code and the row position to the onItemClick
 * listener, which must be registered through setOnItemClick before any tap arrives.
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

public class TextImageTopAdapter extends RecyclerView.Adapter<TextImageTopAdapter.ViewHolder> {
    private Context mContext;

    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so the
     * watchers' edits are visible to whoever holds that list.
     */
    private List<TextImageBean> list = new ArrayList<>();
    public List<TextImageBean> getList() {
        return list;
    }

    public TextImageTopAdapter(Context mContext, List<TextImageBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.text_image_top_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Rows are never recycled, so a holder whose watchers and click listeners capture this
        // position is not handed to another row, where its edits would land in the wrong bean.
        holder.setIsRecyclable(false);
        if (list != null) {
            final TextImageBean bean = list.get(position);
            // Numbers rows from 1: position 0 shows the prefix followed by 1, and position 2 shows
            // it followed by 3.
            holder.tvTxtImage.setText("图文" + (position + 1));
            holder.edTitle.setText(bean.getTitle1());
            holder.edViceTitle.setText(bean.getTitle2());
            GlideUtils.load(mContext, bean.getLinkImage(), holder.img);
            // linkType 1 shows the product panel with its image, name and price and hides the
            // selection text. Every other value hides the panel and puts the link name into the
            // selection text instead.
            if (bean.getLinkType() == 1) {
                holder.layShop.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext, bean.getImageUrl(), holder.ivShop);
                holder.tvSelct.setVisibility(View.GONE);
                holder.tvShopName.setText(bean.getLinkName());
                // The price is appended after a yuan sign, so a price of 12.5 shows as ￥12.5.
                holder.tvShopPrice.setText("￥" + bean.getPrice());
            } else {
                holder.layShop.setVisibility(View.GONE);
                holder.tvSelct.setVisibility(View.VISIBLE);
                holder.tvSelct.setText(bean.getLinkName());
            }
        }

        // The watcher is added after the setText calls above, so filling the fields does not
        // trigger a write-back. After that, each edit copies the whole field text into title1 of
        // the bean at this position.
        holder.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = holder.edTitle.getText().toString();
                list.get(position).setTitle1(content);
            }
        });

        // Works the same way as the title watcher, but writes into title2.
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
        // The product panel reports type 2, the same code as the selection text, so the listener
        // cannot tell which of the two was tapped.
        holder.layShop.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Receives every row tap. It is called without a null check, so it must be set before the
     * first tap.
     */
    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        // type: 0 = delete, 1 = image, 2 = link selection
        void setPosition(int type, int position);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through
     * TextImageTopAdapter$ViewHolder_ViewBinding. They are package-private so that class can
     * assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivDeledContent)
        ImageView ivDeledContent;
        @BindView(R.id.tvTxtImage)
        TextView tvTxtImage;
        @BindView(R.id.tvDeled)
        TextView tvDeled;
        @BindView(R.id.edTitle)
        EditText edTitle;
        /**
         * Bound to the id tvViceTitle although the field is named edViceTitle; the layout's view
         * under that id must be an EditText.
         */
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
