/*
 * Numeric keypad widget inflated from a layout that holds two amount fields, confirm, cancel and
 * delete buttons, and a blank area. The constructor fills a twelve-entry list of key labels and
 * shows it in the grid through a SimpleAdapter. The view reacts to no key itself: callers fetch
 * the grid, fields and buttons through the getters, attach their own handlers, and map a clicked
 * position back to its label through getValueList.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 数字键盘：金额、赠送金额两个输入框，键位 0~8 为 1~9，9 为小数点，10 为 0，11 为清空；
 * 按键的处理由调用方通过 getGridView 设置
 */
public class VirtualKeyboardView extends LinearLayout {
    private EditText edNum;
    private EditText edNum1;
    private GridView gridView;
    private TextView tvSure;
    private TextView tvCancel;
    private TextView idDeKeyBord;
    private View blankView;
    /**
     * Twelve maps, each with a single "name" key, in grid order; this list is the adapter's data
     * source.
     */
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_virtual_keyboard, this, true);
        edNum = (EditText) findViewById(R.id.vkEdNum);
        edNum1 = (EditText) findViewById(R.id.vkEdNum1);
        gridView = (GridView) findViewById(R.id.vkGrid);
        tvSure = (TextView) findViewById(R.id.vkSure);
        tvCancel = (TextView) findViewById(R.id.vkCancel);
        idDeKeyBord = (TextView) findViewById(R.id.vkDelete);
        blankView = findViewById(R.id.vkBlank);
        // i runs from 1 to 12, so a key's list index is i - 1, and the i < 10 branch covers the
        // nine digit keys.
        for (int i = 1; i <= 12; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", ".");
            } else if (i == 11) {
                map.put("name", "0");
            } else {
                map.put("name", "清空");
            }
            valueList.add(map);
        }
        // Each map's "name" value is bound to the vkKey view inside each item of the key layout.
        gridView.setAdapter(new SimpleAdapter(context, valueList, R.layout.item_virtual_key,
                new String[]{"name"}, new int[]{R.id.vkKey}));
    }

    /**
     * Returns the live list rather than a copy, so callers can read the label at a clicked
     * position.
     */
    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    public EditText getEdNum() {
        return edNum;
    }

    /**
     * 赠送金额输入框
     */
    public EditText getEdNum1() {
        return edNum1;
    }

    public GridView getGridView() {
        return gridView;
    }

    public TextView getTvSure() {
        return tvSure;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    /**
     * 删除键
     */
    public TextView getIdDeKeyBord() {
        return idDeKeyBord;
    }

    /**
     * 键盘上方的空白处
     */
    public View getView() {
        return blankView;
    }
}
