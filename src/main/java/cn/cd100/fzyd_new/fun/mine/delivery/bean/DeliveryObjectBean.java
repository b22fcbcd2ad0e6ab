/*
 * Holds a delivery fee configuration: a threshold amount plus a list of fee rules, each one a
 * DispFrightListBean. Amounts and distances stay strings exactly as set, and only feeType is an
 * int. Nothing here converts, validates or relates the fields, so any fee arithmetic and any
 * handling of feeType belong to the code that reads these objects.
 */
package cn.cd100.fzyd_new.fun.mine.delivery.bean;

import java.util.List;

public class DeliveryObjectBean {

    private String fulfillprice;//满多少
    /**
     * Null until set; the setter stores the given list and the getter returns that same instance,
     * so changes made through it alter this object.
     */
    private List<DispFrightListBean> dispFrightList;

    public String getFulfillprice() {
        return fulfillprice;
    }

    public void setFulfillprice(String fulfillprice) {
        this.fulfillprice = fulfillprice;
    }

    public List<DispFrightListBean> getDispFrightList() {
        return dispFrightList;
    }

    public void setDispFrightList(List<DispFrightListBean> dispFrightList) {
        this.dispFrightList = dispFrightList;
    }

    /**
     * Static nested, so a rule can be created without an enclosing DeliveryObjectBean; each
     * instance describes one fee rule.
     */
    public static class DispFrightListBean {

        private String id;
        /**
         * A rule built without setFeeType carries the int default 0, which is none of the listed
         * codes.
         */
        private int feeType;//收费方式（1：阶梯，2：按重量，3：按商品价格的百分比收取）
        private String startRange;//起步范围(公里)
        private String startFee;//起步价
        private String startWgt;//起步重量(公斤)
        private String rangePrice;//续公里单价
        private String addWgtPrice;//续重量单价
        private String remark;//备注
        /**
         * compCode and compname are independent strings; nothing keeps them consistent.
         */
        private String compCode;
        private String compname;
        /**
         * dispScop and maxRange are separate fields, and neither is checked against startRange.
         */
        private String dispScop;//最大公里范围(公里)
        private String payScale;
        private String maxRange;//最大范围(公里)
        private String fixedFee;//基础配送费(元)
        private String sysAccount;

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

        /**
         * Returns the raw code; nothing limits it to 1, 2 or 3.
         */
        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public String getStartRange() {
            return startRange;
        }

        public void setStartRange(String startRange) {
            this.startRange = startRange;
        }

        public String getStartFee() {
            return startFee;
        }

        public void setStartFee(String startFee) {
            this.startFee = startFee;
        }

        public String getStartWgt() {
            return startWgt;
        }

        public void setStartWgt(String startWgt) {
            this.startWgt = startWgt;
        }

        public String getRangePrice() {
            return rangePrice;
        }

        public void setRangePrice(String rangePrice) {
            this.rangePrice = rangePrice;
        }

        public String getAddWgtPrice() {
            return addWgtPrice;
        }

        public void setAddWgtPrice(String addWgtPrice) {
            this.addWgtPrice = addWgtPrice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCompCode() {
            return compCode;
        }

        public void setCompCode(String compCode) {
            this.compCode = compCode;
        }

        public String getCompname() {
            return compname;
        }

        public void setCompname(String compname) {
            this.compname = compname;
        }

        public String getDispScop() {
            return dispScop;
        }

        public void setDispScop(String dispScop) {
            this.dispScop = dispScop;
        }

        public String getPayScale() {
            return payScale;
        }

        public void setPayScale(String payScale) {
            this.payScale = payScale;
        }

        public String getMaxRange() {
            return maxRange;
        }

        public void setMaxRange(String maxRange) {
            this.maxRange = maxRange;
        }

        public String getFixedFee() {
            return fixedFee;
        }

        public void setFixedFee(String fixedFee) {
            this.fixedFee = fixedFee;
        }
    }
}
