/*
 * Groups a payment code, amount, customer id, account and an int check type with a list of
 * PdcsBean lines. Each line carries a SKU id, a pdcId, a sale count, a campaign id and an order
 * type. Fields are plain and unvalidated, and because the amount is a String, numeric handling
 * needs parsing.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.bean;

import java.util.ArrayList;
import java.util.List;

public class PayBean {
    private String paymentCode;
    private String amount; //实付金额
    private String custId; //用户id
    private String sysAccount;
    /**
     * Defaults to 0 when never set.
     */
    private int checkType;
    /**
     * Public and starts as an empty ArrayList, so items can be added straight away, either through
     * getPdcs() or by using the field directly.
     */
    public List<PdcsBean> pdcs = new ArrayList<>();

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes show up in this bean.
     */
    public List<PdcsBean> getPdcs() {
        return pdcs;
    }

    /**
     * Replaces the whole list. Passing null leaves pdcs null, and a later getPdcs().add(...) then
     * throws NullPointerException.
     */
    public void setPdcs(List<PdcsBean> pdcs) {
        this.pdcs = pdcs;
    }

    /**
     * Static nested, so instances can be created without a PayBean; an unset saleCnt or orderType
     * reads as 0.
     */
    public static class PdcsBean {
        private String pdcSkuId;
        private String pdcId;
        private int saleCnt; //销售数量
        private String campaignId; //活动Id
        private int orderType; //订单类型

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getPdcId() {
            return pdcId;
        }

        public void setPdcId(String pdcId) {
            this.pdcId = pdcId;
        }

        public String getPdcSkuId() {
            return pdcSkuId;
        }

        public void setPdcSkuId(String pdcSkuId) {
            this.pdcSkuId = pdcSkuId;
        }

        public int getSaleCnt() {
            return saleCnt;
        }

        public void setSaleCnt(int saleCnt) {
            this.saleCnt = saleCnt;
        }
    }
}
