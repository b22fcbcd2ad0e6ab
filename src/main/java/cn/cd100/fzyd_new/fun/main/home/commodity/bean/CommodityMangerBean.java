/*
 * Data holder for a product listing. CountBean carries three int tallies, and ProductinfoBean
 * carries an int total plus a list of ListBean rows, one per product. Most accessors get and set a
 * field directly. getPdcCnt and getSkuName instead turn null or empty values into an empty string.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Holds product counts and a page of product rows; the nested types also implement Serializable.
 */
public class CommodityMangerBean implements Serializable {

    /**
     * Both fields stay null until their setters run, so callers of getCount or getProductinfo must
     * handle null.
     */
    private CountBean count;
    private ProductinfoBean productinfo;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public ProductinfoBean getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(ProductinfoBean productinfo) {
        this.productinfo = productinfo;
    }

    public static class CountBean implements Serializable {
        /**
         * outofstock : 1
         * available : 12
         * closed : 49
         */

        private int outofstock;
        /**
         * Each int tally defaults to 0 when it is never set.
         */
        private int available;
        private int closed;

        public int getOutofstock() {
            return outofstock;
        }

        public void setOutofstock(int outofstock) {
            this.outofstock = outofstock;
        }

        public int getAvailable() {
            return available;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public int getClosed() {
            return closed;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }
    }

    public static class ProductinfoBean implements Serializable {

        /**
         * Nothing ties total to list.size(), because setTotal and setList change them
         * independently. The list itself may be null when it is never set.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Numeric fields default to 0 and String fields default to null until their setters run.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String product_name;
            private String image_url;
            private int stock;
            /**
             * Prices come in two types: sale_price and member_price are doubles, while newPrice is
             * a String returned unchanged.
             */
            private double sale_price;
            private int sal_count;
            private int sal_status;
            private int row_id;
            /**
             * This field is public, so code can change it directly or through setCheck, and
             * isCheck() reads the same value. It starts as false.
             */
            public boolean isCheck;
            private String newPrice;
            private int has_sku;
            private String pdcSkuId;

            private int saleCnt;

            private String skuName;

            private double member_price;


            private int specTotal;

            private String pdcCnt;

            public String getPdcCnt() {
                // Returns "" when pdcCnt is null or empty, so callers always get a non-null
                // String; a row whose pdcCnt was never set yields "".
                return TextUtils.isEmpty(pdcCnt)?"":pdcCnt;
            }

            public void setPdcCnt(String pdcCnt) {
                this.pdcCnt = pdcCnt;
            }

            public int getSpecTotal() {
                return specTotal;
            }

            public void setSpecTotal(int specTotal) {
                this.specTotal = specTotal;
            }

            public double getMember_price() {
                return member_price;
            }

            public void setMember_price(double member_price) {
                this.member_price = member_price;
            }

            public String getSkuName() {
                // Applies the same rule as getPdcCnt: a null or empty skuName comes back as "".
                return TextUtils.isEmpty(skuName)?"":skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public int getSaleCnt() {
                return saleCnt;
            }

            public void setSaleCnt(int saleCnt) {
                this.saleCnt = saleCnt;
            }

            public String getPdcSkuId() {
                // Unlike getSkuName, this returns pdcSkuId unchanged, so it can be null.
                return pdcSkuId;
            }

            public void setPdcSkuId(String pdcSkuId) {
                this.pdcSkuId = pdcSkuId;
            }

            public int getHas_sku() {
                return has_sku;
            }

            public void setHas_sku(int has_sku) {
                this.has_sku = has_sku;
            }

            public String getNewPrice() {
                return newPrice;
            }

            public void setNewPrice(String newPrice) {
                this.newPrice = newPrice;
            }

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The parameter name differs from the field name, so the assignment needs no this
             * prefix.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public int getSal_count() {
                return sal_count;
            }

            public void setSal_count(int sal_count) {
                this.sal_count = sal_count;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSal_status() {
                return sal_status;
            }

            public void setSal_status(int sal_status) {
                this.sal_status = sal_status;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getRow_id() {
                return row_id;
            }

            public void setRow_id(int row_id) {
                this.row_id = row_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public double getSale_price() {
                return sale_price;
            }

            public void setSale_price(double sale_price) {
                this.sale_price = sale_price;
            }
        }
    }
}
