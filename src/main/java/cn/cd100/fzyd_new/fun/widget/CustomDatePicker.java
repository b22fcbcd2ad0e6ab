/*
 * A date and optional time picker built from NumberPicker columns inside an AlertDialog. show
 * rebuilds the five columns each time it runs. Every change to a column reads all the columns back
 * through current and then writes a clamped, valid date to them through setSelected. On confirm,
 * the current columns are formatted and passed to the handler. Call showSpecificTime and setIsLoop
 * before show, which reads them when it builds the columns.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择框（年 月 日 [时 分]），范围为构造时给出的开始、结束时间，
 * 确定后回调 "yyyy-MM-dd HH:mm"（不显示时分时为 "yyyy-MM-dd"）
 */
public class CustomDatePicker {
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private Context context;
    private ResultHandler handler;
    private Calendar startTime;
    private Calendar endTime;
    private boolean showTime = true;
    private boolean isLoop = true;
    /**
     * These are replaced on every show, and current and setSelected read only the latest set.
     */
    private NumberPicker npYear, npMonth, npDay, npHour, npMinute;

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * Both bounds may be in either format. They are stored as parsed, and an unparseable one is
     * stored as null.
     */
    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.startTime = parse(startDate);
        this.endTime = parse(endDate);
    }

    /**
     * 是否显示时和分
     */
    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    /**
     * 是否允许循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * 弹出选择框，time 为初始选中的时间
     */
    public void show(String time) {
        // A null or unparseable initial time falls back to now, and setSelected then clamps it
        // into the allowed range.
        Calendar selected = parse(time);
        if (selected == null) {
            selected = Calendar.getInstance();
        }
        LinearLayout layout = new LinearLayout(context);
        // The year column spans the start and end years and never wraps. The other columns cover
        // 1–12, 1–31, 0–23 and 0–59.
        npYear = addPicker(layout, startTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR), false);
        npMonth = addPicker(layout, 1, 12, isLoop);
        npDay = addPicker(layout, 1, 31, isLoop);
        npHour = addPicker(layout, 0, 23, isLoop);
        npMinute = addPicker(layout, 0, 59, isLoop);
        // Hidden columns still exist, and setSelected keeps writing to them.
        npHour.setVisibility(showTime ? View.VISIBLE : View.GONE);
        npMinute.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // This must run after all five columns exist, because setSelected writes to every one of
        // them.
        setSelected(selected);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String format = showTime ? FORMAT_TIME : FORMAT_DATE;
                        handler.handle(new SimpleDateFormat(format, Locale.CHINA).format(current().getTime()));
                    }
                })
                .show();
    }

    /**
     * Every column gets width 0 and weight 1, so the columns share the row equally. The formatter
     * pads single digits, turning 5 into "05".
     */
    private NumberPicker addPicker(LinearLayout layout, int min, int max, boolean wrap) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(wrap);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value < 10 ? "0" + value : String.valueOf(value);
            }
        });
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                // This re-reads all the columns and writes back a valid date. For example, moving
                // the month from 1 to 2 while the day is 31 ends up on day 28 or 29.
                setSelected(current());
            }
        });
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 当前各列组成的时间（日超出当月天数时取当月最后一天）
     */
    private Calendar current() {
        Calendar c = Calendar.getInstance();
        // Clearing zeroes the seconds and milliseconds, and the hour and minute too when time is
        // hidden. The month is reduced by one because Calendar months start at 0. The date is set
        // to the 1st first, so the month's length can be measured.
        c.clear();
        c.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        // Example: year 2021, month 2, day 31 gives a maximum of 28, so the day becomes 28.
        int day = Math.min(npDay.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day);
        if (showTime) {
            c.set(Calendar.HOUR_OF_DAY, npHour.getValue());
            c.set(Calendar.MINUTE, npMinute.getValue());
        }
        return c;
    }

    /**
     * 限定在开始、结束时间之间后设到各列
     */
    private void setSelected(Calendar c) {
        // The comparison uses full time. For example, with a start of 2020-01-01 10:00 in
        // date-only mode, choosing that day gives 00:00, which is earlier, so a copy of the start
        // is used instead.
        if (c.before(startTime)) {
            c = (Calendar) startTime.clone();
        } else if (c.after(endTime)) {
            c = (Calendar) endTime.clone();
        }
        npYear.setValue(c.get(Calendar.YEAR));
        npMonth.setValue(c.get(Calendar.MONTH) + 1);
        // The day column's maximum is set to the month's length before the day value is set.
        npDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        npDay.setValue(c.get(Calendar.DAY_OF_MONTH));
        npHour.setValue(c.get(Calendar.HOUR_OF_DAY));
        npMinute.setValue(c.get(Calendar.MINUTE));
    }

    /**
     * The full format is tried first. "2020-05-01" fails it and matches the date-only format,
     * while a null input throws a NullPointerException that is caught. If neither format matches,
     * the result is null.
     */
    private static Calendar parse(String time) {
        for (String format : new String[]{FORMAT_TIME, FORMAT_DATE}) {
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(time));
                return c;
            } catch (ParseException | NullPointerException e) {
                // 换下一个格式
            }
        }
        return null;
    }
}
