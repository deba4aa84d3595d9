/*
 * Hands out a new ImageRequestBuilder for each host type. Each one wraps Glide's RequestManager
 * for that host together with the single shared url transform. The transform is read when a
 * builder is created, so a later setTransform call does not affect builders already handed out.
 */
package provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.util.function.Function;

import app.image.ManagerProvider;
import request.ImageRequestBuilder;

/**
 * The Glide-backed provider behind DefaultManagerProvider. Each call starts a new request bound to
 * the host's lifecycle; String urls go through the transform set here (a domain rewrite, or none).
 */
public class ImageManagerProvider implements ManagerProvider<ImageRequestBuilder> {
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final ImageManagerProvider INSTANCE = new ImageManagerProvider();

    /**
     * Stays null until set, and then ImageRequestBuilder loads String urls unchanged.
     */
    private Function<String, String> transform;

    public static ImageManagerProvider getInstance() {
        return INSTANCE;
    }

    private ImageManagerProvider() {
    }

    @Override
    public void setTransform(Function<String, String> transform) {
        this.transform = transform;
    }

    @Override
    public Function<String, String> getTransform() {
        return transform;
    }

    @NonNull
    @Override
    public ImageRequestBuilder forFragmentActivity(@NonNull FragmentActivity activity) {
        return new ImageRequestBuilder(Glide.with(activity), transform);
    }

    @NonNull
    @Override
    public ImageRequestBuilder forFragment(@NonNull Fragment fragment) {
        return new ImageRequestBuilder(Glide.with(fragment), transform);
    }

    @NonNull
    @Override
    public ImageRequestBuilder forActivity(@NonNull Activity activity) {
        return new ImageRequestBuilder(Glide.with(activity), transform);
    }

    @NonNull
    @Override
    public ImageRequestBuilder forContext(@NonNull Context context) {
        // Glide ties the request to the lifetime this Context stands for, so a request made with
        // an application Context outlives any page.
        return new ImageRequestBuilder(Glide.with(context), transform);
    }

    @NonNull
    @Override
    public ImageRequestBuilder forView(@NonNull View view) {
        return new ImageRequestBuilder(Glide.with(view), transform);
    }
}
