/*
 * Holds a three-level data payload as plain fields: the outer object carries productName and
 * player and wraps one MktFlashSaleSaveDTOBean with the campaign fields, which in turn wraps one
 * MktCampProductBean for a single product. No method computes anything. Each accessor reads or
 * writes one field, so callers build the tree top-down: they create each nested object and pass it
 * to its parent's setter. Nothing is created eagerly, so each nested object stays null until it is
 * set.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.math.BigDecimal;

public class SeckillQryBean {
    /**
     * This field is public and also has accessors, so code may assign it directly or through the
     * setter; both paths touch the same reference, and it is null until something assigns it.
     */
    public MktFlashSaleSaveDTOBean mktFlashSaleSaveDTO;


    /**
     * Returns the stored reference itself, so fields set on the returned object change what this
     * outer bean carries.
     */
    public MktFlashSaleSaveDTOBean getMktFlashSaleSaveDTO() {
        return mktFlashSaleSaveDTO;
    }

    public void setMktFlashSaleSaveDTO(MktFlashSaleSaveDTOBean mktFlashSaleSaveDTO) {
        this.mktFlashSaleSaveDTO = mktFlashSaleSaveDTO;
    }

    /**
     * These outer fields sit beside the nested object. The player here is a separate field from
     * the player inside MktFlashSaleSaveDTOBean, and setting one does not change the other.
     */
    private String productName;
    private String player;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    /**
     * A static nested class, so it can be created without an outer instance, as in new
     * SeckillQryBean.MktFlashSaleSaveDTOBean().
     */
    public static class MktFlashSaleSaveDTOBean {

        private String id;
        private String sysAccount;
        private String campaignName;
        private String startDate;
        private String closeDate;
        private String imageAddr;
        /**
         * The int fields default to 0 when never set, so an unset value and an explicit 0 read the
         * same to a caller.
         */
        private int campaignType;
        private int priceType;
        private int joinCnt;
        private String player;
        /**
         * Kept as a BigDecimal, so the discount keeps its exact decimal digits; it is null until
         * set.
         */
        private BigDecimal discount;
        private int groupCnt;
        private int pdcScope;
        /**
         * Holds exactly one product, not a list, and is public like the outer DTO field.
         */
        public MktCampProductBean mktCampProduct;

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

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

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getCloseDate() {
            return closeDate;
        }

        public void setCloseDate(String closeDate) {
            this.closeDate = closeDate;
        }

        public String getImageAddr() {
            return imageAddr;
        }

        public void setImageAddr(String imageAddr) {
            this.imageAddr = imageAddr;
        }

        public int getCampaignType() {
            return campaignType;
        }

        public void setCampaignType(int campaignType) {
            this.campaignType = campaignType;
        }

        public int getJoinCnt() {
            return joinCnt;
        }

        public void setJoinCnt(int joinCnt) {
            this.joinCnt = joinCnt;
        }

        public String getPlayer() {
            return player;
        }

        public void setPlayer(String player) {
            this.player = player;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public void setDiscount(BigDecimal discount) {
            this.discount = discount;
        }

        public int getGroupCnt() {
            return groupCnt;
        }

        public void setGroupCnt(int groupCnt) {
            this.groupCnt = groupCnt;
        }

        public int getPdcScope() {
            return pdcScope;
        }

        public void setPdcScope(int pdcScope) {
            this.pdcScope = pdcScope;
        }

        public MktCampProductBean getMktCampProduct() {
            return mktCampProduct;
        }

        public void setMktCampProduct(MktCampProductBean mktCampProduct) {
            this.mktCampProduct = mktCampProduct;
        }

        /**
         * Reachable as SeckillQryBean.MktFlashSaleSaveDTOBean.MktCampProductBean; it is attached
         * only through setMktCampProduct or the public field.
         */
        public static class MktCampProductBean {

            /**
             * The id, sysAccount and campaignId here are separate from the enclosing DTO's id and
             * sysAccount, and nothing copies one into the other.
             */
            private String id;
            private String sysAccount;
            private String campaignId;
            private String pdcId;
            /**
             * promotionPrice is a double while origPrice is a String, so comparing or subtracting
             * the two means parsing the String first.
             */
            private double promotionPrice;
            private String remark;
            private int pdcCnt;
            private String origPrice;

            public String getOrigPrice() {
                return origPrice;
            }

            public void setOrigPrice(String origPrice) {
                this.origPrice = origPrice;
            }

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

            public String getCampaignId() {
                return campaignId;
            }

            public void setCampaignId(String campaignId) {
                this.campaignId = campaignId;
            }

            public String getPdcId() {
                return pdcId;
            }

            public void setPdcId(String pdcId) {
                this.pdcId = pdcId;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(double promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getPdcCnt() {
                return pdcCnt;
            }

            public void setPdcCnt(int pdcCnt) {
                this.pdcCnt = pdcCnt;
            }
        }
    }
}
