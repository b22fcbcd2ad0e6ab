/*
 * Presents a list of TextImageBean entries as editable text-and-image rows and writes title edits
 * straight back into those beans. onCreateViewHolder inflates text_image_bottom_item.
 * onBindViewHolder fills the label, both titles, the image and either a product card or a select
 * text, then attaches text watchers and click listeners that use the position of that bind. The
 * constructor keeps the caller's list and getList returns it, so the caller reads the edited
 * titles from the same objects. Taps go to the callback given to setOnItemClick, which must be set
 * before a row is tapped.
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

/**
 * 店铺装修  图文编辑
 */
public class TextImageBottomAdapter extends RecyclerView.Adapter<TextImageBottomAdapter.ViewHolder> {
    private Context mContext;
    private List<TextImageBean> list = new ArrayList<>();
    onItemClick mOnItemClick;

    public TextImageBottomAdapter(Context context, List<TextImageBean> mlist) {
        list = mlist;
        mContext = context;
    }


    public List<TextImageBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public TextImageBottomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.text_image_bottom_item, parent, false);
        return new TextImageBottomAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull TextImageBottomAdapter.ViewHolder holder, final int position) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
        // position. That way the watchers and listeners added below, which hold this bind's
        // position, stay with the row they were made for.
        holder.setIsRecyclable(false);
        if (list != null) {
            final TextImageBean mTextImageBean = list.get(position);
            // Labels count from 1, so position 2 shows 图文3.
            holder.tvTxtImage.setText("图文" + (position + 1));
            // The titles are set before this call adds its watchers, so the watchers attached in
            // this call do not write this initial fill back.
            holder.edTitle.setText(mTextImageBean.getTitle1());
            holder.edViceTitle.setText(mTextImageBean.getTitle2());
            GlideUtils.load(mContext, mTextImageBean.getLinkImage(), holder.img);
            // A linkType of 1 shows the product card (image, name, ￥ price) and hides tvSelct. Any
            // other linkType hides the card and shows linkName in tvSelct.
            if (mTextImageBean.getLinkType() == 1) {
                holder.layShop.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext, mTextImageBean.getImageUrl(), holder.ivShop);
                holder.tvSelct.setVisibility(View.GONE);
                holder.tvShopName.setText(mTextImageBean.getLinkName());
                holder.tvShopPrice.setText("￥" + mTextImageBean.getPrice());
            } else {
                holder.layShop.setVisibility(View.GONE);
                holder.tvSelct.setVisibility(View.VISIBLE);
                holder.tvSelct.setText(mTextImageBean.getLinkName());
            }
        }
        // The watcher looks up list.get(position) when the text changes, not at bind time, so it
        // edits whichever bean sits at that index at that moment.
        holder.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text, empty included, is copied into title1 of the bean at the position
                // captured at bind time.
                String title1 = holder.edTitle.getText().toString();
                TextImageBean mTextImageBean=list.get(position);
                mTextImageBean.setTitle1(title1);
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
                // The text, empty included, goes into title2 of the bean at the bound position.
                String title2 = holder.edViceTitle.getText().toString();
                TextImageBean mTextImageBean=list.get(position);
                mTextImageBean.setTitle2(title2);
            }
        });
        // Codes sent to the callback: 0 deletes, 1 adds or changes the image, and 2 chooses or
        // changes the product from either tvSelct or the card.
        holder.tvDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                mOnItemClick.setPosition(0, position);
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加/更换  图片
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.tvSelct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择/更换  商品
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
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }


    class  ViewHolder extends RecyclerView.ViewHolder {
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
            ButterKnife.bind(this, itemView);
        }
    }
    public void setOnItemClick(onItemClick onClick) {
        mOnItemClick = onClick;
    }

    /**
     * which is 0, 1 or 2, as assigned in onBindViewHolder; position is the index captured when the
     * row was bound.
     */
    public interface onItemClick {
        void setPosition(int which, int position);
    }

}
