/*
 * Holds the custom JPush message permission name as a string constant.
 */
package cn.cd100.fzyd_new;

/**
 * Manifest（提供给ＪＰｕｓｈ使用）
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.cd100.fzyd_new.permission.JPUSH_MESSAGE";
    }
}
