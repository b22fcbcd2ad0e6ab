/*
 * Declares an empty type with no fields or methods.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.bean;

public class GiftBean  {
}
