// Stand-in for AMap search's Inputtips: tips for a typed keyword, answered from the place table (Places).
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches tips by substring in the local place table instead of AMap's service; a blank keyword
 * reports an empty list with code 1000.
 */
public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** 名称或地址含关键字的地点；cityLimit 时只在该城市内 */
    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        String key = query.getKeyword() == null ? "" : query.getKeyword().trim();
        for (int i = 0; i < Places.size() && !key.isEmpty(); i++) {
            if ((!query.getCityLimit() || Places.inCity(i, query.getCity()))
                    && (Places.name(i).contains(key) || Places.address(i).contains(key))) {
                tips.add(new Tip(Places.name(i), Places.address(i), Places.point(i)));
            }
        }
        Places.answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, 1000);
                }
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
