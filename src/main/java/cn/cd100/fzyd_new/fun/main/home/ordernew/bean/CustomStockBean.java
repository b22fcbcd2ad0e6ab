/*
 * Serializable data holder for one customer: a name, a phone and a list of per-product stock rows
 * in the nested BusBasCustStockVOsBean, read and written through plain getters and setters with no
 * checks.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 顾客库存
 */
public class CustomStockBean implements Serializable {
    private String custName;
    private String custTel;
    /**
     * Null until set, and the getter returns this same list reference.
     */
    private List<BusBasCustStockVOsBean> busBasCustStockVOs;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustTel() {
        return custTel;
    }

    public void setCustTel(String custTel) {
        this.custTel = custTel;
    }

    public List<BusBasCustStockVOsBean> getBusBasCustStockVOs() {
        return busBasCustStockVOs;
    }

    public void setBusBasCustStockVOs(List<BusBasCustStockVOsBean> busBasCustStockVOs) {
        this.busBasCustStockVOs = busBasCustStockVOs;
    }

    /**
     * Must be Serializable too, because serializing the outer bean writes each list element and a
     * non-serializable element fails with NotSerializableException.
     */
    public static class BusBasCustStockVOsBean implements Serializable {
        private String productName;
        private String skuName;
        /**
         * Kept as text, so any arithmetic on it needs parsing first.
         */
        private String stockSum;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getStockSum() {
            return stockSum;
        }

        public void setStockSum(String stockSum) {
            this.stockSum = stockSum;
        }
    }
}
