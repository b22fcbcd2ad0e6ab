package cn.cd100.fzyd_new.fun.main.home.bank.bean;

import java.io.Serializable;

/**
 * 提现信息
 */
public class WitInfoBean implements Serializable {
}
