/*
 * Holds one recharge plan, with its money amounts as strings and a selection flag.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

import java.io.Serializable;

/**
 * 充值方案：充 rechargeMoney 送 giveMoney，isCheck 为选中状态
 */
public class RechargeListBean implements Serializable {

    private String id;
    private String rechargeName;
    /**
     * Amounts are shown as-is by RechargeAdapter, so 100 appears as 充100元.
     */
    private String rechargeMoney;
    private String giveMoney;
    /**
     * Public, and also exposed through isCheck and setCheck. RechargeAdapter decides its highlight
     * from its own index, not from this flag.
     */
    public boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRechargeName() {
        return rechargeName;
    }

    public void setRechargeName(String rechargeName) {
        this.rechargeName = rechargeName;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
