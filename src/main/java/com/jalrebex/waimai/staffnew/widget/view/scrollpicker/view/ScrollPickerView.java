/*
 * RecyclerView that works as a wheel picker: it sizes itself to a fixed number of rows, draws two
 * lines around the selection slot and snaps to whole rows after scrolling stops. Its adapter must
 * implement IPickerViewOperation and its layout manager must be a LinearLayoutManager, because
 * both are cast without a type check. Row size and line positions are taken once from the first
 * child, and the first draw jumps to the adapter's default index. When scrolling goes idle, a
 * posted task restyles rows and rechecks the scroll distance every 10 ms until it stops changing,
 * then smooth-scrolls to the nearest row boundary.
 */
package com.jalrebex.waimai.staffnew.widget.view.scrollpicker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.jalrebex.waimai.staffnew.widget.view.scrollpicker.IPickerViewOperation;

import app.res.ColorRes2;
import app.res.StyleableIds;

public class ScrollPickerView extends RecyclerView {
    /**
     * item 的高度
     */
    private int mItemHeight;
    /**
     * item 的宽度
     */
    private int mItemWidth;
    /**
     * 第一条线Y坐标
     */
    private int mFirstLineY;
    /**
     * 第二条线的Y坐标
     */
    private int mSecondLineY;
    /**
     * 是否选择第一个Item  默认
     */
    private boolean selectFirstItem = true;
    /**
     * Set on the first onScrolled callback, so the initial restyle there runs only once.
     */
    private boolean initWhenScrolled = false;
    /**
     * 填充第一个 居中
     */
    private boolean mFirstAmend;
    /**
     * 初始化的scrollY
     */
    private int mInitialY;
    /**
     * Created on attach. Its color is read from the adapter at that moment and is not refreshed
     * afterwards.
     */
    private Paint mBgPaint;

    private Runnable mSmoothScrollTask;

