/*
 * Holds merchant member totals and today's trade figures as plain strings, read and written only
 * through paired getters and setters, with no validation or conversion.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics.bean;

public class ReportBusMemberBean {


    /**
     * bmTotal: 累计商家会员总数
     * abmTotal: 累计新增商家会员总数
     * abcmTotal: 累计新增商家消费会员总数
     * todayOrderTotal: 今日交易笔数
     * todaySalesAmount: 今日销售额度
     */

    private String bmTotal;
    private String abmTotal;
    private String abcmTotal;
    private String todayOrderTotal;
    private String todaySalesAmount;

    /**
     * Values stay Strings exactly as stored, so any arithmetic or formatting needs parsing by the
     * caller; a field that was never set returns null.
     */
    public String getBmTotal() {
        return bmTotal;
    }

    public void setBmTotal(String bmTotal) {
        this.bmTotal = bmTotal;
    }

    public String getAbmTotal() {
        return abmTotal;
    }

    public void setAbmTotal(String abmTotal) {
        this.abmTotal = abmTotal;
    }

    public String getAbcmTotal() {
        return abcmTotal;
    }

    public void setAbcmTotal(String abcmTotal) {
        this.abcmTotal = abcmTotal;
    }

    public String getTodayOrderTotal() {
        return todayOrderTotal;
    }

    public void setTodayOrderTotal(String todayOrderTotal) {
        this.todayOrderTotal = todayOrderTotal;
    }

    public String getTodaySalesAmount() {
        return todaySalesAmount;
    }

    public void setTodaySalesAmount(String todaySalesAmount) {
        this.todaySalesAmount = todaySalesAmount;
    }
}
