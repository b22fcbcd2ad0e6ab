/*
 * Holds four string labels for a member as a plain mutable bean. Every field starts null, and each
 * getter returns exactly what its setter last stored, with no validation, trimming or default, so
 * callers must handle null for any label never set.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

public class MemberTagBean {
    private String accountDefineLabel;
    private String custDefineLabel;
    private String systemDefineLabel;
    private String systemLabel;

    public String getAccountDefineLabel() {
        return accountDefineLabel;
    }

    public void setAccountDefineLabel(String accountDefineLabel) {
        this.accountDefineLabel = accountDefineLabel;
    }

    public String getCustDefineLabel() {
        return custDefineLabel;
    }

    public void setCustDefineLabel(String custDefineLabel) {
        this.custDefineLabel = custDefineLabel;
    }

    public String getSystemDefineLabel() {
        return systemDefineLabel;
    }

    public void setSystemDefineLabel(String systemDefineLabel) {
        this.systemDefineLabel = systemDefineLabel;
    }

    public String getSystemLabel() {
        return systemLabel;
    }

    public void setSystemLabel(String systemLabel) {
        this.systemLabel = systemLabel;
    }
}
