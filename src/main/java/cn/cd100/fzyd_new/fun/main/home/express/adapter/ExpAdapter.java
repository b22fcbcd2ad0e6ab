/*
 * Reuses ExpressAdapter unchanged for ExpCompanyBean rows, passing the context and list straight
 * to its constructor and adding no behaviour of its own.
 */
package cn.cd100.fzyd_new.fun.main.home.express.adapter;

import android.content.Context;

import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.ExpressAdapter;

import java.util.List;

/**
 * 快递公司选择（同订单页的快递公司列表）
 */
public class ExpAdapter extends ExpressAdapter {

    public ExpAdapter(Context context, List<ExpCompanyBean> list) {
        super(context, list);
    }
}
