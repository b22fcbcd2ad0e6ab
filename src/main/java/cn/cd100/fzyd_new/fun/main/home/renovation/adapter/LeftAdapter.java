/*
 * Shows home renovation preview items as image with text on the left; everything except the
 * inflated layout is inherited from TopAdapter.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;

import java.util.List;

/**
 * 首页装修预览：图文，文字在左
 */
public class LeftAdapter extends TopAdapter {

    public LeftAdapter(Context mContext, List<RenovationBeans.ListTolPackCmptBean> list) {
        super(mContext, list, R.layout.renovation_left_item);
    }
}
