/*
 * Holds the home page summary: totals and today's figures for orders, users and amounts, the
 * account name and logo, the withdrawable amount, and the pending work orders. Plain getters and
 * setters, with no checks, read and write each field, and toString prints every field, including
 * the nested work orders.
 */
package cn.cd100.fzyd_new.fun.main.home.main.bean;

import java.util.List;

/**
 * 首页统计数据
 */
public class HomePageInfo {

    /**
     * Amounts and counts are kept as strings, so any arithmetic on them needs parsing first; only
     * workListTodayCnt and withDrawAmount are numeric.
     */
    private String totalOrdAmount;          //总金额
    private String todayCustCnt;              //今天新用户
    private String todayOrdCnt;            //今天订单量
    private String sysAccountLogo;        //logo
    /**
     * Nothing here ties this count to the size of workList; the two are set separately.
     */
    private int workListTodayCnt;           //工单数
    private String todayOrdAmount;            //今日金额
    private String totalCustCnt;          //总用户
    private String totalOrdCnt;        //订单量
    private String sysAccountName;              //用户名
    /**
     * Unlike the other amounts this is a double, so it defaults to 0.0 rather than null when never
     * set.
     */
    private double withDrawAmount;              //可提现金额

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object; null
     * until set.
     */
    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * Declared after its accessors, with null as its default until setWorkList is called.
     */
    private List<WorkListBean> workList;         //待办工单

    public double getWithDrawAmount() {
        return withDrawAmount;
    }

    public void setWithDrawAmount(double withDrawAmount) {
        this.withDrawAmount = withDrawAmount;
    }

    public String getTotalOrdAmount() {
        return totalOrdAmount;
    }

    public void setTotalOrdAmount(String totalOrdAmount) {
        this.totalOrdAmount = totalOrdAmount;
    }

    public String getTodayCustCnt() {
        return todayCustCnt;
    }

    public void setTodayCustCnt(String todayCustCnt) {
        this.todayCustCnt = todayCustCnt;
    }

    public String getTodayOrdCnt() {
        return todayOrdCnt;
    }

    public void setTodayOrdCnt(String todayOrdCnt) {
        this.todayOrdCnt = todayOrdCnt;
    }

    public String getSysAccountLogo() {
        return sysAccountLogo;
    }

    public void setSysAccountLogo(String sysAccountLogo) {
        this.sysAccountLogo = sysAccountLogo;
    }

    public int getWorkListTodayCnt() {
        return workListTodayCnt;
    }

    public void setWorkListTodayCnt(int workListTodayCnt) {
        this.workListTodayCnt = workListTodayCnt;
    }

    public String getTodayOrdAmount() {
        return todayOrdAmount;
    }

    public void setTodayOrdAmount(String todayOrdAmount) {
        this.todayOrdAmount = todayOrdAmount;
    }

    public String getTotalCustCnt() {
        return totalCustCnt;
    }

    public void setTotalCustCnt(String totalCustCnt) {
        this.totalCustCnt = totalCustCnt;
    }

    public String getTotalOrdCnt() {
        return totalOrdCnt;
    }

    public void setTotalOrdCnt(String totalOrdCnt) {
        this.totalOrdCnt = totalOrdCnt;
    }

    public String getSysAccountName() {
        return sysAccountName;
    }

    public void setSysAccountName(String sysAccountName) {
        this.sysAccountName = sysAccountName;
    }

    /**
     * The workList part relies on List.toString, which prints each element through
     * WorkListBean.toString, or "null" when the list was never set.
     */
    @Override
    public String toString() {
        return "HomePageInfo{" +
                "totalOrdAmount='" + totalOrdAmount + '\'' +
                ", todayCustCnt='" + todayCustCnt + '\'' +
                ", todayOrdCnt='" + todayOrdCnt + '\'' +
                ", sysAccountLogo='" + sysAccountLogo + '\'' +
                ", workListTodayCnt=" + workListTodayCnt +
                ", todayOrdAmount='" + todayOrdAmount + '\'' +
                ", totalCustCnt='" + totalCustCnt + '\'' +
                ", totalOrdCnt='" + totalOrdCnt + '\'' +
                ", sysAccountName='" + sysAccountName + '\'' +
                ", workList=" + workList +
                ", withDrawAmount=" + withDrawAmount +
                '}';
    }

    /**
     * One entry in the pending work-order list: a display sequence number, order text and
     * work-order id.
     */
    public static class WorkListBean{
        /**
         * An int, so it reads 0 when the data does not supply it.
         */
        private int displaySeq;
        private String orderInfo;
        private String workOrderId;

        public String getWorkOrderId() {
            return workOrderId;
        }

        public void setWorkOrderId(String workOrderId) {
            this.workOrderId = workOrderId;
        }

        public int getDisplaySeq() {
            return displaySeq;
        }

        public void setDisplaySeq(int displaySeq) {
            this.displaySeq = displaySeq;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public String toString() {
            return "WorkListBean{" +
                    "displaySeq=" + displaySeq +
                    ", orderInfo='" + orderInfo + '\'' +
                    ", workOrderId='" + workOrderId + '\'' +
                    '}';
        }
    }
}
