/*
 * Holds a tracking result in three nested levels. The outer bean wraps a ResultBean with the
 * waybill number, the carrier and a list of ListBean entries, each with a datetime and a remark.
 * TypeGoodsAdapter shows each innermost entry as one row. Every level is Serializable, so the
 * whole tree serializes together.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物流轨迹
 */
public class ExpListDetialBean implements Serializable {
    /**
     * Null until set. Calling getResult().getList() while result is unset throws
     * NullPointerException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private String no;//运单号
        private String company;//快递公司
        private List<ListBean> list;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * Kept as the received String, never parsed; TypeGoodsAdapter shows it as-is.
             */
            private String datetime;
            private String remark;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
