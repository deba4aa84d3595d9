/*
 * Collects image options in fields and turns them into one Glide request only when into is called.
 * build reads every field at that moment, applying the resource type, model, memory cache flag,
 * placeholder and size, then one combined transformation list, then the listener and thumbnail. A
 * String model is rewritten as soon as load is called, not at build time. Calling into twice
 * builds and starts two separate requests from the same settings.
 */
package request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * One image request on top of Glide. The setters only record the options; into() builds the Glide
 * request and starts it. A String model goes through the provider's url transform first.
 */
public class ImageRequestBuilder {
    private final RequestManager requestManager;
    private final Function<String, String> urlTransform;
    /**
     * Stays Drawable unless asBitmap or asGif changes it; the last of those calls wins.
     */
    private Class<?> resourceClass = Drawable.class;
    private Object model;
    /**
     * A value of 0 means no placeholder, which build checks.
     */
    private int placeholder;
    private int width;
    private int height;
    private boolean centerCrop;
    private int roundedCorners;
    private boolean skipMemoryCache;
    /**
     * Transforms added by the caller, kept in the order they were added.
     */
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();
    private RequestListener<?> listener;
    private RequestBuilder<?> thumbnail;

    public ImageRequestBuilder(@NonNull RequestManager requestManager, @Nullable Function<String, String> urlTransform) {
        this.requestManager = requestManager;
        this.urlTransform = urlTransform;
    }

    /**
     * A url, Uri, File or drawable id.
     */
    public ImageRequestBuilder load(@Nullable Object model) {
        // The transform runs once here. A non-String model such as a Uri or a resource id is never
        // rewritten, and a null transform keeps the url as it is.
        if (model instanceof String && urlTransform != null) {
            model = urlTransform.apply((String) model);
        }
        this.model = model;
        return this;
    }

    public ImageRequestBuilder asBitmap() {
        resourceClass = Bitmap.class;
        return this;
    }

    public ImageRequestBuilder asGif() {
        resourceClass = GifDrawable.class;
        return this;
    }

    public ImageRequestBuilder placeholder(@DrawableRes int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageRequestBuilder resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    /**
     * The list defaults: the image fills its view, cropped in the center.
     */
    public ImageRequestBuilder applyDefaults() {
        return centerCrop();
    }

    /**
     * Corner radius in px, applied after centerCrop and the other transforms.
     */
    public ImageRequestBuilder roundedCorners(int radius) {
        roundedCorners = radius;
        return this;
    }

    public ImageRequestBuilder roundedCorners(float radius) {
        // The radius is truncated, so 12.7f gives 12 px, and anything below 1 gives 0, which build
        // treats as no rounding.
        return roundedCorners((int) radius);
    }

    public ImageRequestBuilder transform(@NonNull Transformation<Bitmap> transformation) {
        transformations.add(transformation);
        return this;
    }

    public ImageRequestBuilder skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /**
     * The listener's type must match the resource: Bitmap after asBitmap, Drawable otherwise.
     */
    public ImageRequestBuilder listener(@Nullable RequestListener<?> listener) {
        this.listener = listener;
        return this;
    }

    public ImageRequestBuilder thumbnail(@Nullable RequestBuilder<?> thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * An ImageView shows the result itself. Any other view only gets the listener's callbacks.
     */
    public void into(@NonNull View view) {
        if (view instanceof ImageView) {
            build().into((ImageView) view);
            return;
        }
        // A view that is not an ImageView gets a target whose callbacks are empty, so the request
        // never changes the view itself.
        build().into(new CustomViewTarget<View, Object>(view) {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void into(@NonNull Target<?> target) {
        // The raw cast drops the type check, so the caller must make the Target match the resource
        // type set by asBitmap or asGif.
        build().into((Target) target);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private RequestBuilder build() {
        // as(resourceClass) has to come first, since load and every later option belong to the
        // RequestBuilder of that type.
        RequestBuilder builder = (RequestBuilder) requestManager.as(resourceClass).load(model).skipMemoryCache(skipMemoryCache);
        if (placeholder != 0) {
            builder = (RequestBuilder) builder.placeholder(placeholder);
        }
        // Both sides must be positive, so resize(200, 0) leaves Glide's own sizing in place.
        if (width > 0 && height > 0) {
            builder = (RequestBuilder) builder.override(width, height);
        }
        // CenterCrop comes first, then the custom transforms in the order added, and
        // RoundedCorners last, so corners are cut on the final image. For example, centerCrop plus
        // roundedCorners(8) gives [CenterCrop, RoundedCorners(8)].
        List<Transformation<Bitmap>> all = new ArrayList<>();
        if (centerCrop) {
            all.add(new CenterCrop());
        }
        all.addAll(transformations);
        if (roundedCorners > 0) {
            all.add(new RoundedCorners(roundedCorners));
        }
        // Glide gets the whole list in one transform call, because a single call replaces any
        // earlier transformation rather than adding to it.
        if (!all.isEmpty()) {
            builder = (RequestBuilder) builder.transform(all.toArray(new Transformation[0]));
        }
        if (listener != null) {
            builder = builder.listener(listener);
        }
        if (thumbnail != null) {
            // The thumbnail request runs alongside the main one, and its image shows until the
            // full image arrives.
            builder = builder.thumbnail(thumbnail);
        }
        return builder;
    }
}
