/*
 * Maps a pinyin string to the index header shown for it: the upper-cased first Latin letter, or
 * one of two fixed Chinese labels.
 */
package cn.cd100.fzyd_new.fun.location.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 说明: 获取拼音工具类
 */

public class PinyinUtils {
    public static String getFirstLetter(String pinyin){
        if(TextUtils.isEmpty(pinyin)){
            return "定位";
        }
        String str = pinyin.substring(0,1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if(pattern.matcher(str).matches()){
            return str.toUpperCase();
        }else {
            // A leading "1" gives 热门; a leading "0", any other non-letter, or null or empty input
            // gives 定位. For example, "beijing" gives "B".
            if("0".equals(str)){
                return "定位";
            }else if("1".equals(str)){
                return "热门";
            }else {
                return "定位";
            }
        }
    }
}
