package cn.cd100.fzyd_new.fun.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择框（年月日），选定后回调 "yyyy-MM-dd"
 */
public class TimePickerViewUtil {
    private static SleteListenr mListenr;

    public interface SleteListenr {
        void slete(String time);
    }

    /**
     * 回调取的是确定时设置的监听，可在 show 之后设置
     */
    public static void setListenr(SleteListenr listenr) {
        mListenr = listenr;
    }

    /**
     * 弹出选择框，date 为初始选中的日期
     */
    public static void show(Context context, Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                if (mListenr != null) {
                    mListenr.slete(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked.getTime()));
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
