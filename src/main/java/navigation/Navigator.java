/*
 * Declares the navigation contract a view works through: starting routed pages, unwinding back
 * with results, showing dialogs, building fragments and finishing with a result. Implementations
 * supply the abstract methods; every default method is an alias that makes one call to another
 * method of this interface, so behavior lives only in the implementation.
 */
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

public interface Navigator {

    /**
     * Shows a dialog with the given params; in DefaultNavigator it attaches at activity level,
     * while openDialog may use a parent fragment's manager.
     */
    void openDialogWithParams(@NonNull String path, @NonNull BaseViewParams viewParams);

    void navigate(@NonNull String path);

    /**
     * In DefaultNavigator this unwinds back to viewPath instead of opening it, with requestCode
     * set as the result code.
     */
    void navigateForResult(@NonNull String viewPath, int requestCode);

    void navigateForResultWithCode(@NonNull String viewPath);

    void navigateForResultWithIntent(@NonNull String viewPath, int requestCode, @Nullable Intent intent);

    void open(@NonNull String path, @NonNull ActivityResultCallback activityResultCallback);

    void navigateWithParams(@NonNull String path, @NonNull BaseViewParams viewParams);

    void openDialog(@NonNull String path);

    /**
     * In DefaultNavigator nothing happens while the view is inactive, or when the last tracked
     * activity has view code 101.
     */
    void finishActivity(int resultCode, @Nullable Intent result);

    /**
     * A null builder means the dialog is shown; a non-null builder receives it in DefaultNavigator
     * and must show it.
     */
    void showDialog(@NonNull String path, @NonNull BaseViewParams viewParams, @Nullable Consumer<BaseDialogFragment> builder);

    @NonNull
    Fragment getFragment(@NonNull String viewPath);

    void showDialogForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams, @NonNull ActivityResultCallback resultCallback);

    void showDialogWithParams(@NonNull String viewPath, @NonNull BaseViewParams viewParams);

    @NonNull
    Fragment getFragmentWithParams(@NonNull String viewPath, @Nullable BaseViewParams viewParams);

    void finish();

    /**
     * Finishes with no intent of the caller's own; DefaultNavigator still adds the view params to
     * the result.
     */
    void finishWithCode(int resultCode);

    void popWithTrigger(@NonNull AbsViewTrigger<? extends Parcelable> fragmentViewTrigger);

    /**
     * The callback gets the postcard after params and launch info are attached and before the
     * launch.
     */
    void navigateWithCallback(@NonNull String viewPath, @Nullable BaseViewParams viewParams, @Nullable Callback<Postcard> extraParamsCallback);

    // The names below are the same operations as the callers name them; each goes to the method
    // above that does the work.

    default void redirect(@NonNull AbsViewTrigger<? extends Parcelable> trigger) {
        popWithTrigger(trigger);
    }

    /**
     * back and goBack finish with the view's own code as result code in DefaultNavigator.
     */
    default void back() {
        finish();
    }

    default void goBack() {
        finish();
    }

    /**
     * Finishes without a caller intent; the two-argument overload passes one through.
     */
    default void finishWithResult(int resultCode) {
        finishWithCode(resultCode);
    }

    default void finishWithResult(int resultCode, @Nullable Intent result) {
        finishActivity(resultCode, result);
    }

    default void finishWithResultCode(int resultCode) {
        finishWithCode(resultCode);
    }

    default void backWithResultCode(int resultCode) {
        finishWithCode(resultCode);
    }

    default void navigateBackWithResultCode(int resultCode) {
        finishWithCode(resultCode);
    }

    default void backWithResult(int resultCode, @Nullable Intent result) {
        finishActivity(resultCode, result);
    }

    /**
     * Unlike Activity.setResult, this also finishes, since it forwards to finishActivity.
     */
    default void setResult(int resultCode, @Nullable Intent result) {
        finishActivity(resultCode, result);
    }

    default void navigate(@NonNull String path, @NonNull BaseViewParams viewParams) {
        navigateWithParams(path, viewParams);
    }

    default void navigateTo(@NonNull String path) {
        navigate(path);
    }

    default void navigateTo(@NonNull String path, @NonNull BaseViewParams viewParams) {
        navigateWithParams(path, viewParams);
    }

    default void jumpTo(@NonNull String path, @NonNull BaseViewParams viewParams) {
        navigateWithParams(path, viewParams);
    }

    default void startActivity(@NonNull String path) {
        navigate(path);
    }

    default void startActivity(@NonNull String path, @NonNull BaseViewParams viewParams) {
        navigateWithParams(path, viewParams);
    }

    default void startActivityWithParams(@NonNull String path, @NonNull BaseViewParams viewParams) {
        navigateWithParams(path, viewParams);
    }

    default void openPage(@NonNull String path) {
        navigate(path);
    }

    /**
     * Starts a page, whereas open(path, callback) shows a dialog for a result.
     */
    default void open(@NonNull String path) {
        navigate(path);
    }

    default void open(@NonNull String path, @NonNull BaseViewParams viewParams) {
        navigateWithParams(path, viewParams);
    }

    @NonNull
    default Fragment buildFragment(@NonNull String viewPath, @Nullable BaseViewParams viewParams) {
        return getFragmentWithParams(viewPath, viewParams);
    }

    /**
     * Shows a dialog with default params through openDialog.
     */
    default void showDialog(@NonNull String path) {
        openDialog(path);
    }

    default void showDialog(@NonNull String path, @NonNull BaseViewParams viewParams) {
        showDialog(path, viewParams, null);
    }

    default void showDialogFragment(@NonNull String path, @NonNull BaseViewParams viewParams) {
        showDialog(path, viewParams, null);
    }

    default void showDialogFragment(@NonNull String path, @NonNull BaseViewParams viewParams, @Nullable Consumer<BaseDialogFragment> builder) {
        showDialog(path, viewParams, builder);
    }

    /**
     * Despite its name this shows the dialog too, through showDialog; a non-null builder receives
     * it instead.
     */
    default void buildDialogFragment(@NonNull String path, @NonNull BaseViewParams viewParams, @Nullable Consumer<BaseDialogFragment> builder) {
        showDialog(path, viewParams, builder);
    }

    /**
     * Shows viewPath as a dialog with default params, via open(path, callback).
     */
    default void openForResult(@NonNull String viewPath, @NonNull ActivityResultCallback resultCallback) {
        open(viewPath, resultCallback);
    }

    default void openForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams, @NonNull ActivityResultCallback resultCallback) {
        showDialogForResult(viewPath, viewParams, resultCallback);
    }

    default void openWithParamsForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams, @NonNull ActivityResultCallback resultCallback) {
        showDialogForResult(viewPath, viewParams, resultCallback);
    }

    default void openDialogForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams, @NonNull ActivityResultCallback resultCallback) {
        showDialogForResult(viewPath, viewParams, resultCallback);
    }

    /**
     * Despite the name, opens viewPath as a dialog through showDialogForResult rather than
     * starting a page.
     */
    default void navigateWithParamsForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams, @NonNull ActivityResultCallback resultCallback) {
        showDialogForResult(viewPath, viewParams, resultCallback);
    }

    /**
     * Opens a dialog like the methods above, while the two-argument navigateForResult unwinds back
     * to a page.
     */
    default void navigateForResult(@NonNull String viewPath, @NonNull BaseViewParams viewParams, @NonNull ActivityResultCallback resultCallback) {
        showDialogForResult(viewPath, viewParams, resultCallback);
    }
}
