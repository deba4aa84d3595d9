/*
 * Draws a row of weekday names, each centred in an equal share of the width. Names, color and text
 * size come from xml attributes, and a string array resource supplies the names when none are
 * given. The paint is built once in the constructor and reused by onDraw.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.res.CalendarRes;
import app.res.StyleableIds;

/**
 * 日历上方的星期栏，七个星期名平分宽度
 */
public class WeekView extends View {
    private String[] weekArray;
    private int weekColor = Color.parseColor("#999999");
    private int weekSize = 12;
    private Paint paint;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.WeekView);
        weekColor = ta.getColor(StyleableIds.WeekView_week_color, weekColor);
        // Read as a plain number and applied as sp when the paint size is set.
        weekSize = ta.getInteger(StyleableIds.WeekView_week_size, weekSize);
        String weekStr = ta.getString(StyleableIds.WeekView_week_str);
        ta.recycle();
        // week_str 以 | 分隔七个星期名，没有设置时取默认的星期名
        if (TextUtils.isEmpty(weekStr)) {
            weekArray = context.getResources().getStringArray(CalendarRes.calendar_week);
        } else {
            // The number of pieces sets the number of columns: "S|M|T|W|T|F|S" gives seven.
            weekArray = weekStr.split("\\|");
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(weekColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, weekSize, context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without an exact height the bar is 2.5 times the text size: 12 sp at a scaled
            // density of 3 is 36 px, so the bar is 90 px.
            height = (int) (paint.getTextSize() * 2.5f);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / weekArray.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < weekArray.length; i++) {
            canvas.drawText(weekArray[i], cellWidth * i + cellWidth / 2f, baseline, paint);
        }
    }
}
