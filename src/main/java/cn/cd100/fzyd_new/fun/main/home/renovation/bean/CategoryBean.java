/*
 * Holds one category picked during renovation, its id and display name; RenovationCategoryAdapter
 * shows 选择分类 while the name is empty.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

import java.io.Serializable;

/**
 * 装修里选中的商品分类
 */
public class CategoryBean implements Serializable {

    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
