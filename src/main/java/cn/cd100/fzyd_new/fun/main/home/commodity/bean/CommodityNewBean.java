/*
 * Holds a product's detail record as plain serializable data: an outer object with a coupon name,
 * and a nested basic-info object with category, naming, pricing, stock, shipping-fee, flag and
 * list data. Nothing here validates, parses or converts; each setter stores its argument and each
 * getter returns it unchanged. Prices, weight and fees are kept as strings and several yes/no
 * style values as ints, so callers must do any parsing or interpretation themselves.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class CommodityNewBean implements Serializable {

    /**
     * Kept on the outer object, apart from the couponId that lives in the nested info object.
     */
    private String couponName;
    /**
     * Null until set; callers reading product fields through it must handle that case.
     */
    private BasProductInfoBean basProductInfo;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public BasProductInfoBean getBasProductInfo() {
        return basProductInfo;
    }

    public void setBasProductInfo(BasProductInfoBean basProductInfo) {
        this.basProductInfo = basProductInfo;
    }

    /**
     * 商品基础信息
     */
    public static class BasProductInfoBean implements Serializable {

        /**
         * Primitive int, so it reads 0 when never set rather than null.
         */
        private int productType;
        private String categoryId;
        private String categoryName;
        private String barcode;
        private String productName;
        private String pdcUnit;
        /**
         * Stored as text, not numbers; arithmetic or comparison needs parsing, and a null or
         * non-numeric value must be handled by the caller.
         */
        private String salePrice;
        private String memberPrice;
        private String coverImage;
        /**
         * Defaults to 0 when never set, which cannot be told apart from a real zero stock.
         */
        private int stock;
        private String weight;
        /**
         * Int type code paired with the string fee below; this class gives no meaning to its
         * values.
         */
        private int expClcType;
        private String expFee;
        private String couponId;
        /**
         * These four flags are ints, not booleans, and are stored without any range check.
         */
        private int isShop;
        private int isDelivery;
        private int isExpress;
        private int hasSku;
        /**
         * Held as a string, like the prices, with no conversion.
         */
        private String deliveryCnt;
        /**
         * Both lists reuse nested types of CommodityBean, so the shapes of those entries are
         * defined there.
         */
        private List<CommodityBean.ListPicBean> listPic;
        private List<CommodityBean.ListBasProductSkuBean> listBasProductSku;

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPdcUnit() {
            return pdcUnit;
        }

        public void setPdcUnit(String pdcUnit) {
            this.pdcUnit = pdcUnit;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(String memberPrice) {
            this.memberPrice = memberPrice;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getExpClcType() {
            return expClcType;
        }

        public void setExpClcType(int expClcType) {
            this.expClcType = expClcType;
        }

        public String getExpFee() {
            return expFee;
        }

        public void setExpFee(String expFee) {
            this.expFee = expFee;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getIsShop() {
            return isShop;
        }

        public void setIsShop(int isShop) {
            this.isShop = isShop;
        }

        public int getIsDelivery() {
            return isDelivery;
        }

        public void setIsDelivery(int isDelivery) {
            this.isDelivery = isDelivery;
        }

        public int getIsExpress() {
            return isExpress;
        }

        public void setIsExpress(int isExpress) {
            this.isExpress = isExpress;
        }

        public int getHasSku() {
            return hasSku;
        }

        public void setHasSku(int hasSku) {
            this.hasSku = hasSku;
        }

        public String getDeliveryCnt() {
            return deliveryCnt;
        }

        public void setDeliveryCnt(String deliveryCnt) {
            this.deliveryCnt = deliveryCnt;
        }

        /**
         * Returns the stored list reference itself, so changes made through it also change this
         * bean.
         */
        public List<CommodityBean.ListPicBean> getListPic() {
            return listPic;
        }

        public void setListPic(List<CommodityBean.ListPicBean> listPic) {
            this.listPic = listPic;
        }

        /**
         * Same as the picture list: the stored reference is returned, not a copy.
         */
        public List<CommodityBean.ListBasProductSkuBean> getListBasProductSku() {
            return listBasProductSku;
        }

        public void setListBasProductSku(List<CommodityBean.ListBasProductSkuBean> listBasProductSku) {
            this.listBasProductSku = listBasProductSku;
        }
    }
}
