/*
 * Wraps android.util.Log, using LOG_TAG when no tag is given, and adds a helper that cuts a
 * substring between two markers.
 */
package cn.cd100.fzyd_new.utils;

import android.util.Log;

/**
 * 调试工具类
 */
public class LogUtils {

    /**
     * 打印等级
     */
    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    private static final int LEVEL = 1;

    /**
     * 统一输出tag
     */
    public static final String LOG_TAG = "BigHome";


    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void v(String msg) {
        Log.v(LOG_TAG, msg);
    }


    public static void d(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String msg) {
        Log.w(LOG_TAG, msg);
    }


    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String msg) {
        Log.i(LOG_TAG, msg);
    }

    /**
     * Messages over 5000 characters are logged in pieces. For 12000 characters, chunkCount is 2,
     * so the loop logs 0 to 5000 and the last call logs 5000 to 12000. The final piece is
     * therefore between 5000 and 9999 characters long.
     */
    public static void w(String tag, String msg) {
        if (msg.length() > 5000) {
            int chunkCount = msg.length() / 5000;     // integer division
            for (int i = 0; i < chunkCount - 1; i++) {
                Log.w(tag, msg.substring(i * 5000, i * 5000 + 5000));
            }
            Log.w(tag, msg.substring((chunkCount - 1) * 5000, msg.length()));
        } else {
            Log.w(tag, msg);
        }
    }

    public static void w(String msg) {
        Log.w(LOG_TAG, msg);
    }


    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        // The single-argument error overload appends ErrorClient to the shared tag.
        Log.e(LOG_TAG + "ErrorClient", msg);
    }

    /**
     * 分割指定字符串
     *
     * @param str
     * @param strStart
     * @param strEnd
     * @return
     */
    public static String splitData(String str, String strStart, String strEnd) {
        // Returns the text from the first strStart up to, but not including, the last strEnd, with
        // strStart itself kept. A missing marker gives -1 and makes substring throw
        // StringIndexOutOfBoundsException.
        String tempStr = str.substring(str.indexOf(strStart), str.lastIndexOf(strEnd));
        return tempStr;
    }

}
