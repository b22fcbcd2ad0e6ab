/*
 * Edits custom grid cells by running TextImageTopAdapter's row binding first and then adjusting
 * each row, since a grid item has only a main title.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import cn.cd100.fzyd_new.fun.main.home.renovation.bean.TextImageBean;

import java.util.List;

/**
 * 自定义宫格编辑：与图文一行相同，宫格只有主标题
 */
public class GGaddAdapter extends TextImageTopAdapter {

    public GGaddAdapter(Context mContext, List<TextImageBean> list) {
        super(mContext, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the parent binding, so these settings are the last applied to the row; labels
        // are one-based, so position 0 shows 宫格1 and position 2 shows 宫格3.
        holder.tvTxtImage.setText("宫格" + (position + 1));
        holder.edViceTitle.setVisibility(View.GONE);
    }
}
