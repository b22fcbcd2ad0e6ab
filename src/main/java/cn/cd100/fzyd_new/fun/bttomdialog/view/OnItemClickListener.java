package cn.cd100.fzyd_new.fun.bttomdialog.view;

/**
 * BottomDialog 菜单项点击
 */
public interface OnItemClickListener {
    void click(Item item);
}
