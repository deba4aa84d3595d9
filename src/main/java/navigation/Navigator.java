package navigation;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.valdavel.framework.base.activity.trigger.AbsViewTrigger;
import com.valdavel.framework.base.dialog.BaseDialogFragment;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import activityresult.ActivityResultCallback;
import callback.Callback;

/**
 * Navigation by route path: opening pages and dialogs, building fragments, and finishing the
 * current view with a result code.
 */
public interface Navigator {

    void openDialogWithParams(@NonNull String path, @NonNull BaseViewParams viewParams);

    void navigate(@NonNull String path);

    void navigateForResult(@NonNull String viewPath, int requestCode);

    /**
     * The caller gives no request code, so the implementation chooses it.
     */
    void navigateForResultWithCode(@NonNull String viewPath);

    void navigateForResultWithIntent(@NonNull String viewPath, int requestCode, @Nullable Intent intent);

    void open(@NonNull String path, @NonNull ActivityResultCallback activityResultCallback);

    void navigateWithParams(@NonNull String path, @NonNull BaseViewParams viewParams);

    void openDialog(@NonNull String path);

    void finishActivity(int resultCode, @Nullable Intent result);

    /**
     * When builder is non-null, the implementation may leave showing the dialog to the builder.
     */
    void showDialog(@NonNull String path, @NonNull BaseViewParams viewParams, @Nullable Consumer<BaseDialogFragment> builder);

    @NonNull
    Fragment getFragment(@NonNull String viewPath);

    void showDialogForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams, @NonNull ActivityResultCallback resultCallback);

    void showDialogWithParams(@NonNull String viewPath, @NonNull BaseViewParams viewParams);

    /**
     * Always returns a fragment, even for a route that does not resolve to one.
     */
    @NonNull
    Fragment getFragmentWithParams(@NonNull String viewPath, @Nullable BaseViewParams viewParams);

    void finish();

    void finishWithCode(int resultCode);

    /**
     * The trigger goes back to the previous screen with the result.
     */
    void popWithTrigger(@NonNull AbsViewTrigger<? extends Parcelable> fragmentViewTrigger);

    void navigateWithCallback(@NonNull String viewPath, @Nullable BaseViewParams viewParams, @Nullable Callback<Postcard> extraParamsCallback);
}
