/*
 * Carries the registered third-party platform account as one nested TlInfoBean with name, card
 * number, ID number and reserved phone. All values are plain strings read and written through
 * getters and setters. The outer object serializes only because the nested class also implements
 * Serializable.
 */
package cn.cd100.fzyd_new.fun.main.home.bank.bean;

import java.io.Serializable;

/**
 * 已登记的第三方平台账户
 */
public class AccountBalanceBean implements Serializable {
    private TlInfoBean tlInfo;

    public TlInfoBean getTlInfo() {
        return tlInfo;
    }

    public void setTlInfo(TlInfoBean tlInfo) {
        this.tlInfo = tlInfo;
    }

    /**
     * Static nested, so it can be created and deserialized without an outer instance. The outer
     * tlInfo field may stay null until a setter fills it, and the getter returns it as is.
     */
    public static class TlInfoBean implements Serializable {
        private String name;
        private String cardNo;    //银行卡号
        private String idCard;    //身份证号
        private String phone;    //预留手机号

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
