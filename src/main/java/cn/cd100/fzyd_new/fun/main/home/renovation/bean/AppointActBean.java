/*
 * Holds one campaign record: account, name, start and close dates, image address, type,
 * participation count, player and scope, all read and written through plain getters and setters.
 * The only logic is in getId, which never returns null. discount and groupCnt are typed Object, so
 * a stored value keeps its runtime type and callers must check or cast it.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

import android.text.TextUtils;

public class AppointActBean {

    /**
     * The field starts as an empty string, but setId can still store null here.
     */
    private String id = "";
    private String sysAccount;
    private String campaignName;
    private String startDate;
    private String closeDate;
    private String imageAddr;
    /**
     * The int fields default to 0 until set, so a 0 cannot be told apart from a value that was
     * never filled.
     */
    private int campaignType;
    private int joinCnt;
    private String player;
    private Object discount;
    private Object groupCnt;
    private int pdcScope;

    /**
     * Maps both null and "" to "", so callers can compare or concatenate the result without a null
     * check.
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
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

    public int getPdcScope() {
        return pdcScope;
    }

    public void setPdcScope(int pdcScope) {
        this.pdcScope = pdcScope;
    }
}
