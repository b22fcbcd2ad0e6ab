/*
 * Holds one page function as an id, a name and a URL, with plain accessors and no checks.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

import java.io.Serializable;

/**
 * 页面功能
 */
public class FunctionBean implements Serializable {
    private String id;
    private String funcName;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
