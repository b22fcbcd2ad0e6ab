/*
 * Holds the full detail of one order: who receives it, the address parts, the money amounts and
 * the list of goods. PrinterOrderSample turns it into receipt text, and OrderDetailAdapter shows
 * its tldOrderItems as rows. Every amount is kept as a String, so values are shown as received and
 * no arithmetic happens in this class.
 */
package cn.cd100.fzyd_new.fun.main.home.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单明细
 */
public class OrderDetailBean implements Serializable {
    private String orderNo;
    private String conName;//配送人
    private String recipients;//自提人
    /**
     * The address arrives in three separate parts, and nothing here joins them; a single address
     * line has to be built from province, city and district by the caller.
     */
    private String mobile;
    private String province;
    private String city;
    private String district;
    /**
     * getTicket prints pntAmount under 订单金额, freight under 运费, discount under 优惠券抵扣 and promotion
     * under 实收金额. coupon and orderTotal do not appear on the ticket.
     */
    private String pntAmount;
    private String freight;
    private String discount;
    private String promotion;
    private String coupon;
    /**
     * sumItemQty is printed as given. It is not summed from the item quantities.
     */
    private String sumItemQty;
    private String orderTotal;
    private String remark;
    /**
     * May be null. getTicket checks for that and prints no item lines, and an OrderDetailAdapter
     * given a null list shows zero rows.
     */
    private List<TldOrderItemsBean> tldOrderItems;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPntAmount() {
        return pntAmount;
    }

    public void setPntAmount(String pntAmount) {
        this.pntAmount = pntAmount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getSumItemQty() {
        return sumItemQty;
    }

    public void setSumItemQty(String sumItemQty) {
        this.sumItemQty = sumItemQty;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<TldOrderItemsBean> getTldOrderItems() {
        return tldOrderItems;
    }

    public void setTldOrderItems(List<TldOrderItemsBean> tldOrderItems) {
        this.tldOrderItems = tldOrderItems;
    }

    /**
     * One goods line of the order. All five fields are strings, so price and quantity show as
     * received, e.g. ¥ 9.90 and x3 in the adapter.
     */
    public static class TldOrderItemsBean implements Serializable {
        /**
         * Passed to GlideUtils as given for the row picture.
         */
        private String imageAddr;
        private String productName;
        private String skuName;
        private String price;
        private String quantity;

        public String getImageAddr() {
            return imageAddr;
        }

        public void setImageAddr(String imageAddr) {
            this.imageAddr = imageAddr;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
