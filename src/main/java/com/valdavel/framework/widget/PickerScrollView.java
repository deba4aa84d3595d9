/*
 * Wheel picker that draws item names around the selected one and scrolls them with vertical drags.
 * Dragging accumulates moveOffset. Each time the offset passes half an item height, selectedIndex
 * shifts by one and the offset is wrapped back, so rows are always drawn relative to
 * selectedIndex. On release the offset resets to zero and the view redraws, snapped to the current
 * item. The listener then receives that item. setSelected also notifies the listener, while
 * setData resets the index silently.
 */
package com.valdavel.framework.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：选中项居中显示，上下各露出两项，拖动后停在最近的一项并回调 onSelect
 */
public class PickerScrollView extends View {
    /**
     * Rows shown above and below the selected one; the default height fits 2*2+1 = 5 rows.
     */
    private static final int VISIBLE_HALF = 2;
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private final List<ItemModel> data = new ArrayList<>();
    private int selectedIndex;
    /**
     * 拖动中的偏移，单位 px，向下为正
     */
    private float moveOffset;
    private float lastDownY;
    private final float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener selectListener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are 44dp tall, e.g. 132px at density 3, giving a default height of 660px.
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<ItemModel> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Selection returns to the first item without notifying the listener; an empty list draws
        // nothing.
        selectedIndex = 0;
        invalidate();
    }

    /**
     * 选中第 index 项，会回调 onSelect
     */
    public void setSelected(int index) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        selectedIndex = index;
        moveOffset = 0;
        invalidate();
        performSelect();
    }

    public void setOnSelectListener(onSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private void performSelect() {
        if (selectListener != null && selectedIndex < data.size()) {
            selectListener.onSelect(data.get(selectedIndex));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses an exact parent height as given, caps the five-row height at an at-most
        // limit, and otherwise asks for five rows.
        int height = (int) (itemHeight * (VISIBLE_HALF * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so shifting by half of minus (ascent + descent) puts the text's
        // vertical middle on y.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        // One extra row past each visible edge is drawn so items sliding in during a drag are
        // already painted.
        for (int i = -VISIBLE_HALF - 1; i <= VISIBLE_HALF + 1; i++) {
            int index = selectedIndex + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + moveOffset;
            // Distance from the center is scaled to 0..1 over three rows, and alpha falls from 255
            // at the center to 76 at three rows or more. For example, one row away gives
            // 255*(1-0.333*0.7) ≈ 195.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_HALF + 1)));
            paint.setColor(i == 0 ? SELECTED_COLOR : NORMAL_COLOR);
            paint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.drawText(data.get(index).getName(), x, y + baselineOffset, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastDownY;
                lastDownY = event.getY();
                // 每越过半个条目高度就换一项，首尾不再滚动
                while (moveOffset > itemHeight / 2 && selectedIndex > 0) {
                    // Dragging down reveals earlier items; with 132px rows, an offset of 70
                    // becomes the previous index with offset -62.
                    selectedIndex--;
                    moveOffset -= itemHeight;
                }
                // At the first or last item these loops stop, so moveOffset can grow past half a
                // row and the list overshoots until release.
                while (moveOffset < -itemHeight / 2 && selectedIndex < data.size() - 1) {
                    selectedIndex++;
                    moveOffset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Leftover offset is discarded, and the listener is notified even if the selection
                // did not change.
                moveOffset = 0;
                invalidate();
                performSelect();
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    public interface onSelectListener {
        void onSelect(ItemModel item);
    }

    /**
     * 一个选项：名称、电话区号和 id
     */
    public static class ItemModel {
        private int id;
        private String name;
        private String codePhone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCodePhone() {
            return codePhone;
        }

        public void setCodePhone(String codePhone) {
            this.codePhone = codePhone;
        }
    }
}
