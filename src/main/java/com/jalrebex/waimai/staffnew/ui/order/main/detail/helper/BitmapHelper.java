/*
 * Produces bitmaps in three ways, each through a static method with no shared state. One stamps a
 * line of centred white text onto a mutable copy of a drawable resource. One decodes a resource
 * through ViewBitmapRenderer. One renders a View off screen at the size it measures for itself.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import app.render.ViewBitmapRenderer;

public class BitmapHelper {

    /**
     * 在资源图片副本的中心绘制文字
     */
    public static Bitmap drawTextOnBitmap(Context context, int bitmapResId, String text) {
        // 获取资源文件
        Resources resources = context.getResources();
        // 获取Bitmap对象
        Bitmap originalBitmap = BitmapFactory.decodeResource(resources, bitmapResId);
        // 创建可编辑的副本
        Bitmap bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // 创建Canvas并设置Bitmap
        Canvas canvas = new Canvas(bitmap);
        // 将原点移动到Bitmap的中心
        canvas.translate(originalBitmap.getWidth() / 2f, originalBitmap.getHeight() / 2f);
        // 设置画笔属性
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);// 设置文字颜色
        // The 14sp size is turned into pixels with the display metrics, so at a scaled density of
        // 2 the text is 28px tall.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, resources.getDisplayMetrics()));
        // 计算文字的位置
        // Align center horizontally
        float x = -paint.measureText(text) / 2;
        // Align center vertically
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so this baseline puts the middle of the text
        // box on the origin. With ascent -30 and descent 8, y is 11 and the glyphs span -19 to 19.
        // The x above centres the text the same way horizontally: a width of 80 gives x = -40.
        float y = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        // 绘制文字
        canvas.drawText(text, x, y, paint);
        // A Canvas only draws into mutable bitmaps, so the text goes onto the ARGB_8888 copy
        // rather than the decoded resource.
        return bitmap;
    }

    /**
     * Only forwards to ViewBitmapRenderer.getBitmap, so that method's handling of the resource id
     * decides the result.
     */
    public static Bitmap decodeResourceBitmap(Context context, int resId) {
        return ViewBitmapRenderer.getBitmap(context, resId);
    }

    public static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED specs with size 0 impose no limit, so the view measures to its own preferred
        // size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 测量View的大小
        view.measure(widthMeasureSpec, heightMeasureSpec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // 设置View的布局大小
        view.layout(0, 0, width, height);
        // The layout call above gives the view bounds from 0,0 to its measured size, which draw
        // relies on. The bitmap is created at that same size, and a measured width or height of 0
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT); // 设置Bitmap透明
        Canvas canvas = new Canvas(bitmap);
        // 渲染View到Bitmap
        view.draw(canvas);
        return bitmap;
    }
}
