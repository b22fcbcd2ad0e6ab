/*
 * Holds the fields of one campaign submission as a plain mutable bean, with a nested
 * MktCampMinusBean that carries its own id, amounts, remark and account. Every field is read and
 * written only through its getter and setter, with no checks, so any value, including null strings
 * and zero or negative ints, is kept as given. The outer bean creates its nested object up front,
 * so callers can fill it through getMktCampMinus() without building one first.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.math.BigDecimal;

public class SubmitReduceBean {

    private String id;
    private String campaignName;
    private int campaignType;
    private String mktCampProducts;
    /**
     * startDate and closeDate are kept as raw strings; no format, and no order between the two, is
     * checked here.
     */
    private String startDate;
    private String closeDate;
    /**
     * The outer discount is an int while the nested bean's discount is a BigDecimal; they are
     * separate values and nothing here keeps them in step.
     */
    private int discount;
    private int pdcScope;
    private int joinCnt;
    private int groupCnt;
    private String player;
    /**
     * Starts as a fresh instance, so getMktCampMinus() returns a non-null object unless
     * setMktCampMinus has been called with null.
     */
    private MktCampMinusBean mktCampMinus = new MktCampMinusBean();
    /**
     * The outer bean and the nested bean each hold their own sysAccount; setting one does not set
     * the other.
     */
    private String sysAccount;
    private String imageAddr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getGroupCnt() {
        return groupCnt;
    }

    public void setGroupCnt(int groupCnt) {
        this.groupCnt = groupCnt;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public void setJoinCnt(int joinCnt) {
        this.joinCnt = joinCnt;
    }

    public MktCampMinusBean getMktCampMinus() {
        return mktCampMinus;
    }

    /**
     * Replaces the whole nested object, so values already set on the old instance through the
     * getter are dropped.
     */
    public void setMktCampMinus(MktCampMinusBean mktCampMinus) {
        this.mktCampMinus = mktCampMinus;
    }

    public String getMktCampProducts() {
        return mktCampProducts;
    }

    public void setMktCampProducts(String mktCampProducts) {
        this.mktCampProducts = mktCampProducts;
    }

    public int getPdcScope() {
        return pdcScope;
    }

    public void setPdcScope(int pdcScope) {
        this.pdcScope = pdcScope;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    /**
     * Being a static nested class, it can be created without an outer SubmitReduceBean, and its
     * campaignId is a plain field not linked to the outer id.
     */
    public static class MktCampMinusBean {

        private String id;
        private String campaignId;
        /**
         * These BigDecimal fields start as null, not zero, until a setter runs.
         */
        private BigDecimal discount;
        private BigDecimal orderAmonut;
        private String remark;
        private String sysAccount;

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public void setDiscount(BigDecimal discount) {
            this.discount = discount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public BigDecimal getOrderAmonut() {
            return orderAmonut;
        }

        public void setOrderAmonut(BigDecimal orderAmonut) {
            this.orderAmonut = orderAmonut;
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
    }
}
