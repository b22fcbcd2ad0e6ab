/*
 * Date parsing and comparison helpers built around parse. Strings of ten or more digits become
 * epoch milliseconds. Other strings have 'T' replaced by a space and are tried against the
 * patterns, longest first. Every comparison method goes through parse and returns 0 when either
 * side cannot be parsed.
 */
package cn.cd100.fzyd_new.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * 依次尝试的格式，长的在前
     */
    private static final String[] PATTERNS = {dateFormatYMDHMS, "yyyy-MM-dd HH:mm", dateFormatYMD};

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(dateFormatYMDHMS).format(new Date());
    }

    /**
     * Builds a new formatter on each call and throws ParseException when the start of str does not
     * match the format.
     */
    public static Date stringToDate(String str, String format) throws ParseException {
        return new SimpleDateFormat(format).parse(str);
    }

    /**
     * 解析日期：全数字按毫秒时间戳，否则按 yyyy-MM-dd[ HH:mm[:ss]]，解析不了为 null
     */
    static Date parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        str = str.trim();
        // For example, "1700000000000" is read as milliseconds, while digit strings of nine or
        // fewer characters fall through to the patterns and fail.
        if (str.matches("^\\d{10,}$")) {
            return new Date(Long.parseLong(str));
        }
        // Order matters: SimpleDateFormat.parse ignores trailing text, so trying yyyy-MM-dd first
        // would accept "2024-01-02 10:30" and drop the time.
        for (String pattern : PATTERNS) {
            try {
                // The 'T' replacement lets ISO-style values such as 2024-01-02T10:30:00 match the
                // space-separated patterns.
                return stringToDate(str.replace('T', ' '), pattern);
            } catch (ParseException e) {
                // 换下一个格式
            }
        }
        return null;
    }

    private static int compare(String first, String second) {
        Date d1 = parse(first);
        Date d2 = parse(second);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // The result is -1, 0 or 1; 0 also covers either side failing to parse, so equal times and
        // unparseable input look the same to callers.
        return Integer.signum(d1.compareTo(d2));
    }

    /**
     * 比较两个时间：前者晚于后者返回1，相等0，早于-1
     */
    public static int timeCompare(String startTime, String endTime) {
        return compare(startTime, endTime);
    }

    /**
     * 从 now 到 target 的毫秒数（target 已过为负，解析不了为0）
     */
    public static long timeCompare1(String now, String target) {
        Date d1 = parse(now);
        Date d2 = parse(target);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // For example, a now of 2024-01-02 10:00:00 and a target of 2024-01-02 10:00:30 give
        // 30000.
        return d2.getTime() - d1.getTime();
    }

    /**
     * 比较日期：前者晚于后者为正，相等0，早于为负
     */
    public static int compare_date(String date1, String date2) {
        return compare(date1, date2);
    }

    /**
     * 同 compare_date，用于带时分秒的时间
     */
    public static int compare_date2(String date1, String date2) {
        return compare(date1, date2);
    }
}
