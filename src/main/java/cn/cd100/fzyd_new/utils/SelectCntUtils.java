/*
 * Shows a single-column picker of counts, "1张" through "9张", and reports the chosen label and its
 * index to an onSetAddress listener. init must run before showPickerView, because it fills
 * options1Items; without it the picker has no rows. The province, city and district listeners can
 * be stored, but this class calls only onSetAddress.
 */
package cn.cd100.fzyd_new.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

/**
 * Function:数量选择（1，2，3。。）
 */

public class SelectCntUtils {

    private Context mContext;
    private ArrayList<String> options1Items = new ArrayList<>();
    private String province;
    onSetAddress mOnSetAddress;
    onSetProvince mOnSetProvinces;
    onSetCity mOnSetCity;
    onSetDistrict mOnSetDistrict;
    private int position;
    public SelectCntUtils(Context context) {
        this.mContext = context;
    }

    public void init() {

        initJsonData();//初始化数据
    }

    public void setOnSetAddress(onSetAddress mOnSetAddress) {
        this.mOnSetAddress = mOnSetAddress;
    }

    //设置监听
    public interface onSetAddress {
        void setPosition(String name, int possition);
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
     * 数量选择器
     *
     */
    public void showPickerView(int position) {// 弹出选择器
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1);
                // setOnSetAddress must be called before the user confirms a choice, because the
                // listener is called with no null check.
                mOnSetAddress.setPosition(province, options1);
            }
        }).setTitleText("请选择数量")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .setSelectOptions(position)
                .build();

        // The list is attached after build, so the position passed to setSelectOptions is an index
        // into it, from 0 to 8 after init; passing the last reported index reopens the picker on
        // the previous choice.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    //初始化所需数量
    private void initJsonData() {
        ArrayList<String> jsonBean = new ArrayList<>();
        // i runs from 1 to 9, so there are nine rows and each index is the count minus one:
        // choosing index 2 reports ("3张", 2).
        for (int i = 1; i < 10; i++) {
            jsonBean.add(i + "张");
        }
        options1Items = jsonBean;

    }
}
