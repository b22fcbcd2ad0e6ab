/*
 * One filter option, holding a nullable Integer id and a display name; StateAdapter matches the id
 * against its selected id with a null-safe comparison.
 */
package cn.cd100.fzyd_new.fun.mine.bank.bean;

import java.io.Serializable;

/**
 * 筛选状态
 */
public class StateBean implements Serializable {
    private Integer id;    //null 全部
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
