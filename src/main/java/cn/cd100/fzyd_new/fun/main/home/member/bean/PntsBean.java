/*
 * Holds a single pntId, and toString prints it in quotes, giving pntId='null' when unset.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

public class PntsBean {
    @Override
    public String toString() {
        return "PntsBean{" +
                "pntId='" + pntId + '\'' +
                '}';
    }

    private String pntId;

    public String getPntId() {
        return pntId;
    }

    public void setPntId(String pntId) {
        this.pntId = pntId;
    }
}
