/*
 * One page of waybills: a total count and the ListBean entries of this page. The two are set
 * separately, and list stays null until set.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 配送（运单）分页
 */
public class DeliveryBean implements Serializable {
    /**
     * An int, so it defaults to 0 when never set.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    // 一条运单，字段与新增/编辑运单返回的相同
    public static class ListBean extends EditDnBean implements Serializable {
    }
}
