/*
 * Holds one page of members as a list of ListBean entries. Each entry carries the member's text
 * fields plus a nested address object. Every value is stored as a string behind plain getters and
 * setters. Each nested class is itself Serializable, so a whole page can be serialized together.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员列表的一页
 */
public class MemberBean implements Serializable {

    /**
     * Starts null and is never defaulted to an empty list, so a page without a list yields null
     * from getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 会员
     */
    public static class ListBean implements Serializable {

        /**
         * Kept as a string, so ids are compared with equals rather than as numbers.
         */
        private String id;
        private String custName;
        private String mobile;
        /**
         * The balance is stored as text, so any arithmetic on it needs parsing by the caller.
         */
        private String custBlance;
        private String birthday;
        private String imgAddr;
        private String memberTypeName;
        /**
         * This is a nested object rather than a plain string, so reading the address takes
         * getPntCustAddr().getAddress(). That chain fails when the member has no address object.
         */
        private PntCustAddrBean pntCustAddr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCustBlance() {
            return custBlance;
        }

        public void setCustBlance(String custBlance) {
            this.custBlance = custBlance;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getImgAddr() {
            return imgAddr;
        }

        public void setImgAddr(String imgAddr) {
            this.imgAddr = imgAddr;
        }

        public String getMemberTypeName() {
            return memberTypeName;
        }

        public void setMemberTypeName(String memberTypeName) {
            this.memberTypeName = memberTypeName;
        }

        public PntCustAddrBean getPntCustAddr() {
            return pntCustAddr;
        }

        public void setPntCustAddr(PntCustAddrBean pntCustAddr) {
            this.pntCustAddr = pntCustAddr;
        }

        /**
         * 会员地址
         */
        public static class PntCustAddrBean implements Serializable {

            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
