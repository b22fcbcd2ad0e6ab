package cn.cd100.fzyd_new.fun.bttomdialog.view;

import android.graphics.drawable.Drawable;

/**
 * BottomDialog 的菜单项
 */
public class Item {
    private int id;
    private String title;
    private Drawable icon;

    public Item(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
