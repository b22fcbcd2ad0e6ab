/*
 * Wraps a list of product entries, each with an id and the productName that ProductDialogAdapter
 * shows per row. list stays null until setList is called, and that adapter treats a null list as
 * zero rows.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表
 */
public class PntListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String productName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
