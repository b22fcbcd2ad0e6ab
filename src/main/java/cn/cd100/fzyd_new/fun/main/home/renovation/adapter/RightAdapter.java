/*
 * Shows home renovation preview items as image with text on the right; everything except the
 * inflated layout comes from TopAdapter.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;

import java.util.List;

/**
 * 首页装修预览：图文，文字在右
 */
public class RightAdapter extends TopAdapter {

    public RightAdapter(Context mContext, List<RenovationBeans.ListTolPackCmptBean> list) {
        super(mContext, list, R.layout.renovation_right_item);
    }
}
