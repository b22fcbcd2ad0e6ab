/*
 * A custom view that draws a half-circle arc and a number that count up together from zero to a
 * target. setNumber stores the target and runs an integer animator from 0 to maxProgress. Each
 * update scales the target by the animated fraction into currValue and invalidates, and onDraw
 * turns currValue over number into a sweep of up to 180 degrees. It also draws centered text
 * grouped by commas every four digits, plus an optional title. One shared Paint is restyled for
 * each piece on every draw.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ProgressCircleView extends View {
    /**
     * The fraction is rounded to two decimals, so currValue moves in 1% steps across these
     * animator values.
     */
    private BigDecimal maxProgress = new BigDecimal(10000);
    private BigDecimal maxArc = new BigDecimal(180);
    private BigDecimal currValue = new BigDecimal(0);//当前的值 要显示的值
    private BigDecimal number = new BigDecimal(0);//显示的值

    private ValueAnimator valueAnimator;
    private DecimalFormat df = new DecimalFormat("########0.00");

    private Paint paint = new Paint();

    private int arcWidth = 10;

    private int textWidth = 1;
    private int titleSize = 18;
    private int textSize = 38;

    private RectF rectF;
    private String title;

    public ProgressCircleView(Context context) {
        this(context, null);
    }

    public ProgressCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);
    }

    /**
     * A repeat call cancels any running animation and restarts the count from zero toward the new
     * target.
     */
    public void setNumber(double number, long duration) {
        initAnimator();
        valueAnimator.cancel();
        this.number = new BigDecimal(number);
        valueAnimator.setDuration(duration);
        valueAnimator.setIntValues(0, maxProgress.intValue());
        valueAnimator.start();
    }

    private void initAnimator() {
        if (valueAnimator == null) {
            valueAnimator = new ValueAnimator();

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // setIntValues makes every animated value an Integer, so this cast holds.
                    int value = (int) valueAnimator.getAnimatedValue();

                    // The endpoints are set directly, so the count starts at exactly 0 and ends at
                    // the target rounded to two decimals.
                    if (value == 0) {
                        currValue = new BigDecimal(0);
                    } else if (value == maxProgress.intValue()) {
                        currValue = number.setScale(2, BigDecimal.ROUND_HALF_UP);
                    } else {
                        // Example: value 2500 with number 80 gives 2500/10000 = 0.25, and 0.25 ×
                        // 80 = 20.00.
                        currValue = (new BigDecimal(value).divide(maxProgress, 2, BigDecimal.ROUND_HALF_UP)).multiply(number).setScale(2, BigDecimal.ROUND_HALF_UP);
                    }

                    invalidate();
                }
            });
        }

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
    }

    public void setWidth(int arcWidth, int textWidth) {
        this.arcWidth = arcWidth;
        this.textWidth = textWidth;
    }

    public void setSize(int titleSize, int textSize) {
        this.titleSize = titleSize;
        this.textSize = textSize;
    }

    public Paint getPaint() {
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcWidth);

        int angle;

        // When both are equal, including both 0 before any setNumber, the full arc is drawn and
        // the division below by a zero number is skipped.
        if (currValue.doubleValue() == number.doubleValue()) {
            angle = maxArc.intValue();
        } else {
            // Example: currValue 20 with number 80 gives 180 × 20 / 80 = 45.00, so the sweep is 45
            // degrees.
            angle = (int) ((maxArc.multiply(currValue).divide(number, 2, BigDecimal.ROUND_HALF_UP)).doubleValue());
        }

        // The sweep starts at -180 degrees, the left end, and runs clockwise over the top half.
        canvas.drawArc(getRectF(), -180, angle, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(textWidth);
        paint.setTextSize(textSize);

        //文字
        String text;

        if (currValue.doubleValue() == 0) {
            text = "0.00";
        } else {
            text = String.valueOf(df.format(currValue.doubleValue()));
        }
        // For a non-negative value, the position of the decimal point equals its count of integer
        // digits.
        int index = text.indexOf(".");
        // Five to eight integer digits get one comma, e.g. "12345.00" becomes "1,2345.00".
        if (index > 4 && index <= 8) {
            String text2 = text.substring(0, index - 4);
            String text3 = text.substring(index - 4);
            text = text2 + "," + text3;
        }
        // More than eight get two, e.g. "123456789.00" becomes "1,2345,6789.00".
        if (index > 8) {
            String text2 = text.substring(0, index - 8);
            String text3 = text.substring(index - 8, index - 4);
            String text4 = text.substring(index - 4);
            text = text2 + "," + text3 + "," + text4;
        }

        float widthText = paint.measureText(text + "");
        // The value is centered horizontally, with its baseline 10 px above the bottom edge.
        canvas.drawText(text + "", (getWidth() - widthText) / 2, getHeight() - 10, paint);

        if (!TextUtils.isEmpty(title)) {
            paint.setTextSize(titleSize);
            float widthTitle = paint.measureText(title);
            // The title baseline sits at half the view height.
            canvas.drawText(title, (getWidth() - widthTitle) / 2, getHeight() / 2, paint);
        }

    }

    /**
     * The square is built once, from the width alone at the first draw, inset 10 px on each side,
     * and is reused after that.
     */
    private RectF getRectF() {
        if (rectF == null) {
            int value = 10;
            rectF = new RectF(value, value, getWidth() - value, getWidth() - value);
        }
        return rectF;
    }
}
