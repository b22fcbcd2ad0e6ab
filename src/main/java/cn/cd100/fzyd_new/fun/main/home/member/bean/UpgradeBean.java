/*
 * Plain holder of nine values, eight strings and an Object remark, each with its own getter and
 * setter and no logic. Setters store their argument unchecked, and unset fields stay null.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

public class UpgradeBean {

    /**
     * intruduce and Stringruduce are separate fields with their own accessors, so writing one
     * never changes the other.
     */
    private String intruduce;
    private String id;
    private String sysAccount;
    /**
     * amoount and dtamount are text, so callers must parse them before comparing or adding.
     */
    private String amoount;
    private String Stringruduce;
    private String dtamount;
    private String teaminc;
    /**
     * teaminc and logcnt are also held as text even where they carry counts.
     */
    private String logcnt;
    /**
     * Typed Object, so a caller must check its runtime type before use.
     */
    private Object remark;

    public String getIntruduce() {
        return intruduce;
    }

    public void setIntruduce(String intruduce) {
        this.intruduce = intruduce;
    }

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

    public String getAmoount() {
        return amoount;
    }

    public void setAmoount(String amoount) {
        this.amoount = amoount;
    }

    public String getStringruduce() {
        return Stringruduce;
    }

    public void setStringruduce(String Stringruduce) {
        this.Stringruduce = Stringruduce;
    }

    public String getDtamount() {
        return dtamount;
    }

    public void setDtamount(String dtamount) {
        this.dtamount = dtamount;
    }

    public String getTeaminc() {
        return teaminc;
    }

    public void setTeaminc(String teaminc) {
        this.teaminc = teaminc;
    }

    public String getLogcnt() {
        return logcnt;
    }

    public void setLogcnt(String logcnt) {
        this.logcnt = logcnt;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
