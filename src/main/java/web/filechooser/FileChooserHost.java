/*
 * Holds the activity and the WebView callback awaiting a file, starts pickers on that activity,
 * and turns their results into a single file Uri for the callback. Results come back through
 * onActivityResult with the chooser request code or through handleUri. Both copy the picked
 * content into cache with FileUtils and answer with a file Uri, or with null when nothing usable
 * was obtained.
 */
package web.filechooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.common.function.PickerDialogHelper;

import java.io.File;

import app.camera.CameraHelper;
import app.camera.FileUtils;

public class FileChooserHost {

  public static final int CHOOSER_REQUEST_CODE = 10001;

  private final static int PERMISSION_CAMERA  = 10002;

  /**
   * Set by setCallback before a picker opens; onActivityResult clears it after answering so a
   * later result is ignored.
   */
  private ValueCallback<?> pendingCallback;
  @NonNull
  private final AppCompatActivity activity;
  private CameraHelper.UriCallback listener;

  public FileChooserHost(@NonNull AppCompatActivity activity) {
    this.activity = activity;
  }

  /**
   * A failure at any step, including the copy, ends in a null answer; the inner try keeps a
   * throwing callback from escaping.
   */
  private void deliverUri(Context context, ValueCallback callback, Uri uri){
    try {
      if (uri == null){
        callback.onReceiveValue(null);
        return;
      }
      File file = FileUtils.copyUriToCache(uri);
      String path = file != null ? file.getAbsolutePath() : "";
      if (TextUtils.isEmpty(path)){
        callback.onReceiveValue(null);
        return;
      }
      // The callback receives a Uri for the cached copy rather than the picked content's own Uri.
      uri = Uri.fromFile(new File(path));
      callback.onReceiveValue(new Uri[]{uri});
    } catch (Throwable throwable){
      LogUtils.error("", throwable);
      try {
        callback.onReceiveValue(null);
      } catch (Throwable ignored) {
      }
    }
  }

  public boolean onActivityResult(int requestCode, int resultCode, Intent intent){
    if (requestCode == CHOOSER_REQUEST_CODE && pendingCallback != null) {
      // The data field counts only for RESULT_OK, but the extras fallback below is tried whatever
      // the result code.
      Uri uri = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
      // Fall back to a Uri passed in the "data" extra
      if (uri == null && intent != null && intent.getExtras() != null)
        uri = (Uri) intent.getExtras().get("data");

      deliverUri(activity, pendingCallback, uri);
      pendingCallback = null;
      return true;
    }

    return false;
  }

  public boolean handleUri(Uri uri) {
    deliverUri(activity, pendingCallback, uri);
    return false;
  }

  public void setListener(@NonNull CameraHelper.UriCallback listener) {
    this.listener = listener;
  }

  public <T> void setCallback(@Nullable ValueCallback<T> callback) {
    pendingCallback = callback;
  }

  public void startChooser(Intent chooser, int requestCode) {
    activity.startActivityForResult(chooser, requestCode);
  }

  public void requestPermissions(
      PickerDialogHelper.CancelCallback cancelable,
      PickerDialogHelper.DeniedCallback cameraDeniedRunnable
  ){
    // The photo dialog gets both request codes and the listener given to setListener.
    PickerDialogHelper.showPhotoDialog(activity,
        CHOOSER_REQUEST_CODE,
        PERMISSION_CAMERA,
        listener,
        cancelable,
        cameraDeniedRunnable);
  }
}
