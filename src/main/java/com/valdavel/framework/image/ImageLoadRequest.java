/*
 * Wraps Glide in a chainable request. getInstance() returns a shared object whose use here is the
 * with(...) overloads, and each of them returns a fresh request bound to a Glide RequestManager,
 * so options do not leak between loads. Source and options sit in fields until into(ImageView)
 * builds the Glide request: it adds the placeholder and combines transformations in a fixed order
 * of center crop, then custom ones in the order added, then rounded corners.
 */
package com.valdavel.framework.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载请求，基于 Glide。
 * <p>
 * getInstance().with(宿主) 开始一个新请求，链式设置图片来源与选项，into(ImageView) 时加载。
 */
public class ImageLoadRequest {
    /**
     * Created with no RequestManager; it is the starting point for with(...), which builds the
     * real request.
     */
    private static final ImageLoadRequest INSTANCE = new ImageLoadRequest(null);

    private final RequestManager requestManager;
    /**
     * A String, a resource id or a Uri; the last load call before into is the one used.
     */
    private Object model;
    private int placeholder;
    private boolean centerCrop;
    /**
     * Radius in px; 0 or less means no rounding.
     */
    private int roundedCorners;
    private boolean skipMemoryCache;
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    private ImageLoadRequest(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoadRequest getInstance() {
        return INSTANCE;
    }

    /**
     * Each call returns a new object, so settings from an earlier request do not carry over.
     */
    public ImageLoadRequest with(Context context) {
        return new ImageLoadRequest(Glide.with(context));
    }

    public ImageLoadRequest with(Fragment fragment) {
        return new ImageLoadRequest(Glide.with(fragment));
    }

    public ImageLoadRequest with(View view) {
        return new ImageLoadRequest(Glide.with(view));
    }

    public ImageLoadRequest load(String url) {
        model = url;
        return this;
    }

    public ImageLoadRequest load(@DrawableRes int resId) {
        model = resId;
        return this;
    }

    public ImageLoadRequest loadUrl(String url) {
        return load(url);
    }

    public ImageLoadRequest loadUri(Uri uri) {
        model = uri;
        return this;
    }

    public ImageLoadRequest placeholder(@DrawableRes int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageLoadRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    /**
     * 圆角半径，单位 px，在 centerCrop 之后生效
     */
    public ImageLoadRequest roundedCorners(int radius) {
        roundedCorners = radius;
        return this;
    }

    public ImageLoadRequest transform(Transformation<Bitmap> transformation) {
        transformations.add(transformation);
        return this;
    }

    public ImageLoadRequest skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /**
     * Returns this unchanged, so a chain may end with build() or go straight to into().
     */
    public ImageLoadRequest build() {
        return this;
    }

    public void into(ImageView imageView) {
        RequestBuilder<Drawable> builder = requestManager.load(model).skipMemoryCache(skipMemoryCache);
        // 0 means no placeholder, because valid resource ids are never 0.
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        // The order of this list decides the result: e.g. centerCrop().roundedCorners(16) gives
        // [CenterCrop, RoundedCorners(16)], so corners are rounded on the already cropped bitmap.
        List<Transformation<Bitmap>> all = new ArrayList<>();
        if (centerCrop) {
            all.add(new CenterCrop());
        }
        all.addAll(transformations);
        if (roundedCorners > 0) {
            all.add(new RoundedCorners(roundedCorners));
        }
        // Skipped when the list is empty; otherwise every transformation is passed in one call, in
        // the order built above.
        if (!all.isEmpty()) {
            //noinspection unchecked
            builder = builder.transform(all.toArray(new Transformation[0]));
        }
        builder.into(imageView);
    }
}
