/*
 * Province, city and district picker fed by a raw text resource. init reads the resource line by
 * line into three parallel lists, indexed by province and then by city. showPickerView shows three
 * NumberPickers in an AlertDialog, resets the lower columns whenever a higher one changes, and on
 * confirm reports the chosen names to whichever of the four listeners are set. init must run
 * first; with no data loaded, the picker does nothing.
 */
package cn.cd100.fzyd_new.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.cd100.fzyd_new.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Function:省市区选择
 * 数据 res/raw/region.txt 由 china-area-data 5.0.1 生成（MIT, Copyright (c) 2016 Airyland），
 * 每行一省：省|市:区,区;市:区,区
 */
public class SelectRegionUtils {

    private Context mContext;
    /**
     * provinces[p] names a province, cities[p][c] names one of its cities, and districts[p][c] is
     * that city's district array; the three lists stay aligned by index.
     */
    private List<String> provinces = new ArrayList<>();
    private List<List<String>> cities = new ArrayList<>();
    private List<List<String[]>> districts = new ArrayList<>();
    onSetAddress mOnSetAddress;
    onSetProvince mOnSetProvinces;
    onSetCity mOnSetCity;
    onSetDistrict mOnSetDistrict;

    public SelectRegionUtils(Context context) {
        this.mContext = context;
    }

    /**
     * 须在 showPickerView 之前调用
     */
    public void init() {
        // Cleared first so that calling init again replaces the data instead of duplicating it.
        provinces.clear();
        cities.clear();
        districts.clear();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    mContext.getResources().openRawResource(R.raw.region), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                // For example, the line "A|B:x,y;C:" yields province A, cities B and C, and
                // district arrays [x, y] and [""].
                String[] p = line.split("\\|", -1);
                List<String> cityList = new ArrayList<>();
                List<String[]> districtList = new ArrayList<>();
                for (String c : p[1].split(";")) {
                    String[] cd = c.split(":", -1);
                    cityList.add(cd[0]);
                    // A city with no districts gets one empty entry, so the district picker always
                    // has at least one value and its max value never drops below zero.
                    districtList.add(cd[1].isEmpty() ? new String[]{""} : cd[1].split(","));
                }
                provinces.add(p[0]);
                cities.add(cityList);
                districts.add(districtList);
            }
            reader.close();
        } catch (IOException e) {
            // An IOException leaves whatever lines were read before it in the lists.
            e.printStackTrace();
        }
    }

    public void setOnSetAddress(onSetAddress mOnSetAddress) {
        this.mOnSetAddress = mOnSetAddress;
    }

    //设置监听：省 市 区（空格分隔）
    public interface onSetAddress {
        void setPosition(String region);
    }

    /**
     * 省监听
     */
    public interface onSetProvince {
        void setProvince(String province);
    }

    public void setOnSetProvinces(onSetProvince mOnSetProvinces) {
        this.mOnSetProvinces = mOnSetProvinces;
    }

    /**
     * 城市监听
     */
    public interface onSetCity {
        void setCity(String city);
    }

    public void setOnCity(onSetCity mOnSetCity) {
        this.mOnSetCity = mOnSetCity;
    }

    /**
     * 地区监听
     */
    public interface onSetDistrict {
        void setDistrict(String district);
    }

    public void setOnDistrict(onSetDistrict mOnSetDistrict) {
        this.mOnSetDistrict = mOnSetDistrict;
    }

    /**
     * 省市区选择器
     */
    public void showPickerView() {
        // Without data from init, no dialog is shown.
        if (provinces.isEmpty()) {
            return;
        }
        final NumberPicker npProvince = new NumberPicker(mContext);
        final NumberPicker npCity = new NumberPicker(mContext);
        final NumberPicker npDistrict = new NumberPicker(mContext);
        setValues(npProvince, provinces.toArray(new String[0]));
        // The dialog opens on the first province's first city.
        setValues(npCity, cities.get(0).toArray(new String[0]));
        setValues(npDistrict, districts.get(0).get(0));
        npProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing province rebuilds the city and district columns, and setValues puts
                // both back at index 0, so the district list shown belongs to the new province's
                // first city.
                setValues(npCity, cities.get(newVal).toArray(new String[0]));
                setValues(npDistrict, districts.get(newVal).get(0));
            }
        });
        npCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Reads the current province from its picker so the district list matches both
                // columns.
                setValues(npDistrict, districts.get(npProvince.getValue()).get(newVal));
            }
        });
        LinearLayout layout = new LinearLayout(mContext);
        // Zero width with weight 1 splits the row into three equal columns; the same params object
        // is shared by all three pickers.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(npProvince, lp);
        layout.addView(npCity, lp);
        layout.addView(npDistrict, lp);
        new AlertDialog.Builder(mContext)
                .setTitle("请选择省市区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int p = npProvince.getValue();
                        int c = npCity.getValue();
                        String province = provinces.get(p);
                        String city = cities.get(p).get(c);
                        String district = districts.get(p).get(c)[npDistrict.getValue()];
                        // Each listener is optional; they fire in the order province, city,
                        // district, then the combined address.
                        if (mOnSetProvinces != null) mOnSetProvinces.setProvince(province);
                        if (mOnSetCity != null) mOnSetCity.setCity(city);
                        if (mOnSetDistrict != null) mOnSetDistrict.setDistrict(district);
                        if (mOnSetAddress != null) {
                            // trim removes the trailing space when the district is the empty
                            // placeholder, so "A C " becomes "A C".
                            mOnSetAddress.setPosition((province + " " + city + " " + district).trim());
                        }
                    }
                })
                .show();
    }

    /**
     * Replaces a picker's choices with values, which must contain at least one element.
     */
    private static void setValues(NumberPicker picker, String[] values) {
        // Displayed values are cleared before the range changes, so the picker never indexes into
        // the old, possibly shorter, array while the new range is applied.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Each rebuilt column always starts on its first entry.
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
