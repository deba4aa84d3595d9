/*
 * Contract for obtaining an image request builder of type T scoped to a FragmentActivity,
 * Fragment, Activity, Context or View; each result is declared non-null, and FunctionHolder adds
 * the transform accessors.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.func.FunctionHolder;
import request.ImageRequestBuilder;

public interface ManagerProvider<T extends ImageRequestBuilder> extends FunctionHolder {

    @NonNull
    T forFragmentActivity(@NonNull FragmentActivity activity);

    @NonNull
    T forFragment(@NonNull Fragment fragment);

    @NonNull
    T forActivity(@NonNull Activity activity);

    @NonNull
    T forContext(@NonNull Context context);

    @NonNull
    T forView(@NonNull View view);
}
