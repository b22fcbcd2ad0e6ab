/*
 * Holds a gift-type campaign submission as plain data: campaign-level fields on the outer class
 * plus one MktCampGiftBean that describes what is given. The outer object creates its
 * MktCampGiftBean when it is constructed, so callers can fill gift fields through getMktCampGift()
 * straight away without a null check, unless setMktCampGift(null) has been called. The product and
 * gift collections are carried only as Strings (mktCampProducts, mktCampGifts), so any list
 * structure in them is built and read elsewhere. Each accessor reads or writes one field with no
 * checks.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.math.BigDecimal;

/**
 * 赠送优惠活动提交 bean
 */
public class SubmitGiveBean {
    private String id;
    private String sysAccount;
    private String campaignName;
    private String startDate;
    private String closeDate;
    private String imageAddr;
    /**
     * The int fields default to 0, so a submission built without setting them carries 0 for
     * campaignType, joinCnt, discount, groupCnt and pdcScope.
     */
    private int campaignType;
    private int joinCnt;
    private String player;
    /**
     * discount is an int here, while SeckillQryBean uses BigDecimal and SubmitNewVipBean a String,
     * so this class cannot hold a fractional discount such as 8.5.
     */
    private int discount;
    private int groupCnt;
    private int pdcScope;
    /**
     * Both collections are kept as single Strings, not lists; this class neither builds nor parses
     * their contents.
     */
    private String mktCampProducts;
    private String mktCampGifts;
    /**
     * Created eagerly with the outer object, so getMktCampGift() returns a usable instance from
     * the start. A later setter call replaces it, and the old instance is no longer reachable from
     * here.
     */
    private MktCampGiftBean mktCampGift=new MktCampGiftBean();

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getGroupCnt() {
        return groupCnt;
    }

