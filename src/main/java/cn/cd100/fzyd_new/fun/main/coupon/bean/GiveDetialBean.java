/*
 * Holds the detail of one campaign. GiveDetialBean wraps a CampaignInfoBean plus three plain
 * strings, and the campaign carries a product list whose element type comes from QryFullReducebean
 * and a list of MktCampGiftsBean records. Nearly every accessor stores or returns its field
 * unchanged. The exceptions are six count getters, which return an empty string in place of the
 * exact text "0" so display code can show them directly without printing a zero. All counts in the
 * gift record here are String, unlike the mixed int and Object counts in GiveBean's gift record.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.util.List;

public class GiveDetialBean {
    private CampaignInfoBean campaignInfo;
    /**
     * These three strings are held exactly as set; nothing in this class builds them from
     * campaignInfo or keeps them consistent with it.
     */
    private String pcdInfo;
    private String giftInfo;
    private String playerInfo;

    public String getPcdInfo() {
        return pcdInfo;
    }

    public void setPcdInfo(String pcdInfo) {
        this.pcdInfo = pcdInfo;
    }

    public String getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public String getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(String playerInfo) {
        this.playerInfo = playerInfo;
    }

    public CampaignInfoBean getCampaignInfo() {
        return campaignInfo;
    }

    public void setCampaignInfo(CampaignInfoBean campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    /**
     * Shares its leading fields with GiveBean's ListBean but has no pdcScope or priceType, and
     * adds mktCampProducts. Code that fills one type from the other must copy fields one by one.
     */
    public static class CampaignInfoBean {
        private String id;
        private String sysAccount;
        private String campaignName;
        private String startDate;
        private String closeDate;
        private String imageAddr;
        private int campaignType;
        private int joinCnt;
        private String player;
        /**
         * Typed Object like in GiveBean, so the runtime type must be checked before casting.
         */
        private Object discount;
        private Object groupCnt;
        /**
         * Its element type is a nested class of QryFullReducebean, so changes to that class change
         * what this list holds. The list is stored and returned by reference and is null until
         * set.
         */
        private List<QryFullReducebean.CampaignInfoBean.MktCampProductsBean> mktCampProducts;
        private List<MktCampGiftsBean> mktCampGifts;

        public List<QryFullReducebean.CampaignInfoBean.MktCampProductsBean> getMktCampProducts() {
            return mktCampProducts;
        }

        public void setMktCampProducts(List<QryFullReducebean.CampaignInfoBean.MktCampProductsBean> mktCampProducts) {
            this.mktCampProducts = mktCampProducts;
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

        public Object getDiscount() {
            return discount;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public Object getGroupCnt() {
            return groupCnt;
        }

        public void setGroupCnt(Object groupCnt) {
            this.groupCnt = groupCnt;
        }

        public List<MktCampGiftsBean> getMktCampGifts() {
            return mktCampGifts;
        }

        public void setMktCampGifts(List<MktCampGiftsBean> mktCampGifts) {
            this.mktCampGifts = mktCampGifts;
        }

        /**
         * Gift record in which every field except operaType is a String, plus a nested mktCoupon
         * object that stays null until set. Six count getters blank a stored "0", while all other
         * getters return the raw value.
         */
        public static class MktCampGiftsBean {
            private String id;
            private String sysAccount;
            private String campaignId;
            private int operaType;
            private String buyPdc;
            private String buyCnt;
            /**
             * amonut and pntSalePrice are kept as String here with no numeric parsing, so
             * arithmetic on them needs an explicit conversion that can fail on bad text.
             */
            private String amonut;
            private String custPdc;
            private String custPdcCnt;
            private String custCup;
            private String custCupCnt;
            private String custBlc;
            private String refePdc;
            private String refePdcCnt;
            private String refeCup;
            private String refeCupCnt;
            private String refeBlc;
            private String remark;
            private String pdcImage;
            private String buyPdcImage;
            private String custPdcName;
            private String refePdcName;
            private String custCupName;
            private String refeCupName;
            private String pRefePdc;
            private String pRefePdcName;
            private String pRefePdcCnt;
            private String pRefeCup;
            private String pRefeCupName;
            private String pRefeCupCnt;
            private String buyPdcName;
            private String pntSalePrice;
            private String productName;
            private String imageUrl;
            private MktCouponBean mktCoupon;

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

            public int getOperaType() {
                return operaType;
            }

            public void setOperaType(int operaType) {
                this.operaType = operaType;
            }

            public String getBuyPdc() {
                return buyPdc;
            }

            public void setBuyPdc(String buyPdc) {
                this.buyPdc = buyPdc;
            }

            public String getBuyCnt() {
                // Unlike the six blanking count getters, this one returns buyCnt unchanged, so a
                // stored "0" is returned as "0".
                return buyCnt;
            }

            public void setBuyCnt(String buyCnt) {
                this.buyCnt = buyCnt;
            }

            public String getAmonut() {
                return amonut;
            }

            public void setAmonut(String amonut) {
                this.amonut = amonut;
            }

            public String getCustPdc() {
                return custPdc;
            }

            public void setCustPdc(String custPdc) {
                this.custPdc = custPdc;
            }

            public String getCustPdcCnt() {
                // Blanking rule: "0".equals(custPdcCnt) matches only the exact text "0", which
                // then comes back as "". A value of "3" comes back as "3", and null stays null
                // because equals(null) is false. Variants such as "00", "0.0" or " 0" pass through
                // unchanged.
                return "0".equals(custPdcCnt) ? "" : custPdcCnt;
            }

            public void setCustPdcCnt(String custPdcCnt) {
                // Stores the raw value, so the field still holds "0" and only the getter hides it.
                // Copying beans through the getters, for example set "0" and then get, therefore
                // gives "" rather than "0".
                this.custPdcCnt = custPdcCnt;
            }

            public String getCustCup() {
                return custCup;
            }

            public void setCustCup(String custCup) {
                this.custCup = custCup;
            }

            public String getCustCupCnt() {
                // Same blanking rule as getCustPdcCnt: "0" becomes "", and every other value,
                // including null, is returned as stored.
                return "0".equals(custCupCnt) ? "" : custCupCnt;
            }

            public void setCustCupCnt(String custCupCnt) {
                this.custCupCnt = custCupCnt;
            }

            public String getCustBlc() {
                return custBlc;
            }

            public void setCustBlc(String custBlc) {
                this.custBlc = custBlc;
            }

            public String getRefePdc() {
                return refePdc;
            }

            public void setRefePdc(String refePdc) {
                this.refePdc = refePdc;
            }

            public String getRefePdcCnt() {
                // Same "0" to "" rule; for example, a stored "2" returns "2".
                return "0".equals(refePdcCnt) ? "" : refePdcCnt;
            }

            public void setRefePdcCnt(String refePdcCnt) {
                this.refePdcCnt = refePdcCnt;
            }

            public String getRefeCup() {
                return refeCup;
            }

            public void setRefeCup(String refeCup) {
                this.refeCup = refeCup;
            }

            public String getRefeCupCnt() {
                // Same "0" to "" rule as the other count getters.
                return "0".equals(refeCupCnt) ? "" : refeCupCnt;
            }

            public void setRefeCupCnt(String refeCupCnt) {
                this.refeCupCnt = refeCupCnt;
            }

            public String getRefeBlc() {
                return refeBlc;
            }

            public void setRefeBlc(String refeBlc) {
                this.refeBlc = refeBlc;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getPdcImage() {
                return pdcImage;
            }

            public void setPdcImage(String pdcImage) {
                this.pdcImage = pdcImage;
            }

            public String getBuyPdcImage() {
                return buyPdcImage;
            }

            public void setBuyPdcImage(String buyPdcImage) {
                this.buyPdcImage = buyPdcImage;
            }

            public String getCustPdcName() {
                return custPdcName;
            }

            public void setCustPdcName(String custPdcName) {
                this.custPdcName = custPdcName;
            }

            public String getRefePdcName() {
                return refePdcName;
            }

            public void setRefePdcName(String refePdcName) {
                this.refePdcName = refePdcName;
            }

            public String getCustCupName() {
                return custCupName;
            }

            public void setCustCupName(String custCupName) {
                this.custCupName = custCupName;
            }

            public String getRefeCupName() {
                return refeCupName;
            }

            public void setRefeCupName(String refeCupName) {
                this.refeCupName = refeCupName;
            }

            public String getPRefePdc() {
                return pRefePdc;
            }

            public void setPRefePdc(String pRefePdc) {
                this.pRefePdc = pRefePdc;
            }

            public String getPRefePdcName() {
                return pRefePdcName;
            }

            public void setPRefePdcName(String pRefePdcName) {
                this.pRefePdcName = pRefePdcName;
            }

            public String getPRefePdcCnt() {
                // Same "0" to "" rule, applied to pRefePdcCnt.
                return "0".equals(pRefePdcCnt) ? "" : pRefePdcCnt;
            }

            public void setPRefePdcCnt(String pRefePdcCnt) {
                this.pRefePdcCnt = pRefePdcCnt;
            }

            public String getPRefeCup() {
                return pRefeCup;
            }

            public void setPRefeCup(String pRefeCup) {
                this.pRefeCup = pRefeCup;
            }

            public String getPRefeCupName() {
                return pRefeCupName;
            }

            public void setPRefeCupName(String pRefeCupName) {
                this.pRefeCupName = pRefeCupName;
            }

            public String getPRefeCupCnt() {
                // Same "0" to "" rule, applied to pRefeCupCnt.
                return "0".equals(pRefeCupCnt) ? "" : pRefeCupCnt;
            }

            public void setPRefeCupCnt(String pRefeCupCnt) {
                this.pRefeCupCnt = pRefeCupCnt;
            }

            public String getBuyPdcName() {
                return buyPdcName;
            }

            public void setBuyPdcName(String buyPdcName) {
                this.buyPdcName = buyPdcName;
            }

            public String getPntSalePrice() {
                // Returns the text as stored, with no blanking of "0" and no parsing.
                return pntSalePrice;
            }

            public void setPntSalePrice(String pntSalePrice) {
                this.pntSalePrice = pntSalePrice;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public MktCouponBean getMktCoupon() {
                return mktCoupon;
            }

            public void setMktCoupon(MktCouponBean mktCoupon) {
                this.mktCoupon = mktCoupon;
            }

            /**
             * MktCouponBean declares no members, so an instance carries no values, and nothing
             * placed under mktCoupon is kept by this type.
             */
            public static class MktCouponBean {
            }
        }
    }
}
