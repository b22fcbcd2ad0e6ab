package cn.cd100.fzyd_new.utils;

public class GsonUtils {
    /**
     * 对象转json字符串
     */
    public static String toJson(Object obj) {
        return GsonHelper.getGson().toJson(obj);
    }
}
