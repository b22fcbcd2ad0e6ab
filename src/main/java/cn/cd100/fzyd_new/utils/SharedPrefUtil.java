/*
 * Wraps Android SharedPreferences for values the app keeps across launches. An instance holding a
 * Context gives string get, put and remove by file name and key. Static helpers store login info,
 * the login phone and type, a user id, a work count, agreement flags and a cached product list.
 * Login info and the product list are saved as Gson JSON strings and parsed back on read. Several
 * helpers share the USER_INFO file under different keys, so removing one key leaves the others in
 * place.
 */
package cn.cd100.fzyd_new.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.cd100.fzyd_new.base.App;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SharedPrefUtil {
    private static final String USER_INFO = "userInfo";
    /**
     * Key of the JSON form of the logged-in UserInfo inside the USER_INFO file.
     */
    private static final String USER_KEY = "userKEY";
    private static final String SET_KEY = "setKEY";
    private static final String USER_GZ = "USER_GZ";
    private static final String Commodity = "Commodity";
    private static final String AGREE = "agree";
    private static final String SET_INFO = "setInfo";
    private static final String WORK = "work";

    private Context context;

    public SharedPrefUtil(Context context) {
        this.context = context;
    }

    /**
     * 按文件名和键保存字符串
     */
    public void savePreference(String name, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk later, so a read right after
        // this sees the new value.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * 按文件名和键读取字符串，没有时为 null
     */
    public String getPreference(String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    }

    public void removePreference(String name, String key) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * 存储用户登录信息
     *
     * @param context
     * @param bean
     */
    public static void saveLoginInfo(Context context, UserInfo bean) {
        Gson gson = new Gson();
        String strJson = gson.toJson(bean);
        SharedPreferences preference = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        preference.edit()
                .putString(USER_KEY, strJson)
                .apply();
    }

    /**
     * 获取User用户信息
     *
     * @param context
     * @return
     */
    public static UserInfo getLoginInfo(Context context) {
        SharedPreferences preference = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // With no saved login the string is empty; the try block turns that case and any parse or
        // mapping failure into a null result.
        String strJson = preference.getString(USER_KEY, "");
        UserInfo info;
        try {
            Gson gson = new Gson();
            JsonElement jsonElement = new com.google.gson.JsonParser().parse(strJson);
            info = gson.fromJson(jsonElement, UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null both when nothing is saved and when the saved JSON no longer
            // matches UserInfo.
            info = null;
        }
        return info;
    }

    /**
     * 移除用户信息
     *
     * @param context
     */
    public static void removeLoginInfo(Context context) {
        SharedPreferences preference = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        preference.edit()
                .remove(USER_KEY)
                .apply();
    }

    /**
     * 重置关注store
     *
     * @param context
     */
    public static void removeAttentionInfo(Context context) {
        SharedPreferences preference = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Only the USER_GZ key is removed; the login JSON, phone and type in the same file remain.
        preference.edit()
                .remove(USER_GZ)
                .apply();
    }

    /**
     * 保存登录过的手机号
     *
     * @param loginPhone
     */
    public static void saveLoginPhone(Context context, String loginPhone) {
        context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)
                .edit()
                .putString("LoginPhone", loginPhone)
                .apply();
    }

    private static final String userId = "userId";

    /**
     * 保存登录userId
     *
     * @param userId
     */
    public static void saveUserId(Context context, String userId) {
        // Uses its own file named "userId", apart from USER_INFO, so removeLoginInfo does not
        // clear it.
        context.getSharedPreferences("userId", Context.MODE_PRIVATE)
                .edit()
                .putString("userId", userId)
                .apply();
    }

    /**
     * 获取userId
     */
    public static String getUserId(Context context) {
        // Returns an empty string when no id has been saved.
        return context.getSharedPreferences("userId", Context.MODE_PRIVATE)
                .getString("userId", "");
    }

    /**
     * 移除登录过的电话号码
     *
     * @param context
     */
    public static void removeLoginPhone(Context context) {
        // Writes an empty string rather than removing the key, so getLoginPhone returns "" either
        // way.
        context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)
                .edit()
                .putString("LoginPhone", "")
                .apply();
    }

    /**
     * 获取登录过的电话号码
     *
     * @param context
     */
    public static String getLoginPhone(Context context) {
        return context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)
                .getString("LoginPhone", "");
    }

    /**
     * 保存登录的方式
     *
     * @param context
     */
    public static void saveLoginType(Context context, int type) {
        context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)
                .edit()
                .putInt("LoginType", type)
                .apply();
    }

    /**
     * 获取登录的方式
     *
     * @param context
     */
    public static int getLoginType(Context context) {
        // 0 is also the default, so a saved type of 0 cannot be told apart from no saved type.
        return context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)
                .getInt("LoginType", 0);
    }

    /**
     * 保存工作责任的Cnt
     *
     */
    public static void saveWorkCnt(int cnt) {
        // Uses the application context from App.getApp(), so it can be called without a Context.
        App.getApp().getSharedPreferences(WORK, Context.MODE_PRIVATE)
                .edit()
                .putInt("cnt", cnt)
                .apply();
    }

    /**
     * 获取工作责任Cnt
     *
     */
    public static int getWorkCnt() {
        return App.getApp().getSharedPreferences(WORK, Context.MODE_PRIVATE)
                .getInt("cnt", 0);
    }

    /***
     * 移除登录的方式
     * @param context
     */
    public static void removeLoginType(Context context) {
        SharedPreferences preference = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        preference.edit()
                .remove("LoginType")
                .apply();
    }


    //协议隐私政策是否阅读
    public static void saveAgreeBoolean(Context context, String name) {
        // name is the flag's key and only true is ever written, so getAgree gives false for any
        // name not yet saved.
        context.getSharedPreferences(AGREE, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(name, true)
                .apply();
    }

    public static Boolean getAgree(Context context, String name) {
        return context.getSharedPreferences(AGREE, Context.MODE_PRIVATE)
                .getBoolean(name, false);

    }


    //商品信息
    public static void saveCommodityInfo(List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt) {
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences(Commodity, Context.MODE_PRIVATE);// 创建一个SharedPreference对象
        SharedPreferences.Editor editor = sharedPreferences.edit(); //然后通过editor对象存储key-value键值对数据
        Gson gson = new Gson();
        String data = gson.toJson(listPnt);
        editor.putString("Commodity", data);
        // commit writes to disk before returning, unlike the apply calls elsewhere, and its
        // boolean result is ignored.
        editor.commit();// 提交修改
    }

    public static List<CommodityMangerBean.ProductinfoBean.ListBean> getCommodityInfo() {
        // With nothing saved the string is empty, and Gson returns null for empty input, so the
        // returned list may be null.
        String data = App.getApp().getSharedPreferences(Commodity, Context.MODE_PRIVATE).getString("Commodity", "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds ListBean objects
        // instead of generic maps.
        Type listType = new TypeToken<List<CommodityMangerBean.ProductinfoBean.ListBean>>() {
        }.getType();
        List<CommodityMangerBean.ProductinfoBean.ListBean> mList = gson.fromJson(data, listType);
        return mList;
    }
}
