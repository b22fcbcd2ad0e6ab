/*
 * Trims and upper-cases the input. A 15-digit number passes when its six-digit birth date,
 * prefixed with 19, is a real date not in the future. An 18-character number also needs a real,
 * non-future eight-digit date plus a final character that matches the weighted checksum of the
 * first 17 digits.
 */
package cn.cd100.fzyd_new.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验（15位、18位）
 */
public class IdcardValidator {
    /**
     * Per-position weights for the first 17 digits.
     */
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by sum % 11; for example, a remainder of 2 requires a final 'X', which is why the
     * input is upper-cased first.
     */
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValidatedAllIdcard(String idcard) {
        if (TextUtils.isEmpty(idcard)) {
            return false;
        }
        idcard = idcard.trim().toUpperCase();
        if (idcard.matches("^\\d{15}$")) {
            return isDate("19" + idcard.substring(6, 12));
        }
        if (!idcard.matches("^\\d{17}[\\dX]$") || !isDate(idcard.substring(6, 14))) {
            return false;
        }
        // 第18位校验码
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHT[i];
        }
        return CHECK[sum % 11] == idcard.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them over into
        // March.
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(yyyyMMdd);
            // A birth date later than the current moment fails.
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
