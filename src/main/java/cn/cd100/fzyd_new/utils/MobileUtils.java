/*
 * Masks the middle four digits of an 11-character phone string; null and strings of any other
 * length are returned unchanged.
 */
package cn.cd100.fzyd_new.utils;

public class MobileUtils {
    /**
     * 手机号中间四位隐藏，如 13812345678 -> 138****5678
     */
    public static String setTel(String tel) {
        if (tel == null || tel.length() != 11) {
            return tel;
        }
        return tel.substring(0, 3) + "****" + tel.substring(7);
    }
}
