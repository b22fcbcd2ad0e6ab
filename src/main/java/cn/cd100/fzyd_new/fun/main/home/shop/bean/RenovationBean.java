/*
 * Models a shop page's parts. RenovationBean has no fields and only holds the nested types. Each
 * PagePartBean carries its type, title, linked category and three visibility flags, and owns a
 * list of detailListNean entries, each an image with its link. Every class is Serializable, so a
 * whole part with its entries can go into an Intent or Bundle, provided detailList holds a
 * serializable List such as ArrayList.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺页面
 */
public class RenovationBean implements Serializable {
    /**
     * 页面部件
     */
    public static class PagePartBean implements Serializable {
        private String id;
        private int partType;
        private String title;
        /**
         * categoryId and categoryName are stored separately; setting one leaves the other as it
         * was, so both need setting together.
         */
        private String categoryId;
        private String categoryName;
        /**
         * Only 1 and 2 are listed as meaningful; a part whose flag was never set reads 0, which is
         * neither.
         */
        private int pntNameVisible;    //1显示 2隐藏
        private int pntPriceVisible;
        private int cartVisible;
        /**
         * Reachable both directly and through getDetailList/setDetailList, so writes through
         * either path change the same reference; it is null until assigned.
         */
        public List<detailListNean> detailList;    //RenovationAdapter 直接读取

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPartType() {
            return partType;
        }

        public void setPartType(int partType) {
            this.partType = partType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getPntNameVisible() {
            return pntNameVisible;
        }

        public void setPntNameVisible(int pntNameVisible) {
            this.pntNameVisible = pntNameVisible;
        }

        public int getPntPriceVisible() {
            return pntPriceVisible;
        }

        public void setPntPriceVisible(int pntPriceVisible) {
            this.pntPriceVisible = pntPriceVisible;
        }

        public int getCartVisible() {
            return cartVisible;
        }

        public void setCartVisible(int cartVisible) {
            this.cartVisible = cartVisible;
        }

        public List<detailListNean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<detailListNean> detailList) {
            this.detailList = detailList;
        }

        /**
         * Holds the same fields as DetailListBean except resourceType.
         */
        public static class detailListNean implements Serializable {
            private String id;
            private String partId;
            private String url;    //图片
            private int linkType;
            private String linkId;
            private String linkName;
            private String hrefUrl;    //链接地址
            /**
             * Kept as given; nothing here sorts detailList by it, so entries stay in list order.
             */
            private int displaySeq;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPartId() {
                return partId;
            }

            public void setPartId(String partId) {
                this.partId = partId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getLinkId() {
                return linkId;
            }

            public void setLinkId(String linkId) {
                this.linkId = linkId;
            }

            public String getLinkName() {
                return linkName;
            }

            public void setLinkName(String linkName) {
                this.linkName = linkName;
            }

            public String getHrefUrl() {
                return hrefUrl;
            }

            public void setHrefUrl(String hrefUrl) {
                this.hrefUrl = hrefUrl;
            }

            public int getDisplaySeq() {
                return displaySeq;
            }

            public void setDisplaySeq(int displaySeq) {
                this.displaySeq = displaySeq;
            }
        }
    }
}
