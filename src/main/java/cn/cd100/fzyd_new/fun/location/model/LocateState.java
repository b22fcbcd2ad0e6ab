/*
 * Three distinct int codes for the locating, failed and successful location states.
 */
package cn.cd100.fzyd_new.fun.location.model;

public class LocateState {

    public static final int LOCATING = 0X6F;
    public static final int FAILED = 0X29A;
    public static final int SUCCESS = 0X378;
}
