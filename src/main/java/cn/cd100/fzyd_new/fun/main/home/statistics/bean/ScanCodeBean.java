/*
 * Holds one scan-to-pay record: customer number, total, sale date and amount received. All four
 * are kept as strings exactly as set, and each is null until its setter runs. Being Serializable,
 * it can travel in an Intent or Bundle.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics.bean;

import java.io.Serializable;

/**
 * 扫码收款记录
 */
public class ScanCodeBean implements Serializable {
    private String custNo;
    private String receiptsTotal;
    /**
     * The date is stored as given; nothing here parses or checks its format.
     */
    private String saleDate;
    private String receipts;

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getReceiptsTotal() {
        return receiptsTotal;
    }

    public void setReceiptsTotal(String receiptsTotal) {
        this.receiptsTotal = receiptsTotal;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }
}
