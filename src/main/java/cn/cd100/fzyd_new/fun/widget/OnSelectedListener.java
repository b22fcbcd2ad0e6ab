package cn.cd100.fzyd_new.fun.widget;

/** * 类名称：OnSelectedListener <br> * 类描述： 选中的监听 <br> */
public interface OnSelectedListener {
	/**
	 * Receives the text of the item that was selected.
	 */
	public void onSelected(String text);
}
