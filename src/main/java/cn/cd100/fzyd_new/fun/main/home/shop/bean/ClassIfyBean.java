/*
 * Holds one category: its id, the name that CategoryAdapter shows per row, and an int displaySeq
 * that reads 0 when it was never set.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 分类
 */
public class ClassIfyBean implements Serializable {
    private String id;
    private String name;
    private int displaySeq;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDisplaySeq() {
        return displaySeq;
    }

    public void setDisplaySeq(int displaySeq) {
        this.displaySeq = displaySeq;
    }
}
