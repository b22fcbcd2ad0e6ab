/*
 * Holds a category's id and name and can be serialized with Java serialization;
 * CategoryMangerAdapter displays the name.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.bean;

import java.io.Serializable;

/**
 * 商品分类
 */
public class CategoryBean implements Serializable {

    private String id;
    private String name;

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
}
