/*
 * Wraps a list of ListBean template entries, which stays null until setList is called.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工单模板
 */
public class TmplBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
    }
}
