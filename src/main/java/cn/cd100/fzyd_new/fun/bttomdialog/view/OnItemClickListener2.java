package cn.cd100.fzyd_new.fun.bttomdialog.view;

/**
 * AlertView 选项点击：o 为 AlertView，position 为选项下标（取消为 -1）
 */
public interface OnItemClickListener2 {
    void onItemClick(Object o, int position);
}
