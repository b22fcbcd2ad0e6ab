/*
 * RecyclerView adapter that shows an editable list of menu category names from a shared list of
 * ClassIfyBean. Each bound row writes edits back into the bean at its position, but only while the
 * field has focus. Delete and move-up taps go to the ontxtDelete listener with a type code. The
 * constructor keeps the caller's list by reference, so getList and the caller see the same edited
 * objects.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ClassIfyBean;
import cn.cd100.fzyd_new.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder> {
    private Context mContext;

    private List<ClassIfyBean> list = new ArrayList<>();

    public ClassifyAdapter(Context context, List<ClassIfyBean> list) {
        this.mContext = context;
        this.list = list;
    }

    onItemClick mOnItemClick;

    @NonNull
    @Override
    public ClassifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.classify_item, parent, false);
        ClassifyAdapter.ViewHolder holder = new ClassifyAdapter.ViewHolder(view);
        return holder;
    }

    private String editString;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A recycled holder still carries, in its tag, the watcher from its previous position.
        // Removing that watcher first stops edits made here from being written into the other
        // bean.
        if (holder.edClassify.getTag() != null && holder.edClassify.getTag() instanceof TextWatcher) {
            holder.edClassify.removeTextChangedListener((TextWatcher) holder.edClassify.getTag());
        }
        // Set before the new watcher is added, so filling in the text does not write back into the
        // bean.
        holder.edClassify.setText(list.get(position).getName());
        holder.edClassify.setHint("请输入菜单分类"+ Util.toChinese((position+1)+""));
        // Both branches are needed because a recycled holder keeps the visibility that was set for
        // its previous row.
        if (position == 0) {
            holder.ivUp.setVisibility(View.GONE);
        } else {
            holder.ivUp.setVisibility(View.VISIBLE);
        }

        holder.ivDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is used for the delete icon and type 2 for the up icon. The position is
                // the one captured at bind time, and setOntxtDelete must have been called before
                // any tap.
                mtxtDelete.setPosition(position, 1);
            }
        });

        holder.ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mtxtDelete.setPosition(position, 2);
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
                // Only a focused field writes back, so text set while the field is unfocused
                // leaves the bean unchanged.
                if (holder.edClassify.isFocused()) {
                    list.get(position).setName(holder.edClassify.getText().toString());
                }

            }
        };
        // Clearing focus on rebind means a reused field does not write anything until the user
        // focuses it again.
        holder.edClassify.clearFocus();
        holder.edClassify.addTextChangedListener(textWatcher);
        // The watcher is kept in the tag so that the next bind of this holder can remove it.
        holder.edClassify.setTag(textWatcher);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClick(onItemClick listener) {
        this.mOnItemClick = listener;
    }

    public interface onItemClick {
        void setPosition(int posit);
    }

    ontxtDelete mtxtDelete;

    public void setOntxtDelete(ontxtDelete listener) {
        this.mtxtDelete = listener;
    }

    public interface ontxtDelete {
        void setPosition(int p, int type);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edClassify)
        EditText edClassify;
        @BindView(R.id.ivDeled)
        ImageView ivDeled;
        @BindView(R.id.ivUp)
        ImageView ivUp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private int posit;

    public List<ClassIfyBean> getList() {
        return list;
    }
}
