/*
 * Carries one order as mutable fields plus a list of OrderItemsBean lines. Both types are
 * Serializable, so the whole object graph can be written with Java serialization. Almost every
 * accessor stores or returns its field unchanged. The exceptions are the four customer address
 * getters and the item's product-code getter, which turn null or empty into an empty string, and
 * the item's id getter, which falls back to orderItemId. Fields and accessors are interleaved in
 * no fixed order, which Java allows because an instance field is visible to every method wherever
 * it is declared.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field typically changes it, and instances serialized before such a change then
 * fail to read back with InvalidClassException.
 */
public class OrderNewBean implements Serializable {

    private String id;
    private String orderNo;
    /**
     * Independent of buyCustName, declared further down: each has its own accessor pair, so a
     * value set through one name is not visible through the other.
     */
    private String buyCustname;
    public String getBuyCustname() {
        return buyCustname;
    }
    public void setBuyCustname(String buyCustname) {
        this.buyCustname = buyCustname;
    }

    private String flowNo;

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    private String couponName;
    /**
     * Stored as an int flag; like every primitive field in this class it reads 0 until set, so
     * unset and 0 look the same.
     */
    private int dispSelf;
    private String billNo;
    /**
     * Order-level value; OrderItemsBean has its own dispBillId, and nothing copies one into the
     * other.
     */
    private String dispBillId;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getDispSelf() {
        return dispSelf;
    }

