/*
 * Holds one set of delivery fee values as strings: base fee, maximum distance, starting price,
 * startWgt and addWgtPrice.
 */
package cn.cd100.fzyd_new.fun.mine.delivery.bean;

public class DeliveryBean {

    private String fixedFee;//基础配送费（元）
    private String dispScop;//最大距离(公里)
    /**
     * No getter or setter parses or checks a value, so callers convert each string themselves and
     * must allow for null or empty values.
     */
    private String startWgt;
    private String addWgtPrice;
    private String startFee;//起步价(元)


    public String getFixedFee() {
        return fixedFee;
    }

    public void setFixedFee(String fixedFee) {
        this.fixedFee = fixedFee;
    }

    public String getDispScop() {
        return dispScop;
    }

    public void setDispScop(String dispScop) {
        this.dispScop = dispScop;
    }

    public String getStartWgt() {
        return startWgt;
    }

    public void setStartWgt(String startWgt) {
        this.startWgt = startWgt;
    }

    public String getAddWgtPrice() {
        return addWgtPrice;
    }

    public void setAddWgtPrice(String addWgtPrice) {
        this.addWgtPrice = addWgtPrice;
    }

    public String getStartFee() {
        return startFee;
    }

    public void setStartFee(String startFee) {
        this.startFee = startFee;
    }
}
