/*
 * Shows a RecyclerView list of image slots, each with a caption, a picture, a commodity or service
 * link label and an editable URL, and writes URL edits straight back into the DetailListBean list
 * it was given. onBindViewHolder fills a row from its bean and sends taps on the close text,
 * commodity label, service label and picture to four callback interfaces. The host registers these
 * through the setters and must do so before the first tap, because the click handlers call them
 * without a null check. Typing a URL turns the row into link type 4 in the shared list, which
 * getList hands back to the caller.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.DetailListBean;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * des:商品选择配置页面适配器
 */
public class ProductSetAdapter extends RecyclerView.Adapter<ProductSetAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's own list reference, so URL edits change the
     * caller's beans; a null list gives zero rows.
     */
    private List<DetailListBean> list = new ArrayList<>();
    private Context mContext;
    onTxtCommodity onTxtCommodity;
    onTxtService onTxtService;
    TxtCloser mTxtCloser;
    SelectImage mSelectImage;
    /**
     * The last non-empty URL typed, and in posit the row it was typed in; the text watcher sets
     * both and runnable reads them.
     */
    private String editString;
    private int posit;

    public ProductSetAdapter(Context mContext, List<DetailListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_set_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // A recycled holder still carries the watcher from its previous row. Removing it first
        // keeps setText below from writing this row's URL into the old row's bean, and keeps
        // watchers from piling up on one EditText.
        if (holder.edtUrl.getTag() != null && holder.edtUrl.getTag() instanceof TextWatcher) {
            holder.edtUrl.removeTextChangedListener((TextWatcher) holder.edtUrl.getTag());
        }
        // The caption counts from one, so position 0 is captioned with StringHelper.toChinese(1).
        holder.txtSum.setText("图片" + StringHelper.toChinese(position + 1));
        if (list != null) {
            GlideUtils.load1(mContext, list.get(position).getUrl(), holder.imgView);
            // Link type 1 shows the link name under commodity; any other type, including 4 set by
            // a URL edit, shows it under service. The other label is blanked so a recycled row
            // keeps no stale text.
            if (list.get(position).getLinkType() == 1) {
                holder.txtCommodity.setText(list.get(position).getLinkName());
                holder.tvService.setText("");

            } else {
                holder.tvService.setText(list.get(position).getLinkName());
                holder.txtCommodity.setText("");
            }
            // This runs before the new watcher is attached, so loading the bean's URL does not
            // fire afterTextChanged and wipe its link.
            holder.edtUrl.setText(list.get(position).getHrefUrl());
            holder.edtUrl.setSelection(holder.edtUrl.getText().length());
        }
        // Each handler uses the position captured at this bind and passes it to the registered
        // listener.
        holder.txtCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTxtCloser.setSelectPosition(position);
            }
        });
        holder.txtCommodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTxtCommodity.setPosition(position);
            }
        });

        holder.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service callback also receives the label view, so the host can set the
                // label's text directly.
                onTxtService.setPosition(position, holder.tvService);
            }
        });
        holder.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectImage.setSelectPosition(position);
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the stored URL but keeps the link. Any
                // other text turns the row into link type 4 and drops its commodity or service
                // link.
                if (!TextUtils.isEmpty(s.toString())) {
                    editString = s.toString();
                    posit = position;
                    list.get(position).setHrefUrl(editString);
                    list.get(position).setLinkName("");
                    list.get(position).setLinkId("");
                    list.get(position).setLinkType(4);
                    // The labels are cleared on screen as well as in the bean because no rebind
                    // runs here to refresh them.
                    holder.txtCommodity.setText("");
                    holder.tvService.setText("");
                } else {
                    list.get(position).setHrefUrl("");
                }
            }
        };
        holder.edtUrl.addTextChangedListener(textWatcher);
        // kept as the tag so the next bind of this holder can remove it
        holder.edtUrl.setTag(textWatcher);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public interface onTxtCommodity {
        void setPosition(int position);
    }

    public interface onTxtService {
        void setPosition(int position, TextView tv);
    }

    /**
     * des:清除图片
     */
    public interface TxtCloser {
        void setSelectPosition(int position);
    }

    /**
     * des:选择图片
     */
    public interface SelectImage {
        void setSelectPosition(int position);
    }


    public void setonTxtEmptyClick(onTxtCommodity onTxtCommodity) {
        this.onTxtCommodity = onTxtCommodity;
    }

    public void setonTxtServiceClick(onTxtService onTxtService) {
        this.onTxtService = onTxtService;
    }

    public void setTxtCloserClick(TxtCloser txtCloser) {
        this.mTxtCloser = txtCloser;
    }

    public void setSelectImageClick(SelectImage SelectImage) {
        this.mSelectImage = SelectImage;
    }

    /**
     * Returns the same list instance the adapter edits, so it reflects every URL edit made so far.
     */
    public List<DetailListBean> getList() {
        return list;
    }

    private Handler handler = new Handler();
    /**
     * When run, it writes the last typed URL into row posit, clears that row's link name and id,
     * redraws all rows and removes its own pending posts from handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            list.get(posit).setHrefUrl(editString);
            list.get(posit).setLinkName("");
            list.get(posit).setLinkId("");
            notifyDataSetChanged();
            handler.removeCallbacks(runnable);
        }
    };


    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, so
     * adapter_set_product_item must contain every id listed here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSum)
        TextView txtSum;
        @BindView(R.id.txtCloser)
        TextView txtCloser;
        @BindView(R.id.txtCommodity)
        TextView txtCommodity;
        @BindView(R.id.tvService)
        TextView tvService;
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.edtUrl)
        EditText edtUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