    public void setDispSelf(int dispSelf) {
        this.dispSelf = dispSelf;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getDispBillId() {
        return dispBillId;
    }

    public void setDispBillId(String dispBillId) {
        this.dispBillId = dispBillId;
    }

    private String sysAccount;
    /**
     * orderType is an int here and in each OrderItemsBean; the two are separate fields, and
     * nothing checks that an item's type matches its order's.
     */
    private int orderType;
    private String custId;
    private String custNo;
    private String custName;
    private String custTel;
    private String custCountry;
    private String custProvince;
    private String custCity;
    private String custDistrict;
    private String custAddress;
    private String custLng;
    private String custLat;
    private int isMember;
    private int isExchange;
    /**
     * Amounts here use mixed types. couponMoney, discount, channelFee and fee are Strings that may
     * be null and must be parsed before arithmetic, while receivalbe, receipts and saleMoney are
     * doubles that default to 0.0.
     */
    private String couponMoney;
    private String discount;
    /**
     * No code here relates receivalbe, receipts and saleMoney. Being doubles, they store decimals
     * approximately: 0.1 + 0.2 gives 0.30000000000000004, so round before display.
     */
    private double receivalbe;
    private double receipts;
    private int isAutosale;
    private int effectedStatus;
    private String groupOrderid;
    private String saleDate;
    private String closeDate;
    private String remark;
    /**
     * payType is a String while payStatus is an int; the class ties no value of one to the other.
     */
    private String payType;
    private int isGroup;
    private String shopAccount;
    private int payStatus;
    private double saleMoney;
    private String campaignId;
    private String parentId;
    private String parentNo;   //自己的父订单no
    private String posAccount;   //员工pos账号
    private String buyCustName;  //购买人名
    private String wxOpenid;    //微信openid
    private String buyCustTel;   //购买人电话
    private String channelFee;  //配送费
    private String fee;  //服务费
    /**
     * This is held as a single String, not a list, and any structure inside it is left to callers
     * to parse.
     */
    private String couponList;
    private String cargoWgt; //商品重量

    public String getCargoWgt() {
        return cargoWgt;
    }

    public void setCargoWgt(String cargoWgt) {
        this.cargoWgt = cargoWgt;
    }

    /**
     * Reads cargoCnt, which is declared below. As a primitive, it returns 0 when it was never set.
     */
    public int getCargoCnt() {
        return cargoCnt;
    }

    public void setCargoCnt(int cargoCnt) {
        this.cargoCnt = cargoCnt;
    }

    private int cargoCnt;  //商品件数
    private String dispBatchno;  //配送批次

    /**
     * The hasExp, hasDisp and hasShop flags are stored separately from the matching expStatus,
     * dspStatus and shopStatus codes. No code here checks that a status is set only when its flag
     * is, so read the flag before trusting the status.
     */
    public int getHasExp() {
        return hasExp;
    }

    public void setHasExp(int hasExp) {
        this.hasExp = hasExp;
    }

    public int getHasDisp() {
        return hasDisp;
    }

    public void setHasDisp(int hasDisp) {
        this.hasDisp = hasDisp;
    }

    public int getHasShop() {
        return hasShop;
    }

    public void setHasShop(int hasShop) {
        this.hasShop = hasShop;
    }

    public String getCouponList() {
        return couponList;
    }

    public void setCouponList(String couponList) {
        this.couponList = couponList;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getChannelFee() {
        return channelFee;
    }

    public void setChannelFee(String channelFee) {
        this.channelFee = channelFee;
    }

    public String getBuyCustTel() {
        return buyCustTel;
    }

    public void setBuyCustTel(String buyCustTel) {
        this.buyCustTel = buyCustTel;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getBuyCustName() {
        return buyCustName;
    }

    public void setBuyCustName(String buyCustName) {
        this.buyCustName = buyCustName;
    }

    public String getParentNo() {
        return parentNo;
    }

    public void setParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

    public String getPosAccount() {
        return posAccount;
    }

    public void setPosAccount(String posAccount) {
        this.posAccount = posAccount;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    private String orderSource;
    private String pntOpenid;
    private String pntPoint;
    /**
     * pntPoint and givePoint are Strings, so any numeric use means parsing them. A null value
     * stays null, because these getters add no default.
     */
    private String givePoint;
    private int hasExp; //是否有运单
    private int hasDisp; //是否有配送单
    private int hasShop; //是否有要货单
    private int expStatus;  //运单状态
    private int dspStatus;  //配送单状态
    private int shopStatus;  //要货单状态

    public int getDspStatus() {
        return dspStatus;
    }

    public void setDspStatus(int dspStatus) {
        this.dspStatus = dspStatus;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public int getExpStatus() {
        return expStatus;
    }

    public void setExpStatus(int expStatus) {
        this.expStatus = expStatus;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getPntPoint() {
        return pntPoint;
    }

    public void setPntPoint(String pntPoint) {
        this.pntPoint = pntPoint;
    }

    public String getGivePoint() {
        return givePoint;
    }

    public void setGivePoint(String givePoint) {
        this.givePoint = givePoint;
    }

    public String getPntOpenid() {
        return pntOpenid;
    }

    public void setPntOpenid(String pntOpenid) {
        this.pntOpenid = pntOpenid;
    }

    /**
     * This is null until setOrderItems runs. Its elements are Serializable, but serializing this
     * bean also needs the List implementation itself to be Serializable, as java.util.ArrayList
     * is; otherwise writeObject throws NotSerializableException.
     */
    private List<OrderItemsBean> orderItems;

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustTel() {
        return custTel;
    }

    public void setCustTel(String custTel) {
        this.custTel = custTel;
    }

    public String getCustCountry() {
        return custCountry;
    }

    public void setCustCountry(String custCountry) {
        this.custCountry = custCountry;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both come back as "",
     * and a province that was never set returns "" rather than null. A string of spaces is not
     * empty and is returned as is.
     */
    public String getCustProvince() {
        return TextUtils.isEmpty(custProvince) ? "" : custProvince;
    }

    public void setCustProvince(String custProvince) {
        this.custProvince = custProvince;
    }

    /**
     * Follows the same null-or-empty to "" rule as the province getter, so joining province, city,
     * district and address never inserts the text "null". For example, "A" + getCustCity() with
     * city null yields "A".
     */
    public String getCustCity() {
        return TextUtils.isEmpty(custCity) ? "" : custCity;
    }

    public void setCustCity(String custCity) {
        this.custCity = custCity;
    }

    public String getCustDistrict() {
        return TextUtils.isEmpty(custDistrict) ? "" : custDistrict;
    }

    public void setCustDistrict(String custDistrict) {
        this.custDistrict = custDistrict;
    }

    /**
     * setCustAddress stores the raw value, so the field may still hold null even though this
     * getter never returns it.
     */
    public String getCustAddress() {
        return TextUtils.isEmpty(custAddress) ? "" : custAddress;
    }

    public void setCustAddress(String custAddress) {
        this.custAddress = custAddress;
    }

    /**
     * Unlike the address parts, longitude and latitude are returned unchanged and can be null, so
     * check for null before converting them to numbers.
     */
    public String getCustLng() {
        return custLng;
    }

    public void setCustLng(String custLng) {
        this.custLng = custLng;
    }

    public String getCustLat() {
        return custLat;
    }

    public void setCustLat(String custLat) {
        this.custLat = custLat;
    }

    /**
     * Flags such as isMember, isExchange, isAutosale and isGroup are ints, not booleans, and this
     * class assigns no meaning to any particular value.
     */
    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public double getReceivalbe() {
        return receivalbe;
    }

    public void setReceivalbe(double receivalbe) {
        this.receivalbe = receivalbe;
    }

    public double getReceipts() {
        return receipts;
    }

    public void setReceipts(double receipts) {
        this.receipts = receipts;
    }

    public int getIsAutosale() {
        return isAutosale;
    }

    public void setIsAutosale(int isAutosale) {
        this.isAutosale = isAutosale;
    }

    /**
     * The order's effectedStatus is separate from each item's effectedStatus, and changing one
     * leaves the others as they were.
     */
    public int getEffectedStatus() {
        return effectedStatus;
    }

    public void setEffectedStatus(int effectedStatus) {
        this.effectedStatus = effectedStatus;
    }

    public String getGroupOrderid() {
        return groupOrderid;
    }

    public void setGroupOrderid(String groupOrderid) {
        this.groupOrderid = groupOrderid;
    }

    /**
     * Dates are kept as Strings with no parsing or format check here, and closeDate is likewise
     * independent of saleDate.
     */
    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    public String getShopAccount() {
        return shopAccount;
    }

    public void setShopAccount(String shopAccount) {
        this.shopAccount = shopAccount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getDispBatchno() {
        return dispBatchno;
    }

    public void setDispBatchno(String dispBatchno) {
        this.dispBatchno = dispBatchno;
    }

    /**
     * Returns the stored reference, not a copy, so edits to the returned list change this order's
     * items directly.
     */
    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Static nested and Serializable on its own, so items can be built, stored or serialized
     * without an OrderNewBean. Fields such as orderType, orderSource, effectedStatus, dispBillId,
     * shopAccount, sysAccount, custId, custNo, saleDate, remark, discount and saleMoney repeat
     * outer names, but they are separate copies that nothing here synchronises.
     */
    public static class OrderItemsBean implements Serializable {

        /**
         * Read through getId, which falls back to orderItemId when this value is null or empty.
         */
        private String id;
        private String orderId;
        private String orderNo;
        private String pdcId;
        private String skuId;
        private String productCode;
        private String productName;
        private String skuName;
        /**
         * Prices use mixed types: costPrice, promotionPrice and memberPrice are Strings that may
         * be null, while salePrice and dealPrice are doubles that default to 0.0. None of them is
         * derived from another.
         */
        private String costPrice;
        private String promotionPrice;
        private double dealPrice;
        private int saleCnt;
        private double saleMoney;
        /**
         * dealMoney is stored, not computed. No code here multiplies dealPrice by saleCnt, so a
         * price of 12.5 and a count of 3 sit beside whatever dealMoney was set to, whether 37.5 or
         * anything else.
         */
        private double dealMoney;
        private String discount;
        private String commission;
        private String agentInc;
        private String title;
        private String abbName;
        private String description;
        private String brand;
        private String barcode;
        private String couponId;
        private String exgCardid;
        private String saleDate;
        private String remark;

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        /**
         * This is the fallback for getId, and getOrderItemId also reads it directly. That getter
         * returns it unchanged and does not fall back to id the other way.
         */
        private String orderItemId;
        private String imageAddr;
        private int productType;
        /**
         * A field, not a method, which is why its accessors are named getGetType and setGetType.
         */
        private int getType;
        private int isGift;
        private String shopAccount;
        private String weight;
        private String sysAccount;
        private String custId;
        private String custNo;

        public int getDeliveryCnt() {
            return deliveryCnt;
        }

        public void setDeliveryCnt(int deliveryCnt) {
            this.deliveryCnt = deliveryCnt;
        }

        /**
         * deliveryCnt and aceptCnt are independent counts, and nothing here bounds either one by
         * saleCnt or by the other.
         */
        private int deliveryCnt;
        private int procStatus;  //配送状态
        private int aceptCnt;

        public int getProcStatus() {
            return procStatus;
        }

        public void setProcStatus(int procStatus) {
            this.procStatus = procStatus;
        }

        public int getAceptCnt() {
            return aceptCnt;
        }

        public void setAceptCnt(int aceptCnt) {
            this.aceptCnt = aceptCnt;
        }

        private String campId;
        private int firstBuy; //是否是首冲
        private String parentNo;   //所属订单

        public Object getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(Object costMoney) {
            this.costMoney = costMoney;
        }

        /**
         * Typed Object, so it holds whatever value was assigned, and callers must check its
         * runtime type before casting. Java serialization of the item fails with
         * NotSerializableException if that value is not Serializable.
         */
        private Object costMoney;

        public String getDispBillId() {
            return dispBillId;
        }

        public void setDispBillId(String dispBillId) {
            this.dispBillId = dispBillId;
        }

        private String dispBillId;

        public int getEffectedStatus() {
            return effectedStatus;
        }

        public void setEffectedStatus(int effectedStatus) {
            this.effectedStatus = effectedStatus;
        }

        private int effectedStatus;

        private String nodeId;

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Kept as a String and returned unchanged, and this class gives none of its values a
         * meaning.
         */
        public String getEnableGetCash() {
            return enableGetCash;
        }

        public void setEnableGetCash(String enableGetCash) {
            this.enableGetCash = enableGetCash;
        }

        private String enableGetCash;

        private String payCustNo; //代付用户
        private String conSouId;
        private String paltDeduct;
        private String subjectId; //科目id
        private String supCode; //供应商编号
        private String supName; //供应商名称
        private String orderSource; //订单来源
        private String tradeScope;//商品适用范围

        public String getTradeScope() {
            return tradeScope;
        }

        public void setTradeScope(String tradeScope) {
            this.tradeScope = tradeScope;
        }

        private int orderType;//订单类型

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getPreOrderLabel() {
            return preOrderLabel;
        }

        public void setPreOrderLabel(String preOrderLabel) {
            this.preOrderLabel = preOrderLabel;
        }

        private String preOrderLabel;

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getSupCode() {
            return supCode;
        }

        public void setSupCode(String supCode) {
            this.supCode = supCode;
        }

        public String getSupName() {
            return supName;
        }

        public void setSupName(String supName) {
            this.supName = supName;
        }

        public String getPaltDeduct() {
            return paltDeduct;
        }

        public void setPaltDeduct(String paltDeduct) {
            this.paltDeduct = paltDeduct;
        }

        /**
         * Returns id unless TextUtils.isEmpty(id) is true, in which case it returns orderItemId.
         * For example, id "7" returns "7"; id null or "" with orderItemId "9" returns "9"; and
         * both null returns null. The stored id is never changed by this fallback.
         */
        public String getId() {
            return TextUtils.isEmpty(id) ? orderItemId : id;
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

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPdcId() {
            return pdcId;
        }

        public void setPdcId(String pdcId) {
            this.pdcId = pdcId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        /**
         * A null or empty productCode comes back as "", so callers can compare or display it
         * without a null check. Other item strings such as skuId or barcode get no such default.
         */
        public String getProductCode() {
            return TextUtils.isEmpty(productCode) ? "" : productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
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

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }


        /**
         * Reads salePrice, declared just below. Being a double, it is 0.0 when never set, whereas
         * the String prices are null.
         */
        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        private double salePrice;

        public String getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(String memberPrice) {
            this.memberPrice = memberPrice;
        }

        private String memberPrice;

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public double getDealPrice() {
            return dealPrice;
        }

        public void setDealPrice(double dealPrice) {
            this.dealPrice = dealPrice;
        }

        public int getSaleCnt() {
            return saleCnt;
        }

        public void setSaleCnt(int saleCnt) {
            this.saleCnt = saleCnt;
        }

        public double getSaleMoney() {
            return saleMoney;
        }

        public void setSaleMoney(double saleMoney) {
            this.saleMoney = saleMoney;
        }

        public double getDealMoney() {
            return dealMoney;
        }

        public void setDealMoney(double dealMoney) {
            this.dealMoney = dealMoney;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getAgentInc() {
            return agentInc;
        }

        public void setAgentInc(String agentInc) {
            this.agentInc = agentInc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAbbName() {
            return abbName;
        }

        public void setAbbName(String abbName) {
            this.abbName = abbName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getExgCardid() {
            return exgCardid;
        }

        public void setExgCardid(String exgCardid) {
            this.exgCardid = exgCardid;
        }

        public String getSaleDate() {
            return saleDate;
        }

        public void setSaleDate(String saleDate) {
            this.saleDate = saleDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImageAddr() {
            return imageAddr;
        }

        public void setImageAddr(String imageAddr) {
            this.imageAddr = imageAddr;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getGetType() {
            return getType;
        }

        public void setGetType(int getType) {
            this.getType = getType;
        }

        public int getIsGift() {
            return isGift;
        }

        public void setIsGift(int isGift) {
            this.isGift = isGift;
        }

        public String getShopAccount() {
            return shopAccount;
        }

        public void setShopAccount(String shopAccount) {
            this.shopAccount = shopAccount;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustNo() {
            return custNo;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public String getCampId() {
            return campId;
        }

        public void setCampId(String campId) {
            this.campId = campId;
        }

        /**
         * firstBuy is an int flag that reads 0 until it is set.
         */
        public int getFirstBuy() {
            return firstBuy;
        }

        public void setFirstBuy(int firstBuy) {
            this.firstBuy = firstBuy;
        }

        /**
         * An item's parentNo is independent of OrderNewBean's parentNo, and nothing here fills one
         * from the other.
         */
        public String getParentNo() {
            return parentNo;
        }

        public void setParentNo(String parentNo) {
            this.parentNo = parentNo;
        }

        public String getPayCustNo() {
            return payCustNo;
        }

        public void setPayCustNo(String payCustNo) {
            this.payCustNo = payCustNo;
        }

        /**
         * Returned unchanged like the other plain accessors; conSouId, paltDeduct and tradeScope
         * carry no format rules in this class.
         */
        public String getConSouId() {
            return conSouId;
        }

        public void setConSouId(String conSouId) {
            this.conSouId = conSouId;
        }
    }
}
