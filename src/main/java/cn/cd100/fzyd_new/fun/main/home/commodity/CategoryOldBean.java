/*
 * A product category with an id, a name and a check flag that is false by default. The flag is
 * public and also has accessors, so it can be read or written either way. Because the flag is not
 * transient, it is kept when an instance is serialized.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import java.io.Serializable;

/**
 * 已有商品分类，isCheck 为筛选时的勾选状态
 */
public class CategoryOldBean implements Serializable {

    private String id;
    private String categoryName;
    public boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
