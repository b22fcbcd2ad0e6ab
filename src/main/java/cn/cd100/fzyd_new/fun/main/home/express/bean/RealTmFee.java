/*
 * Holds the fee settings of one service: service range, base distance, base price and
 * per-kilometre surcharge.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * 实时达运费
 */
public class RealTmFee implements Serializable {
    private String id;
    /**
     * Every number here is a String, so it must be parsed, for example with new BigDecimal(value),
     * before any arithmetic. A null or non-numeric value fails at that step.
     */
    private String srvDistance;//配送范围(公里)
    private String firstDistance;//起步距离(公里)
    private String firstPrice;//起步价
    private String remainPrice;//超出每公里加收

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSrvDistance() {
        return srvDistance;
    }

    public void setSrvDistance(String srvDistance) {
        this.srvDistance = srvDistance;
    }

    public String getFirstDistance() {
        return firstDistance;
    }

    public void setFirstDistance(String firstDistance) {
        this.firstDistance = firstDistance;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getRemainPrice() {
        return remainPrice;
    }

    public void setRemainPrice(String remainPrice) {
        this.remainPrice = remainPrice;
    }
}
