/*
 * String helpers: a regex check for non-negative decimal text, and conversion of 0 to 9999 into
 * Chinese numerals by walking the digits from the highest place down.
 */
package cn.cd100.fzyd_new.utils;

import android.text.TextUtils;

public class StringHelper {
    private static final String[] NUMS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 是否为数字（整数、小数，允许以小数点结尾，如 "12."）
     */
    public static boolean isDouble(String str) {
        // Signs, exponents and a leading dot such as ".5" fail the pattern.
        return !TextUtils.isEmpty(str) && str.matches("^\\d+(\\.\\d*)?$");
    }

    /**
     * 数字转中文（0~9999），如 1 -> "一"，10 -> "十"，105 -> "一百零五"
     */
    public static String toChinese(int num) {
        if (num == 0) {
            return NUMS[0];
        }
        String digits = String.valueOf(num);
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            // Zeros only set a flag; a single 零 is written before the next non-zero digit, so 1005
            // gives 一千零五, while trailing zeros add nothing, so 1000 gives 一千.
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero && sb.length() > 0) {
                sb.append(NUMS[0]);
            }
            zero = false;
            // 十几 不读作 一十几
            if (!(d == 1 && unit == 1 && sb.length() == 0)) {
                sb.append(NUMS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
