/*
 * Holds the account state shown on the bank pages: two int flags where 0 means not yet signed or
 * not yet verified, the withdrawal contract id, the available balance and the shop earnings. Plain
 * getters and setters only, with no checks on the values.
 */
package cn.cd100.fzyd_new.fun.main.home.bank.bean;

import java.io.Serializable;

/**
 * 账户信息
 */
public class AccountBean implements Serializable {
    private int tlSignFlag;    //电子签约 0未签约
    private int withDrawAuthFlag;    //提现认证 0未认证
    private String withDrawConId;    //提现签约id
    /**
     * The balance is a double while totalOrdAmount is a String. Callers must parse the earnings
     * before any arithmetic and must format the balance before showing it.
     */
    private double assetBlanceAmount;    //可用余额
    private String totalOrdAmount;    //店铺收益

    public int getTlSignFlag() {
        return tlSignFlag;
    }

    public void setTlSignFlag(int tlSignFlag) {
        this.tlSignFlag = tlSignFlag;
    }

    public int getWithDrawAuthFlag() {
        return withDrawAuthFlag;
    }

    public void setWithDrawAuthFlag(int withDrawAuthFlag) {
        this.withDrawAuthFlag = withDrawAuthFlag;
    }

    public String getWithDrawConId() {
        return withDrawConId;
    }

    public void setWithDrawConId(String withDrawConId) {
        this.withDrawConId = withDrawConId;
    }

    public double getAssetBlanceAmount() {
        return assetBlanceAmount;
    }

    public void setAssetBlanceAmount(double assetBlanceAmount) {
        this.assetBlanceAmount = assetBlanceAmount;
    }

    public String getTotalOrdAmount() {
        return totalOrdAmount;
    }

    public void setTotalOrdAmount(String totalOrdAmount) {
        this.totalOrdAmount = totalOrdAmount;
    }
}
