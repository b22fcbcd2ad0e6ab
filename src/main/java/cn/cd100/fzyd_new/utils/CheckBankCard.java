/*
 * Validates bank card numbers with the Luhn check digit: checkBankCard strips the last digit, has
 * getBankCardCheckCode compute the expected digit from the rest, and compares the two.
 */
package cn.cd100.fzyd_new.utils;

public class CheckBankCard {

    /**
     * 功能：验证银行卡号是否符合规则
     * description:Luhn算法
     *
     * @param bankCard
     * @return 符合规则返回true
     */
    public static boolean checkBankCard(String bankCard) {
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
        // 'N' means the body held a non-digit or was blank, so the card fails.
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /***
     * 该方法实现Luhn公式
     * 功能：从银行卡号(除开最后一位验证位)获取验证位
     * @param nonCheckCodeBankCard
     * @return 验证位，输入不是数字时返回'N'
     */
    public static char getBankCardCheckCode(String nonCheckCodeBankCard) {

        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';

        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // j counts positions from the right of the body, so j = 0 is the digit next to the check
        // digit and gets doubled; a doubled 8 becomes 16, then 1 + 6 = 7.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            //降序偶数位0为末尾数字
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Returns the digit that lifts the sum to a multiple of 10; for body 7992739871 the sum is
        // 67, so the digit is 10 - 7 = 3.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

}
