package cn.cd100.fzyd_new.base.mode;

import java.io.Serializable;

/**
 * 版本信息
 */
public class VersionBean implements Serializable {
    private int currVerNo;
    private String currVerDesc;
    private String downPath;
    private String remark;
    private String basePrice;

    public int getCurrVerNo() {
        return currVerNo;
    }

    public void setCurrVerNo(int currVerNo) {
        this.currVerNo = currVerNo;
    }

    public String getCurrVerDesc() {
        return currVerDesc;
    }

    public void setCurrVerDesc(String currVerDesc) {
        this.currVerDesc = currVerDesc;
    }

    public String getDownPath() {
        return downPath;
    }

    public void setDownPath(String downPath) {
        this.downPath = downPath;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }
}
