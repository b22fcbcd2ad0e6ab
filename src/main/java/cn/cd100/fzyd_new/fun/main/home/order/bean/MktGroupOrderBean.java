/*
 * Holds a group-buy record: its id, its status code, and the joined count alongside the member
 * count.
 */
package cn.cd100.fzyd_new.fun.main.home.order.bean;

import java.io.Serializable;

/**
 * 拼团
 */
public class MktGroupOrderBean implements Serializable {
    private String id;
    /**
     * Nothing here limits status to the three listed codes; any int passed to setStatus is stored.
     */
    private int status;//1待成团 2拼团成功 3拼团失败
    private int joinQty;//已参与人数
    private int memberQty;//成员数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
}
