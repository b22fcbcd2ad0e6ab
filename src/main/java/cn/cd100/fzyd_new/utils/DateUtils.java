/*
 * Date string helpers built on TimeUtil. daysAgo moves the current calendar date back and formats
 * it as yyyy-MM-dd. The formatting methods parse any input TimeUtil accepts and print it in a
 * fixed pattern, returning the input unchanged when it cannot be parsed.
 */
package cn.cd100.fzyd_new.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getDateStr() {
        return daysAgo(0);
    }

    /**
     * 14天前 yyyy-MM-dd
     */
    public static String getDateStrAfter14() {
        return daysAgo(14);
    }

    /**
     * 30天前 yyyy-MM-dd
     */
    public static String getDateStrAfter30() {
        return daysAgo(30);
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm
     */
    public static String getDateStr2() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * Subtracting through DAY_OF_MONTH rolls the month and year as needed: 14 days before March 5
     * gives February 19, or February 20 in a leap year.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(TimeUtil.dateFormatYMD).format(calendar.getTime());
    }

    /**
     * 两个日期(yyyy-MM-dd)相差的天数，解析不了为0
     */
    public static int longOfTwoDate(String start, String end) {
        Date d1 = TimeUtil.parse(start);
        Date d2 = TimeUtil.parse(end);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // Dividing by one day in milliseconds as a double and rounding absorbs an hour of
        // daylight-saving shift: 2024-01-01 to 2024-01-31 gives 30, and an end before the start
        // gives a negative count.
        return (int) Math.round((d2.getTime() - d1.getTime()) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * 时间转为 yyyy-MM-dd HH:mm:ss，解析不了时原样返回
     */
    public static String dateToStrLong(String str) {
        return format(str, TimeUtil.dateFormatYMDHMS);
    }

    /**
     * 时间转为 HH:mm:ss（当天列表用），解析不了时原样返回
     */
    public static String dateToStrLong4(String str) {
        return format(str, "HH:mm:ss");
    }

    /**
     * 时间转为 yyyy-MM-dd HH:mm，解析不了时原样返回
     */
    public static String dateToStrLong5(String str) {
        return format(str, "yyyy-MM-dd HH:mm");
    }

    private static String format(String str, String pattern) {
        Date date = TimeUtil.parse(str);
        return date == null ? str : new SimpleDateFormat(pattern).format(date);
    }
}
