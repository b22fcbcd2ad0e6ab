/*
 * Joins the first candidate word from each entry of the "ws" array in a dictation result.
 */
package cn.cd100.fzyd_new.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析语音听写的 json 结果
 */
public class JsonParser {

    /**
     * 取出 ws 中每个词的第一个候选 w，拼成一句
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // A missing key or malformed JSON stops the loop, but the words gathered so far
                // are still returned, so bad input gives a partial or empty string.
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
