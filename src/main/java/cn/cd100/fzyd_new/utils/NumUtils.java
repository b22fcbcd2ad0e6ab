/*
 * Money and number helpers built on BigDecimal that parse strings or format values to two decimal
 * places with half-up rounding.
 */
package cn.cd100.fzyd_new.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumUtils {
    /**
     * 保留两位小数（四舍五入），如 20 -> "20.00"
     */
    public static String returnTwoNum(double num) {
        // BigDecimal.valueOf starts from the double's shortest decimal string, so 2.675 rounds to
        // 2.68 rather than the 2.67 its exact binary value would give.
        return BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 字符串转 BigDecimal，空串为 null
     */
    public static BigDecimal returnBigDecimal(String num) {
        if (TextUtils.isEmpty(num)) {
            return null;
        }
        // Non-numeric text throws NumberFormatException.
        return new BigDecimal(num.trim());
    }

    /**
     * 金额格式化为两位小数，空或非数字时为 "0.00"
     */
    public static String bigDecimalMoney(String money) {
        try {
            // A null argument also ends up in the catch, through the trim call.
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}
