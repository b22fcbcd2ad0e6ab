package cn.cd100.fzyd_new.fun.main.home.member.bean;

import java.io.Serializable;

/**
 * 设置充值库的返回
 */
public class SetRechargeBean implements Serializable {
}
