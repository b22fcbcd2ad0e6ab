package cn.cd100.fzyd_new.fun.main.dot_view;

import java.io.Serializable;

/**
 * 菜单项
 */
public class MenuItemEntity implements Serializable {
}
