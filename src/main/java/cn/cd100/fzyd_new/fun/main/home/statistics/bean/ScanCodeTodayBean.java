/*
 * Holds custNum and receiptsSum as plain Strings with unchecked getters and setters.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics.bean;

public class ScanCodeTodayBean {

    private String custNum;
    private String receiptsSum;

    public String getCustNum() {
        return custNum;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public String getReceiptsSum() {
        return receiptsSum;
    }

    public void setReceiptsSum(String receiptsSum) {
        this.receiptsSum = receiptsSum;
    }
}
