/*
 * Phone and ID validation. CheckoutPhone shows a toast when a number is empty or malformed,
 * CheckoutPhone1 does the same check without any message, and the ID check is handed to
 * IdcardValidator.
 */
package cn.cd100.fzyd_new.utils;

import android.content.Context;
import android.text.TextUtils;

public class MobileUtil {

    /**
     * 校验手机号（11位，1开头），不通过时提示并返回 false
     */
    public static boolean CheckoutPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空");
            return false;
        }
        if (!CheckoutPhone1(context, phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * 校验手机号，不提示
     */
    public static boolean CheckoutPhone1(Context context, String phone) {
        // The trimmed number must be 1 followed by ten digits, so " 13812345678" passes while
        // 23812345678 and 12-digit strings fail.
        return !TextUtils.isEmpty(phone) && phone.trim().matches("^1\\d{10}$");
    }

    /**
     * 校验身份证号
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        return IdcardValidator.isValidatedAllIdcard(idcard);
    }
}
