/*
 * Holds a nested response tree. GiveBean pairs a CountInfoBean of three int counters with a
 * CampaignInfoBean, which carries a total and a list of ListBean entries, and each entry lists its
 * own MktCampGiftsBean records. Every class is a plain mutable holder with no logic: each getter
 * returns the field as stored and each setter replaces it, so no call order is needed. Unset
 * fields keep Java defaults, null for references and 0 for int. Lists are stored and returned by
 * reference, so a caller that edits a returned list edits the holder's contents. Several fields
 * are typed Object, so readers must check the runtime type before using them.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.util.List;

public class GiveBean {
    /**
     * Both parts stay null until their setters run, so a reader walking getCountInfo().getDoing()
     * or getCampaignInfo().getList() must check each level for null first.
     */
    private CountInfoBean countInfo;
    private CampaignInfoBean campaignInfo;

    public CountInfoBean getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(CountInfoBean countInfo) {
        this.countInfo = countInfo;
    }

    public CampaignInfoBean getCampaignInfo() {
        return campaignInfo;
    }

    public void setCampaignInfo(CampaignInfoBean campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    /**
     * Three independent int counters with no check that they agree with the campaign list; an
     * unset counter reads 0, so a 0 cannot tell "none" apart from "never set".
     */
    public static class CountInfoBean {
        private int doing;
        private int finished;
        private int upcoming;

        public int getDoing() {
            return doing;
        }

        public void setDoing(int doing) {
            this.doing = doing;
        }

        public int getFinished() {
            return finished;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }

        public int getUpcoming() {
            return upcoming;
        }

        public void setUpcoming(int upcoming) {
            this.upcoming = upcoming;
        }
    }

    /**
     * total is a separate int and is not derived from list, and nothing keeps the two in step. For
     * example, total may be 25 while list holds 10 entries, as with a paged result, so code that
     * counts entries should use list.size() and not total.
     */
    public static class CampaignInfoBean {
        private int total;
        /**
         * Stays null until setList runs; an empty list and a null list are different states, and
         * the getter does not turn one into the other.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored reference itself, not a copy, so adding or removing through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object as given; later changes the caller makes to that list
         * show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One campaign entry. Dates are kept as raw String values with no parsing or checking
         * here, so any ordering or range test on startDate and closeDate is left to the caller.
         * The int fields campaignType, joinCnt and priceType read 0 when unset.
         */
        public static class ListBean {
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
             * discount and groupCnt are typed Object, so whatever value is assigned is kept as-is
             * with no conversion. A reader must test the runtime type with instanceof before
             * casting, or a cast to the wrong type throws ClassCastException.
             */
            private Object discount;
            private Object groupCnt;
            private String pdcScope;
            private int priceType;
            /**
             * Gift records belonging to this entry; null until set, and held by reference like the
             * outer list.
             */
            private List<MktCampGiftsBean> mktCampGifts;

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

            /**
             * Returns the raw Object; callers decide how to read it, for example by checking
             * instanceof Number before taking a numeric value.
             */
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

            public String getPdcScope() {
                return pdcScope;
            }

            public void setPdcScope(String pdcScope) {
                this.pdcScope = pdcScope;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public List<MktCampGiftsBean> getMktCampGifts() {
                return mktCampGifts;
            }

            public void setMktCampGifts(List<MktCampGiftsBean> mktCampGifts) {
                this.mktCampGifts = mktCampGifts;
            }

            /**
             * A flat gift record whose count-like fields use mixed types: buyCnt and pRefePdcCnt
             * are String, custCupCnt, refePdcCnt and refeCupCnt are int, and amonut, custPdcCnt,
             * pRefeCupCnt and pntSalePrice are Object. Code that compares or sums counts therefore
             * needs per-field handling. The same field names appear in GiveDetialBean's gift
             * record, where every count is a String and zero counts are blanked. Values do not
             * convert between the two classes without explicit code.
             */
            public static class MktCampGiftsBean {
                private String id;
                private String sysAccount;
                private String campaignId;
                private int operaType;
                private String buyPdc;
                private String buyCnt;
                /**
                 * Held as Object with no parsing, so its runtime type depends entirely on what was
                 * assigned.
                 */
                private Object amonut;
                private String custPdc;
                /**
                 * Object, unlike the int custCupCnt beside it, so the two customer counts cannot
                 * be read the same way.
                 */
                private Object custPdcCnt;
                private String custCup;
                /**
                 * Primitive int, so an unset value reads 0 rather than null.
                 */
                private int custCupCnt;
                private String custBlc;
                private String refePdc;
                private int refePdcCnt;
                private String refeCup;
                private int refeCupCnt;
                private String refeBlc;
                private String remark;
                private String pdcImage;
                private String buyPdcImage;
                private String custPdcName;
                private String refePdcName;
                private String custCupName;
                private String refeCupName;
                /**
                 * The accessors for the p-prefixed fields capitalize the p, as in getPRefePdc and
                 * setPRefePdc. Any code that maps property names to accessor names must use that
                 * spelling.
                 */
                private String pRefePdc;
                private String pRefePdcName;
                /**
                 * A String here, while its sibling pRefeCupCnt is an Object; both hold the
                 * assigned value unchanged.
                 */
                private String pRefePdcCnt;
                private String pRefeCup;
                private String pRefeCupName;
                private Object pRefeCupCnt;
                private String buyPdcName;
                /**
                 * Object with no conversion; a caller that needs a number must check the type
                 * first.
                 */
                private Object pntSalePrice;
                private String productName;
                private String imageUrl;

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
                    return buyCnt;
                }

                public void setBuyCnt(String buyCnt) {
                    this.buyCnt = buyCnt;
                }

                public Object getAmonut() {
                    return amonut;
                }

                public void setAmonut(Object amonut) {
                    this.amonut = amonut;
                }

                public String getCustPdc() {
                    return custPdc;
                }

                public void setCustPdc(String custPdc) {
                    this.custPdc = custPdc;
                }

                public Object getCustPdcCnt() {
                    return custPdcCnt;
                }

                public void setCustPdcCnt(Object custPdcCnt) {
                    this.custPdcCnt = custPdcCnt;
                }

                public String getCustCup() {
                    return custCup;
                }

                public void setCustCup(String custCup) {
                    this.custCup = custCup;
                }

                public int getCustCupCnt() {
                    return custCupCnt;
                }

                public void setCustCupCnt(int custCupCnt) {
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

                public int getRefePdcCnt() {
                    return refePdcCnt;
                }

                public void setRefePdcCnt(int refePdcCnt) {
                    this.refePdcCnt = refePdcCnt;
                }

                public String getRefeCup() {
                    return refeCup;
                }

                public void setRefeCup(String refeCup) {
                    this.refeCup = refeCup;
                }

                public int getRefeCupCnt() {
                    return refeCupCnt;
                }

                public void setRefeCupCnt(int refeCupCnt) {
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
                    return pRefePdcCnt;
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

                public Object getPRefeCupCnt() {
                    return pRefeCupCnt;
                }

                public void setPRefeCupCnt(Object pRefeCupCnt) {
                    this.pRefeCupCnt = pRefeCupCnt;
                }

                public String getBuyPdcName() {
                    return buyPdcName;
                }

                public void setBuyPdcName(String buyPdcName) {
                    this.buyPdcName = buyPdcName;
                }

                public Object getPntSalePrice() {
                    return pntSalePrice;
                }

                public void setPntSalePrice(Object pntSalePrice) {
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
            }
        }
    }
}
