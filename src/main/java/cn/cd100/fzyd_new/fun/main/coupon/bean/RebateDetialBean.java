/*
 * Holds one scheme in detail. It has the same top-level fields as RebateBean.ListBean, plus pcdCnt
 * and rechargeTypeCnt and two nested lists of AgtScmItemListBean and AgtScmProdListBean rows. The
 * outer class and both nested classes implement Serializable. A whole instance, lists included,
 * can therefore go through Java serialization as long as the lists hold only these types. Values
 * are only stored and returned; no method ties fields together or checks them. Both lists start as
 * empty ArrayLists, so a fresh instance can be iterated without null checks.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RebateDetialBean implements Serializable {
    private String id;
    private String schemeName;
    private int schemeType;
    private String calcField;
    private String condition;
    private String remark;
    private String sysAccount;
    /**
     * tscale, and assignCnt below, are Strings here but ints in RebateBean.ListBean, so copying
     * between the two needs Integer.parseInt or String.valueOf. An unset String reads null where
     * the int version reads 0.
     */
    private String tscale;
    private int calcType;
    private int pdcScope;
    private int payType;
    private String platInc;
    private int firstTrade;
    private int includeSelf;
    private String assignCnt;
    /**
     * pcdCnt and rechargeTypeCnt are ints with no counterpart in RebateBean.ListBean; both read 0
     * until set.
     */
    private int pcdCnt;

    private int rechargeTypeCnt;

    /**
     * Public and initialised to an empty ArrayList, so it can be used directly or through the
     * accessors, and both see the same list. setAgtScmItemList replaces the reference, and passing
     * null makes later getAgtScmItemList calls return null.
     */
    public List<AgtScmItemListBean> agtScmItemList = new ArrayList<>();
    /**
     * Starts as an empty ArrayList. getAgtScmProdList returns that same list, so adding to the
     * returned list changes this bean's contents.
     */
    private List<AgtScmProdListBean> agtScmProdList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public int getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }

    public String getCalcField() {
        return calcField;
    }

    public void setCalcField(String calcField) {
        this.calcField = calcField;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public String getTscale() {
        return tscale;
    }

    public void setTscale(String tscale) {
        this.tscale = tscale;
    }

    public int getCalcType() {
        return calcType;
    }

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

    public int getPdcScope() {
        return pdcScope;
    }

    public void setPdcScope(int pdcScope) {
        this.pdcScope = pdcScope;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPlatInc() {
        return platInc;
    }

    public void setPlatInc(String platInc) {
        this.platInc = platInc;
    }

    public int getFirstTrade() {
        return firstTrade;
    }

    public void setFirstTrade(int firstTrade) {
        this.firstTrade = firstTrade;
    }

    public int getIncludeSelf() {
        return includeSelf;
    }

    public void setIncludeSelf(int includeSelf) {
        this.includeSelf = includeSelf;
    }

    public String getAssignCnt() {
        return assignCnt;
    }

    public void setAssignCnt(String assignCnt) {
        this.assignCnt = assignCnt;
    }

    public int getPcdCnt() {
        return pcdCnt;
    }

    public void setPcdCnt(int pcdCnt) {
        this.pcdCnt = pcdCnt;
    }

    public int getRechargeTypeCnt() {
        return rechargeTypeCnt;
    }

    public void setRechargeTypeCnt(int rechargeTypeCnt) {
        this.rechargeTypeCnt = rechargeTypeCnt;
    }

    public List<AgtScmItemListBean> getAgtScmItemList() {
        return agtScmItemList;
    }

    public void setAgtScmItemList(List<AgtScmItemListBean> agtScmItemList) {
        this.agtScmItemList = agtScmItemList;
    }

    public List<AgtScmProdListBean> getAgtScmProdList() {
        return agtScmProdList;
    }

    public void setAgtScmProdList(List<AgtScmProdListBean> agtScmProdList) {
        this.agtScmProdList = agtScmProdList;
    }

    /**
     * One row of the item list. All fields are Strings, including scale and treeLev, so numeric
     * use needs parsing; for example, a scale of "0.05" must be parsed before multiplying an
     * amount by it.
     */
    public static class AgtScmItemListBean implements Serializable{

        private String id;
        private String schemeId;
        private String profitType;
        private String treeLev;
        private String custType;
        private String actorName;
        private String scale;
        private String sysAccount;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchemeId() {
            return schemeId;
        }

        public void setSchemeId(String schemeId) {
            this.schemeId = schemeId;
        }

        public String getProfitType() {
            return profitType;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public String getTreeLev() {
            return treeLev;
        }

        public void setTreeLev(String treeLev) {
            this.treeLev = treeLev;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getActorName() {
            return actorName;
        }

        public void setActorName(String actorName) {
            this.actorName = actorName;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * One row of the product list. It is Serializable so it can travel inside a serialized
     * RebateDetialBean.
     */
    public static class AgtScmProdListBean implements Serializable{

        private String id;
        private String sysAccount;
        private String schemeId;
        private String prodctId;
        /**
         * A double, so arithmetic on it can carry binary rounding error; for example, 0.1 + 0.2
         * gives 0.30000000000000004. Other beans here keep amounts as BigDecimal or String.
         */
        private double price;
        private String remark;
        private String pdcName;
        private String skuName;
        private String schName;
        /**
         * An int that reads 0 when never set.
         */
        private int prodType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }

        public String getSchemeId() {
            return schemeId;
        }

        public void setSchemeId(String schemeId) {
            this.schemeId = schemeId;
        }

        public String getProdctId() {
            return prodctId;
        }

        public void setProdctId(String prodctId) {
            this.prodctId = prodctId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPdcName() {
            return pdcName;
        }

        public void setPdcName(String pdcName) {
            this.pdcName = pdcName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSchName() {
            return schName;
        }

        public void setSchName(String schName) {
            this.schName = schName;
        }

        public int getProdType() {
            return prodType;
        }

        public void setProdType(int prodType) {
            this.prodType = prodType;
        }
    }
}
