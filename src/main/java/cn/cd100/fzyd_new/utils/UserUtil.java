/*
 * Each method builds a new SharedPrefUtil around the given Context and keeps no state between
 * calls. The file name and the key are the same string for each value: "user", "mian" or "more".
 * Every getter returns null when nothing is stored.
 */
package cn.cd100.fzyd_new.utils;

import android.content.Context;

import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.dot_view.MenuItemEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the user and two menu lists as JSON through SharedPrefUtil. Each getter reads the
 * same name pair its putter wrote, so renaming one side loses the saved data.
 */
public class UserUtil {
    public static void putUser(Context context, User user) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        spUtil.savePreference("user", "user", GsonHelper.getGson().toJson(user));
    }

    public static void cleanUser(Context context) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        spUtil.removePreference("user", "user");
    }

    public static User getUser(Context context) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        String user = spUtil.getPreference("user", "user");
        // getPreference gives null when nothing is stored or after cleanUser, and Gson returns
        // null for a null string, so callers get null, not an exception.
        return GsonHelper.getGson().fromJson(user, User.class);
    }

    public static void putMenuMian(Context context, List<MenuItemEntity> list) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        spUtil.savePreference("mian", "mian", GsonHelper.getGson().toJson(list));
    }

    public static List<MenuItemEntity> getMenuMian(Context context) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        String json = spUtil.getPreference("mian", "mian");
        // The TypeToken keeps the element type, so the list holds MenuItemEntity objects rather
        // than Gson maps.
        return GsonHelper.getGson().fromJson(json, new TypeToken<List<MenuItemEntity>>() {
        }.getType());
    }

    public static void putMenuMianMore(Context context, List<MenuItemEntity> list) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        spUtil.savePreference("more", "more", GsonHelper.getGson().toJson(list));
    }

    public static List<MenuItemEntity> getMenuMianMore(Context context) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        String json = spUtil.getPreference("more", "more");
        return GsonHelper.getGson().fromJson(json, new TypeToken<List<MenuItemEntity>>() {
        }.getType());
    }

    /**
     * Clears only the main menu list; the "more" list stays until cleanMenuMianMore is called.
     */
    public static void cleanMenuMian(Context context) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        spUtil.removePreference("mian", "mian");
    }

    public static void cleanMenuMianMore(Context context) {
        SharedPrefUtil spUtil = new SharedPrefUtil(context);
        spUtil.removePreference("more", "more");
    }


}
