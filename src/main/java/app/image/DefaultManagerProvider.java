/*
 * Process-wide ManagerProvider whose every method forwards to a delegate. getDelegate resolves
 * that delegate on first use to ImageManagerProvider.getInstance() and keeps it afterwards.
 * Callers reach this object through getInstance. Because setTransform and getTransform also
 * forward, the transform lives on the delegate rather than here.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.Function;

import provider.ImageManagerProvider;
import request.ImageRequestBuilder;

public class DefaultManagerProvider implements ManagerProvider<ImageRequestBuilder> {
    private ManagerProvider<? extends ImageRequestBuilder> delegate;

    public static DefaultManagerProvider getInstance() {
        return DefaultManagerProvider.InstanceHolder.INSTANCE;
    }

    @Override
    public void setTransform(Function<String, String> transform) {
        getDelegate().setTransform(transform);
    }

    @Override
    public Function<String, String> getTransform() {
        return getDelegate().getTransform();
    }

    @NonNull
    @Override
    public ImageRequestBuilder forFragmentActivity(@NonNull FragmentActivity activity) {
        return getDelegate().forFragmentActivity(activity);
    }

    @NonNull
    @Override
    public ImageRequestBuilder forFragment(@NonNull Fragment fragment) {
        return getDelegate().forFragment(fragment);
    }

    @NonNull
    @Override
    public ImageRequestBuilder forActivity(@NonNull Activity activity) {
        return getDelegate().forActivity(activity);
    }

    @NonNull
    @Override
    public ImageRequestBuilder forContext(@NonNull Context context) {
        return getDelegate().forContext(context);
    }

    @NonNull
    @Override
    public ImageRequestBuilder forView(@NonNull View view) {
        return getDelegate().forView(view);
    }

    @NonNull
    public ManagerProvider<? extends ImageRequestBuilder> getDelegate() {
        // The lazy lookup means ImageManagerProvider is not touched until the first forwarded
        // call.
        if (delegate == null) {
            delegate = ImageManagerProvider.getInstance();
        }
        return delegate;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DefaultManagerProvider() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads this class, and class
     * initialization runs once, so all callers share one object.
     */
    private static class InstanceHolder {
        private static DefaultManagerProvider INSTANCE = new DefaultManagerProvider();
    }
}
