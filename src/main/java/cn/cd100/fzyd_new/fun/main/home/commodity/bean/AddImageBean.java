/*
 * Serializable holder for one image URL and an int showType; both image adapters read the URL
 * through getIconUrl.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.bean;

import java.io.Serializable;

public class AddImageBean implements Serializable {

  private String iconUrl;
  private int showType;

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public int getShowType() {
    return showType;
  }

  public void setShowType(int showType) {
    this.showType = showType;
  }
}
