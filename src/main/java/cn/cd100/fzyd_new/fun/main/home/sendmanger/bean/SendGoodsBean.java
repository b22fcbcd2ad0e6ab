/*
 * Holds a cargo name and a count, both kept as plain strings with matching getters and setters;
 * the count is never parsed or checked.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger.bean;

public class SendGoodsBean {
    private String cagoName;
    private String cnt;

    public String getCagoName() {
        return cagoName;
    }

    public void setCagoName(String cagoName) {
        this.cagoName = cagoName;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }
}