    public void setGroupCnt(int groupCnt) {
        this.groupCnt = groupCnt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public void setJoinCnt(int joinCnt) {
        this.joinCnt = joinCnt;
    }

    public MktCampGiftBean getMktCampGift() {
        return mktCampGift;
    }

    /**
     * Accepts null, after which getMktCampGift() returns null and the eager default no longer
     * holds.
     */
    public void setMktCampGift(MktCampGiftBean mktCampGift) {
        this.mktCampGift = mktCampGift;
    }

    public String getMktCampGifts() {
        return mktCampGifts;
    }

    public void setMktCampGifts(String mktCampGifts) {
        this.mktCampGifts = mktCampGifts;
    }

    public String getMktCampProducts() {
        return mktCampProducts;
    }

    public void setMktCampProducts(String mktCampProducts) {
        this.mktCampProducts = mktCampProducts;
    }

    public int getPdcScope() {
        return pdcScope;
    }

    public void setPdcScope(int pdcScope) {
        this.pdcScope = pdcScope;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    /**
     * A static nested class, so it may also be built on its own and passed to setMktCampGift.
     */
    public static class MktCampGiftBean {

        /**
         * The fields repeat one pattern for three prefixes, refe, cust and pRefe: a Blc String, a
         * Cup String with a CupCnt int, and a Pdc String with a PdcCnt int. The matching Name
         * fields further down pair with each Cup and Pdc.
         */
        private String refeBlc;
        private String refeCup;
        private int refeCupCnt;
        private String refePdc;
        private int refePdcCnt;
        private String custBlc;
        private String custCup;
        private int custCupCnt;
        private String custPdc;
        private int custPdcCnt;
        private String pRefeBlc;
        private String pRefeCup;
        private int pRefeCupCnt;
        private String pRefePdc;
        private int pRefePdcCnt;
        /**
         * buyCnt and buyPdc form their own pair, and buyPdcImage is the image field that goes with
         * them.
         */
        private int buyCnt;
        private String buyPdc;
        /**
         * The id, campaignId and sysAccount here are separate from the outer SubmitGiveBean's id
         * and sysAccount, and nothing copies one into the other.
         */
        private String id;
        /**
         * operaType is an int and defaults to 0 when unset.
         */
        private int operaType;
        private String campaignId;
        private String remark;
        private String sysAccount;
        /**
         * A BigDecimal keeps the amonut value's exact decimal digits; it is null until set.
         */
        private BigDecimal amonut;

        /**
         * Each Name field pairs with one of custPdc, custCup, refePdc, refeCup, pRefePdc and
         * pRefeCup. Nothing here keeps a name in step with its value, so changing one leaves the
         * other as it was.
         */
        private String custPdcName;
        private String custCupName;
        private String refePdcName;
        private String refeCupName;
        private String pRefePdcName;
        private String pRefeCupName;

        private String pdcImage;
        private String buyPdcImage;

        /**
         * These accessors keep a lower-case p after get. Under JavaBeans naming, getPRefeBlc would
         * yield the property name PRefeBlc, because its first two letters are upper-case, whereas
         * getpRefeBlc yields pRefeBlc and matches the field. Renaming these accessors would change
         * the property name seen by tools that follow that naming.
         */
        public String getpRefeBlc() {
            return pRefeBlc;
        }

        public void setpRefeBlc(String pRefeBlc) {
            this.pRefeBlc = pRefeBlc;
        }

        public String getCustCupName() {
            return custCupName;
        }

        public void setCustCupName(String custCupName) {
            this.custCupName = custCupName;
        }

        public String getCustPdcName() {
            return custPdcName;
        }

        public void setCustPdcName(String custPdcName) {
            this.custPdcName = custPdcName;
        }

        public String getRefeCupName() {
            return refeCupName;
        }

        public void setRefeCupName(String refeCupName) {
            this.refeCupName = refeCupName;
        }

        public String getRefePdcName() {
            return refePdcName;
        }

        public void setRefePdcName(String refePdcName) {
            this.refePdcName = refePdcName;
        }

        public String getpRefeCup() {
            return pRefeCup;
        }

        public void setpRefeCup(String pRefeCup) {
            this.pRefeCup = pRefeCup;
        }

        public int getpRefeCupCnt() {
            return pRefeCupCnt;
        }

        public void setpRefeCupCnt(int pRefeCupCnt) {
            this.pRefeCupCnt = pRefeCupCnt;
        }

        public String getpRefeCupName() {
            return pRefeCupName;
        }

        public void setpRefeCupName(String pRefeCupName) {
            this.pRefeCupName = pRefeCupName;
        }

        public String getpRefePdc() {
            return pRefePdc;
        }

        public void setpRefePdc(String pRefePdc) {
            this.pRefePdc = pRefePdc;
        }

        public int getpRefePdcCnt() {
            return pRefePdcCnt;
        }

        public void setpRefePdcCnt(int pRefePdcCnt) {
            this.pRefePdcCnt = pRefePdcCnt;
        }

        public String getpRefePdcName() {
            return pRefePdcName;
        }

        public void setpRefePdcName(String pRefePdcName) {
            this.pRefePdcName = pRefePdcName;
        }

        /**
         * Returns the stored BigDecimal reference, which is null if never set; no rounding or
         * scale is applied here.
         */
        public BigDecimal getAmonut() {
            return amonut;
        }

        public void setAmonut(BigDecimal amonut) {
            this.amonut = amonut;
        }

        public int getBuyCnt() {
            return buyCnt;
        }

        public void setBuyCnt(int buyCnt) {
            this.buyCnt = buyCnt;
        }

        public String getBuyPdc() {
            return buyPdc;
        }

        public void setBuyPdc(String buyPdc) {
            this.buyPdc = buyPdc;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getCustBlc() {
            return custBlc;
        }

        public void setCustBlc(String custBlc) {
            this.custBlc = custBlc;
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

        public String getCustPdc() {
            return custPdc;
        }

        public void setCustPdc(String custPdc) {
            this.custPdc = custPdc;
        }

        public int getCustPdcCnt() {
            return custPdcCnt;
        }

        public void setCustPdcCnt(int custPdcCnt) {
            this.custPdcCnt = custPdcCnt;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOperaType() {
            return operaType;
        }

        public void setOperaType(int operaType) {
            this.operaType = operaType;
        }

        /**
         * pdcImage and buyPdcImage are separate fields; setting one leaves the other unchanged.
         */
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

        public String getRefeBlc() {
            return refeBlc;
        }

        public void setRefeBlc(String refeBlc) {
            this.refeBlc = refeBlc;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Only this nested sysAccount is read or written here; the outer bean's sysAccount is a
         * different field.
         */
        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }
    }
}
