/*
 * Describes one link type: an id, the typeName that LinksAdapter shows on each row, and an int
 * typeValue that reads 0 if it is never set.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 链接类型
 */
public class FundLinksBean implements Serializable {
    private String id;
    private String typeName;
    private int typeValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }
}
