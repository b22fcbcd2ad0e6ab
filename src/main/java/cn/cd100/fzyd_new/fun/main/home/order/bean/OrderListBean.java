/*
 * Holds the order list data in two parts: CountBean with four order counts, and OrderInfoBean with
 * the rows. Each row (ListBean) carries customer, address, payment, group and status fields, plus
 * its OrderItemsBean goods lines. Every level implements Serializable, so an instance can be
 * written out whole. That only works when the List objects placed in it are serializable
 * themselves, as ArrayList is. ListBean is also the base class of
 * OrderDetialBean.SalOrderInfoBean.
 */
package cn.cd100.fzyd_new.fun.main.home.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListBean implements Serializable {
    /**
     * Both references stay null until set, so a chained call such as getOrderInfo().getList()
     * throws NullPointerException if orderInfo was never filled.
     */
    private CountBean count;
    private OrderInfoBean orderInfo;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Four order counts as ints. An unset count reads 0, not null, so a missing value cannot be
     * told apart from a real zero.
     */
    public static class CountBean implements Serializable {
        /**
         * allorder is held on its own and not computed from the other three; nothing here checks
         * that unpaidorder, paidporder and finishedorder add up to it.
         */
        private int allorder;
        private int unpaidorder;
        private int paidporder;
        private int finishedorder;

        public int getAllorder() {
            return allorder;
        }

        public void setAllorder(int allorder) {
            this.allorder = allorder;
        }

        public int getUnpaidorder() {
            return unpaidorder;
        }

        public void setUnpaidorder(int unpaidorder) {
            this.unpaidorder = unpaidorder;
        }

        public int getPaidporder() {
            return paidporder;
        }

        public void setPaidporder(int paidporder) {
            this.paidporder = paidporder;
        }

        public int getFinishedorder() {
            return finishedorder;
        }

        public void setFinishedorder(int finishedorder) {
            this.finishedorder = finishedorder;
        }
    }

    public static class OrderInfoBean implements Serializable {
        /**
         * The row list is null until set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row. OrderDetialBean.SalOrderInfoBean extends this class and adds nothing, so
         * any change to these fields reaches that bean too.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String orderNo;
            /**
             * saleDate is a string kept as received; no date parsing or formatting happens here.
             */
            private String saleDate;
            private String custName;
            private String custTel;
            /**
             * The address is split into province, city, district and custAddress, and nothing here
             * joins them. A full line has to be built by the caller, e.g. by concatenating the
             * four in that order.
             */
            private String custProvince;
            private String custCity;
            private String custDistrict;
            private String custAddress;
            private String remark;
            private String delivery;
            /**
             * receipts is a double, so amounts follow binary floating-point rounding: adding 0.1
             * and 0.2 gives 0.30000000000000004, which String.format("%.2f", value) shows as 0.30.
             */
            private double receipts;
            /**
             * isGroup is an int code, not a boolean. This class gives its values no meaning and
             * stores whatever is set.
             */
            private int isGroup;
            /**
             * groupOrderid, groupState, joinQty and memberQty are stored as set. joinQty and
             * memberQty share names with MktGroupOrderBean's fields, but nothing here links the
             * two classes.
             */
            private String groupOrderid;
            private int groupState;
            private int joinQty;
            private int memberQty;
            /**
             * The five status fields are separate int codes, with no constants or checks in this
             * class. An unset one reads 0, so 0 cannot be told apart from missing.
             */
            private int payStatus;
            private int expStatus;
            private int dspStatus;
            private int shopStatus;
            private int effectedStatus;
            /**
             * orderItems is null until set, so code that walks a row's goods has to check for null
             * first.
             */
            private List<OrderItemsBean> orderItems;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getSaleDate() {
                return saleDate;
            }

            public void setSaleDate(String saleDate) {
                this.saleDate = saleDate;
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

            public String getCustProvince() {
                return custProvince;
            }

            public void setCustProvince(String custProvince) {
                this.custProvince = custProvince;
            }

            public String getCustCity() {
                return custCity;
            }

            public void setCustCity(String custCity) {
                this.custCity = custCity;
            }

            public String getCustDistrict() {
                return custDistrict;
            }

            public void setCustDistrict(String custDistrict) {
                this.custDistrict = custDistrict;
            }

            public String getCustAddress() {
                return custAddress;
            }

            public void setCustAddress(String custAddress) {
                this.custAddress = custAddress;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDelivery() {
                return delivery;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public double getReceipts() {
                return receipts;
            }

            public void setReceipts(double receipts) {
                this.receipts = receipts;
            }

            public int getIsGroup() {
                return isGroup;
            }

            public void setIsGroup(int isGroup) {
                this.isGroup = isGroup;
            }

            public String getGroupOrderid() {
                return groupOrderid;
            }

            public void setGroupOrderid(String groupOrderid) {
                this.groupOrderid = groupOrderid;
            }

            public int getGroupState() {
                return groupState;
            }

            public void setGroupState(int groupState) {
                this.groupState = groupState;
            }

            public int getJoinQty() {
                return joinQty;
            }

            public void setJoinQty(int joinQty) {
                this.joinQty = joinQty;
            }

            public int getMemberQty() {
                return memberQty;
            }

            public void setMemberQty(int memberQty) {
                this.memberQty = memberQty;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getExpStatus() {
                return expStatus;
            }

            public void setExpStatus(int expStatus) {
                this.expStatus = expStatus;
            }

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

            public int getEffectedStatus() {
                return effectedStatus;
            }

            public void setEffectedStatus(int effectedStatus) {
                this.effectedStatus = effectedStatus;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            /**
             * One goods line inside an order row, with product identity, picture address, unit
             * sale price and three counts.
             */
            public static class OrderItemsBean implements Serializable {
                /**
                 * This id is a separate field from the enclosing row's id; the two are never
                 * compared here.
                 */
                private String id;
                private String productCode;
                private String productName;
                private String skuName;
                private String imageAddr;
                /**
                 * salePrice is a per-unit double, and no line total is stored here. A total has to
                 * be computed, e.g. salePrice 2.5 with saleCnt 4 gives 10.0.
                 */
                private double salePrice;
                /**
                 * saleCnt, deliveryCnt and aceptCnt are independent ints; nothing here keeps
                 * deliveryCnt or aceptCnt at or below saleCnt.
                 */
                private int saleCnt;
                private int deliveryCnt;
                private int aceptCnt;
                /**
                 * procStatus and shopStatus are int codes with no meaning given here. This line's
                 * shopStatus is separate from the shopStatus of the row that holds it.
                 */
                private int procStatus;
                private int shopStatus;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProductCode() {
                    return productCode;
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

                public String getImageAddr() {
                    return imageAddr;
                }

                public void setImageAddr(String imageAddr) {
                    this.imageAddr = imageAddr;
                }

                public double getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(double salePrice) {
                    this.salePrice = salePrice;
                }

                public int getSaleCnt() {
                    return saleCnt;
                }

                public void setSaleCnt(int saleCnt) {
                    this.saleCnt = saleCnt;
                }

                public int getDeliveryCnt() {
                    return deliveryCnt;
                }

                public void setDeliveryCnt(int deliveryCnt) {
                    this.deliveryCnt = deliveryCnt;
                }

                public int getAceptCnt() {
                    return aceptCnt;
                }

                public void setAceptCnt(int aceptCnt) {
                    this.aceptCnt = aceptCnt;
                }

                public int getProcStatus() {
                    return procStatus;
                }

                public void setProcStatus(int procStatus) {
                    this.procStatus = procStatus;
                }

                public int getShopStatus() {
                    return shopStatus;
                }

                public void setShopStatus(int shopStatus) {
                    this.shopStatus = shopStatus;
                }
            }
        }
    }
}
