/*
 * Turns a detached view or a drawable resource into an ARGB_8888 bitmap by drawing it onto a
 * canvas over a new bitmap of the right size. Both methods return null instead of creating a
 * zero-sized bitmap, which Bitmap.createBitmap would reject.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * 把未挂载的视图或drawable资源画成Bitmap，用作地图标记图标
 */
public class ViewBitmapRenderer {

    /**
     * 按视图自身想要的尺寸测量、布局后绘制；测得宽或高为0时返回null
     */
    @Nullable
    public static Bitmap render(View view) {
        // UNSPECIFIED with size 0 lets the view report its own wrap-content size, since a detached
        // view has no parent to set limits.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // A detached view has no bounds until it is laid out, so layout at the measured size must
        // come before draw.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 按drawable的固有尺寸绘制，位图和矢量图都可用；资源不存在或没有固有尺寸时返回null
     */
    @Nullable
    public static Bitmap getBitmap(Context context, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Drawables with no intrinsic size, such as plain colours, report -1 and are rejected
        // here.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws only within its bounds, which start empty. Setting them to the canvas
        // size fills the bitmap, so a 24 by 24 intrinsic size gives a 24 by 24 image.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
