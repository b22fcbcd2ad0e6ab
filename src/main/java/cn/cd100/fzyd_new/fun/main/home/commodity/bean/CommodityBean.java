/*
 * Holds the fields of a product being saved, with nested types for its pictures and its specs.
 * Every class here is Serializable, so the whole bean, lists included, can go through Java
 * serialization when the lists themselves are serializable. Most values are Strings; the product's
 * stock and its flag-like fields are ints, while each spec's stock is a String.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 保存商品时提交的内容
 */
public class CommodityBean implements Serializable {

    private String id;
    /**
     * productType, expClcType, isShop, isDelivery, isExpress and hasSku are plain ints, and this
     * class checks none of their values.
     */
    private int productType;
    private String categoryId;
    private String categoryName;
    private String barcode;
    private String productName;
    private String pdcUnit;
    /**
     * Prices, weight and expFee are kept as Strings, so their text passes through unparsed and
     * this class does no decimal rounding.
     */
    private String salePrice;
    private String memberPrice;
    private String coverImage;
    /**
     * coverImage and imageUrl are separate String fields with no link enforced between them, and
     * listPic holds further pictures.
     */
    private String imageUrl;
    /**
     * The product's stock is an int, unlike the spec stock, which SpecAdapter edits as a String.
     */
    private int stock;
    private String weight;
    private int expClcType;
    private String expFee;
    private String couponId;
    private String labelName;
    private int isShop;
    private int isDelivery;
    private int isExpress;
    private int hasSku;
    private String deliveryCnt;
    /**
     * listPic and listBasProductSku are public and also have accessors; both paths reach the same
     * list.
     */
    public List<ListPicBean> listPic;
    /**
     * If this list is handed to SpecAdapter, edits typed in its rows are written into these beans
     * directly.
     */
    public List<ListBasProductSkuBean> listBasProductSku;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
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
     * Returns the live list, so callers who add pictures to it change this bean.
     */
    public List<ListPicBean> getListPic() {
        return listPic;
    }

    /**
     * Stores the reference, not a copy, so later changes to the caller's list show here.
     */
    public void setListPic(List<ListPicBean> listPic) {
        this.listPic = listPic;
    }

    public List<ListBasProductSkuBean> getListBasProductSku() {
        return listBasProductSku;
    }

    public void setListBasProductSku(List<ListBasProductSkuBean> listBasProductSku) {
        this.listBasProductSku = listBasProductSku;
    }

    /**
     * 商品图片，showType 1 为详情图
     */
    public static class ListPicBean implements Serializable {

        private String picAddr;
        /**
         * showType and sortIdx are stored as given; nothing here sorts or filters by them.
         */
        private int showType;
        private int sortIdx;

        public String getPicAddr() {
            return picAddr;
        }

        public void setPicAddr(String picAddr) {
            this.picAddr = picAddr;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public int getSortIdx() {
            return sortIdx;
        }

        public void setSortIdx(int sortIdx) {
            this.sortIdx = sortIdx;
        }
    }

    /**
     * 商品规格
     */
    public static class ListBasProductSkuBean implements Serializable {

        /**
         * Every spec field is a String because SpecAdapter passes them to EditText.setText and
         * writes back raw typed text; an int there would select the setText(int) overload and be
         * read as a resource id.
         */
        private String id;
        private String skuName;
        private String salePrice;
        private String memberPrice;
        private String imgUrl;
        /**
         * Kept as the typed text, such as "12", with no conversion to an int here.
         */
        private String stock;
        private String weight;

        public String getId() {
            return id;
        }

        /**
         * SpecAdapter never calls this, so edits keep the id the spec arrived with.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getSkuName() {
            return skuName;
        }

        /**
         * Called from SpecAdapter's ViewHolder.save on each text change, so it receives every
         * intermediate value while the user types, such as "R", "Re", "Red".
         */
        public void setSkuName(String skuName) {
            this.skuName = skuName;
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

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * An empty or null URL makes SpecAdapter show its default image for this spec.
         */
        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
