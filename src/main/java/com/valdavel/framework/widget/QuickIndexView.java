/*
 * Draws a vertical strip of index entries and turns touches on it into entry selections.
 * onSizeChanged sets the cell size, the vertical offset and the text size; until it runs these
 * stay zero. Touch down and move events report each newly entered entry to the listener once, and
 * lifting the finger clears the current entry. setData replaces the entries and recenters them.
 */
package com.valdavel.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.ui.resources.Color2;

public class QuickIndexView extends View
{
    /**
     * 默认显示数据
     */
    public static final String[] WORDS = {"#", "A", "B", "C", "D", "E", "F", "G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};

    private String[] mData = WORDS; //显示的数据，为默认数据或设置的数据
    private int curIndex = -1;       //当前显示的索引
    private OnIndexChangeListener indexChangeListener; //index改变监听
    private int cellWidth;           //cell宽度
    private int cellHeight;          //cell高度
    private int startY = 0;               //开始绘制的Y坐标
    private Paint paint = new Paint();

    public QuickIndexView(Context context) {
        this(context, null);
    }

    public QuickIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, Color2.c_39b1f9));
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);//粗体
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0, s = mData.length; i < s; i++) {

            String word = mData[i];
            Rect rect = new Rect();
            paint.getTextBounds(word, 0, word.length(), rect);
            int x = (cellWidth - rect.width())/2;
            // The baseline is placed at the cell top plus half the space left beside the text
            // height, e.g. cellHeight 30, text height 20, i 2: 60 + 25 = 85.
            int y = (cellHeight*i + (cellHeight + rect.height())/2) ;

            canvas.drawText(word, x, startY + y , paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cellWidth = getMeasuredWidth();
        // Cell height always divides by the 27 default entries, not the shown count, so a shorter
        // list keeps the same spacing, e.g. 540 / 27 = 20.
        cellHeight = getMeasuredHeight()/WORDS.length;
        // Centers a shorter list vertically, e.g. 7 entries with cells of 20: (27 - 7) * 20 / 2 =
        // 200.
        startY = cellHeight * (WORDS.length - mData.length)/2;
        // Text is two thirds of the cell height.
        paint.setTextSize(cellHeight*2/3.f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Makes y relative to the first drawn entry so dividing by the cell height gives its
        // index.
        float y = event.getY() - startY;
        int i;
        String word;
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:

                // E.g. startY 200, cellHeight 20, touch at 245: (245 - 200) / 20 floors to 2, the
                // third entry.
                i = (int) Math.floor(y / cellHeight);
                //点击没有字母时取消监听
                if (i < 0 || i >= mData.length) {
                    break;
                }
                //避免同一个字母多次回调
                if (i != curIndex) {
                    curIndex = i;
                    if (indexChangeListener != null) {
                        word = mData[i];
                        indexChangeListener.onIndexChange(word);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                curIndex = -1;
                break;
        }
        // Returns true so the view keeps getting the move and up events of the gesture.
        return true;
    }

    public void setData(List<String> keys) {
        if (keys == null || keys.size() == 0) {
            mData = WORDS;
        } else {
            String[] arr = new String[keys.size()];
            for (int i = 0, s = keys.size(); i < s; i++) {
                arr[i] = keys.get(i);
            }
            mData = arr;
        }
        // Recomputed because data can change after sizing; before onSizeChanged runs, cellHeight
        // is zero, so this stays zero.
        startY = cellHeight * (WORDS.length - mData.length)/2;
        invalidate();
    }

    /**
     * 设置index改变监听
     */
    public void setOnIndexChangeListener(OnIndexChangeListener l) {
        indexChangeListener = l;
    }

    /**
     * index改变监听
     */
    public interface OnIndexChangeListener {
        void onIndexChange(String word);
    }
}
