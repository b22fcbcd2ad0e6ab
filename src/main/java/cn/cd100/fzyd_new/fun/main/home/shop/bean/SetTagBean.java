/*
 * Holds an account label and a system label as plain strings with getters and setters.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

public class SetTagBean {

    private String accountLabel;
    private String systemLabel;

    public String getAccountLabel() {
        return accountLabel;
    }

    public void setAccountLabel(String accountLabel) {
        this.accountLabel = accountLabel;
    }

    public String getSystemLabel() {
        return systemLabel;
    }

    public void setSystemLabel(String systemLabel) {
        this.systemLabel = systemLabel;
    }
}
