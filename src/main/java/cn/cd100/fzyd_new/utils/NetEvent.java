/*
 * Callback contract: implementers receive a network change as one int through onNetChange.
 */
package cn.cd100.fzyd_new.utils;

public interface NetEvent {
    void onNetChange(int netMobile);
}