    public ScrollPickerView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化自定义属性
        initAttr(context, attrs);
        initTask();
    }

    /**
     * 初始化自定义属性
     */
    private void initAttr(Context context, @Nullable AttributeSet attrs) {
        // Only the select_first attribute is read; when it is absent, the field keeps its default
        // of true.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.ScrollPickerView);
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int index = ta.getIndex(i);
            if (index == StyleableIds.ScrollPickerView_select_first) {
                selectFirstItem = ta.getBoolean(index, true);
            }
        }
        ta.recycle();
    }

    /**
     * init processItem Task
     */
    private void initTask() {
        mSmoothScrollTask = new Runnable() {
            @Override
            public void run() {
                // The fresh distance is compared with the one saved when the task was posted.
                // While they differ, the list is still settling and the task posts itself again.
                int scrollY = getScrollYDistance();
                freshItemView();
                if (mInitialY != scrollY) {
                    //第一次进行测量is  否则列表选项默认不选中 填充居中
                    mInitialY = getScrollYDistance();
                    postDelayed(mSmoothScrollTask, 10);
                } else {
                    //在两个待选项中间停止 移动到指定位置
                    if (mItemHeight > 0) {
                        // Example with 48 px rows: at distance 130 the offset is 34, which is at
                        // least 24, so the list scrolls down 14 to 144. At distance 110 the offset
                        // is 14, so it scrolls back 14 to 96. The snap ends in another idle state,
                        // which reruns the task and finds offset 0.
                        int itemOffset = mInitialY % mItemHeight;
                        if (itemOffset == 0) { //恰好处于选项中间
                        } else if (itemOffset >= mItemHeight / 2) { //大于item高度的一半 像下滑动到下一个选项
                            smoothScrollBy(0, mItemHeight - itemOffset);
                        } else if (itemOffset < mItemHeight / 2) { //小于item高度的一半 像上滑动到上一个选项
                            smoothScrollBy(0, -itemOffset);
                        }
                    }
                }
            }
        };
    }

    /**
     * 选择选项offset
     */
    private int getItemSelectedOffset() {
        IPickerViewOperation operation = (IPickerViewOperation) getAdapter();
        // Without an adapter, the selection slot defaults to the second row.
        int def = 1;
        if (operation != null) {
            def = operation.getSelectedItemOffset();
        }
        return def;
    }

    /**
     * 默认选中的index
     */
    private int getItemDefIndex() {
        IPickerViewOperation operation = (IPickerViewOperation) getAdapter();
        int def = 1;
        if (operation != null) {
            def = operation.getDefaultSelectedIndex();
        }
        return def;
    }

    /**
     * 线的颜色
     */
    private int getLineColor() {
        IPickerViewOperation operation = (IPickerViewOperation) getAdapter();
        // A line color of 0 from the adapter counts as unset and falls back to the resource color.
        if (operation != null && operation.getLineColor() != 0) {
            return operation.getLineColor();
        }
        return getResources().getColor(ColorRes2.c_f1f1f1);
    }

    /**
     * 测量item尺寸及两条线的位置
     */
    private void measureSize() {
        // Each value is cached once it is non-zero, so later measure passes keep the first child's
        // size.
        if (getChildCount() > 0) {
            if (mItemHeight == 0) {
                mItemHeight = getChildAt(0).getMeasuredHeight();
            }
            if (mItemWidth == 0) {
                mItemWidth = getChildAt(0).getMeasuredWidth();
            }
            if (mFirstLineY == 0 || mSecondLineY == 0) {
                // The lines bound the selection slot; with 48 px rows and offset 1, they sit at y
                // 48 and 96.
                mFirstLineY = mItemHeight * getItemSelectedOffset();
                mSecondLineY = mItemHeight * (getItemSelectedOffset() + 1);
            }
        }
    }

    /**
     * init Paint
     */
    private void initPaint() {
        if (mBgPaint == null) {
            mBgPaint = new Paint();
            mBgPaint.setColor(getLineColor());
            mBgPaint.setStrokeWidth(DensityUtils.dpToPx(1.0F));
        }
    }


    /**
     * 列表滑动状态监听
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            processItemOffset();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initPaint();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Children are measured with an unspecified width and a very large AT_MOST height, so rows
        // report their natural size before the view sets its own.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        measureSize();
        // The parent's specs are ignored: the view is one row wide and getVisibleItemNumber rows
        // tall, for example 3 rows of 48 px give 144 px. Before any child exists, both dimensions
        // are 0.
        setMeasuredDimension(mItemWidth, mItemHeight * getVisibleItemNumber());
    }

    @Override
    public void onDraw(@NonNull Canvas c) {
        super.onDraw(c);
        doDraw(c);
        //首次绘制 滚动到默认选中项
        if (!mFirstAmend) {
            mFirstAmend = true;
            scrollToSelectIndex(getItemDefIndex());
        }
    }

    public void doDraw(@NonNull Canvas c) {
        if (mItemHeight > 0) {
            // The line starts 5 dp left of the centered row and ends at its right edge. With a 300
            // px view, a 200 px row and 5 dp equal to 10 px, it runs from x 40 to 250.
            int startX = getWidth() / 2 - mItemWidth / 2 - DensityUtils.dpToPx(5.0F);
            int endX = startX + mItemWidth + DensityUtils.dpToPx(5.0F);
            //第一条线
            c.drawLine(startX, mFirstLineY, endX, mFirstLineY, mBgPaint);
            //第二条线
            c.drawLine(startX, mSecondLineY, endX, mSecondLineY, mBgPaint);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!initWhenScrolled) {
            initWhenScrolled = true;
            if (selectFirstItem) {
                freshItemView();
            }
        }
    }

    /**
     * 刷新Item文字颜色
     */
    private void freshItemView() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // The row counts as selected when its center lies strictly between the lines. With 48
            // px rows and lines at 48 and 96, a row with top 40 has center 64 and is selected.
            int viewCenterY = view.getTop() + mItemHeight / 2;
            boolean isSelectedChild = mFirstLineY < viewCenterY && viewCenterY < mSecondLineY;
            updateView(view, isSelectedChild);
        }
    }

    /**
     * Public hook to restyle the visible rows, for example after the data changes without
     * scrolling.
     */
    public void notifySelectItem() {
        freshItemView();
    }

    /**
     * 处理选项 item恰好处于两个待选项中间时停止
     */
    private void processItemOffset() {
        mInitialY = getScrollYDistance();
        // Removing pending runs first keeps only one settle task queued when idle is reported
        // repeatedly.
        removeCallbacks(mSmoothScrollTask);
        postDelayed(mSmoothScrollTask, 10);
    }

    /**
     * Scroll 距离顶部的距离
     */
    private int getScrollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) {
            return 0;
        }
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        if (firstVisibleChildView == null) {
            return 0;
        }
        int itemHeight = firstVisibleChildView.getHeight();
        // Estimated as position times the first visible row's height minus its top, which assumes
        // equal row heights. For example, position 2, height 48 and top -10 give 106. It returns 0
        // without a layout manager or a visible row.
        return (position) * itemHeight - firstVisibleChildView.getTop();
    }

    /**
     * 更新View视图
     */
    private void updateView(View view, boolean isSelected) {
        IPickerViewOperation operation = (IPickerViewOperation) getAdapter();
        if (operation != null) {
            operation.updateView(view, isSelected);
        }
    }


    /**
     * 填充到指定位置
     */
    public void scrollToSelectIndex(int position) {
        if (getLayoutManager() != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            // The given position is placed at the very top edge; the row shown as selected is
            // getItemSelectedOffset rows below it.
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 可见Item Size
     */
    private int getVisibleItemNumber() {
        IPickerViewOperation operation = (IPickerViewOperation) getAdapter();
        // Without an adapter, three rows are shown.
        int def = 3;
        if (operation != null) {
            def = operation.getVisibleItemNumber();
        }
        return def;
    }
}
