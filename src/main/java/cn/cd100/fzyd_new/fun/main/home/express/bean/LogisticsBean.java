package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * 验收配送信息
 */
public class LogisticsBean implements Serializable {
}
