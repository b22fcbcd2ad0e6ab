/*
 * Holds one summary record for the home page: merchant id and name, the summary date, and that
 * period's user, order, recharge, withdrawal, coupon and turnover figures. Each field has a plain
 * getter and setter with no checks.
 */
package cn.cd100.fzyd_new.fun.main.home.main.bean;

/**
 * 用于获取首页数据
 */
public class HomePageObject {
    /**
     * Per its comment, this may hold the summary date or the merchant number.
     */
    private String id; //汇总日期/商家号
    private String sysAccount; //商家号
    private String compName; //商家名称
    private String repDate; //汇总日期
    private String browcustCnt; //浏览用户
    private String newcustCnt; //新增用户
    private String orderCnt; //累计订单数量
    private String rechargeInc; //充值金额
    private String orderInc; //下单金额
    private String cashInc; //提现金额
    /**
     * Along with turnover, one of only two double fields; they default to 0.0 while the string
     * fields default to null.
     */
    private double rechargeUse; //充值使用金额
    private String couponUseCnt; //优惠券使用数量
    private String couponMoney; //使用优惠券金额
    /**
     * Being a double, it has no null state, so a missing value and zero look the same.
     */
    private double turnover; //成交金额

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

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getRepDate() {
        return repDate;
    }

    public void setRepDate(String repDate) {
        this.repDate = repDate;
    }

    public String getBrowcustCnt() {
        return browcustCnt;
    }

    public void setBrowcustCnt(String browcustCnt) {
        this.browcustCnt = browcustCnt;
    }

    public String getNewcustCnt() {
        return newcustCnt;
    }

    public void setNewcustCnt(String newcustCnt) {
        this.newcustCnt = newcustCnt;
    }

    public String getOrderCnt() {
        return orderCnt;
    }

    public void setOrderCnt(String orderCnt) {
        this.orderCnt = orderCnt;
    }

    public String getRechargeInc() {
        return rechargeInc;
    }

    public void setRechargeInc(String rechargeInc) {
        this.rechargeInc = rechargeInc;
    }

    public String getOrderInc() {
        return orderInc;
    }

    public void setOrderInc(String orderInc) {
        this.orderInc = orderInc;
    }

    public String getCashInc() {
        return cashInc;
    }

    public void setCashInc(String cashInc) {
        this.cashInc = cashInc;
    }

    /**
     * Returns 0.0 when the value was never set.
     */
    public double getRechargeUse() {
        return rechargeUse;
    }

    public void setRechargeUse(double rechargeUse) {
        this.rechargeUse = rechargeUse;
    }

    public String getCouponUseCnt() {
        return couponUseCnt;
    }

    public void setCouponUseCnt(String couponUseCnt) {
        this.couponUseCnt = couponUseCnt;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * No toString is defined, so printing this object shows the default Object form instead of the
     * fields.
     */
    public double getTurnover() {
        return turnover;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }
}
