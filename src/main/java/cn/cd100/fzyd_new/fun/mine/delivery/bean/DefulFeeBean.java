/*
 * Plain mutable holder for three fee settings, read and written only through its getters and
 * setters.
 */
package cn.cd100.fzyd_new.fun.mine.delivery.bean;

public class DefulFeeBean {

	private String expFeeFree;
	private String dftExpFee;
	/**
	 * Stays 0 until set, while both string fields stay null; nothing here parses or checks them.
	 */
	private int feeCalcType;

	public String getExpFeeFree() {
		return expFeeFree;
	}

	public void setExpFeeFree(String expFeeFree) {
		this.expFeeFree = expFeeFree;
	}

	public String getDftExpFee() {
		return dftExpFee;
	}

	public void setDftExpFee(String dftExpFee) {
		this.dftExpFee = dftExpFee;
	}

	public int getFeeCalcType() {
		return feeCalcType;
	}

	public void setFeeCalcType(int feeCalcType) {
		this.feeCalcType = feeCalcType;
	}
}
