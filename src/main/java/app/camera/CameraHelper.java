/*
 * Starts the system camera with an ACTION_IMAGE_CAPTURE intent whose EXTRA_OUTPUT points at a new
 * JPEG Uri, either in shared storage or in a cache subdirectory. The request methods first ask for
 * CAMERA through RxPermissions; a dispatch method then captures, does nothing, or opens the
 * permission settings page. The photo itself comes back later in the caller's onActivityResult
 * under the given requestCode. The UriCallback only reports where the image will be written.
 * clearCameraCache removes the folder that captureToCache fills, and the two are linked through
 * cacheDirName.
 */
package app.camera;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ixrotix.panda.android.lib.tool.FileTools;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import permission.Permission;

import java.io.File;
import java.io.IOException;

import static androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
import static com.uber.autodispose.AutoDispose.autoDisposable;
import static com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from;

/**
 * 拍照辅助类，通过回调返回拍照输出的Uri。
 */
public class CameraHelper {

    /**
     * Read each time captureToCache or clearCameraCache runs, so changing it between a capture and
     * a clear leaves the earlier files in place.
     */
    public static String cacheDirName = "cameraCache";

    public static void clearCameraCache(){
        try {
            // Points at the same app cache folder that captureToCache writes into, since both
            // build getCacheDir() plus cacheDirName. A failing delete is only logged and is not
            // rethrown.
            File cache = new File(AppHelper.getAppContext().getCacheDir() + "/" + cacheDirName);
            if (cache.exists()) {
                FileTools.delete(cache);
            }
        }catch (IOException e){
            LogUtils.e(e.toString());
        }
    }


    public static void openCamera(Activity activity, int requestCode) {
        // Requests no permission and reports no Uri; it passes the requestCode straight through.
        IntentUtils.pickImages(activity,requestCode);
    }

    /**
     * 申请相机权限后拍照，保存到外部存储
     */
    public static void requestExternalCapture(AppCompatActivity activity, int requestCode, UriCallback callback){
        // requestEach emits one Permission result for CAMERA. AutoDispose drops the subscription
        // at ON_DESTROY, so the dispatch lambda cannot run against a destroyed activity.
        new RxPermissions(activity).requestEach(Manifest.permission.CAMERA)
                .as(autoDisposable(from(activity, ON_DESTROY)))
                .subscribe(granted -> dispatchExternalCapture(activity,requestCode,callback,granted));
    }

    private static void dispatchExternalCapture(AppCompatActivity activity, int requestCode, UriCallback callback, Permission p) throws Exception {

        // A denied request that can still be shown again does nothing, so the caller must request
        // again. A denial that can no longer be asked for sends the user to the settings page.
        if (p.granted) {
            captureToExternal(activity,requestCode,callback);
        } else if (p.shouldShowRationale) {
            // 仍可再次申请权限，不做处理
        } else { // Oups permission denied
            PermissionPageManager.openPermissionPage(activity);
        }

    }



    /**
     * 拍照并保存到外部存储：Android 10及以上通过MediaStore写入DCIM，
     * 之前写入外部存储根目录下的images目录（通过FileProvider暴露）。
     * @param requestCode
     */
    public static void captureToExternal(Activity activity,int requestCode,UriCallback uriCallback){

        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri fileUri;

        // On Android 10 and above, the image goes into DCIM through a MediaStore insert named
        // <millis>.jpg. The Uri comes from that insert, not from the File built below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String name = System.currentTimeMillis() + ".jpg";
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+"/images/"+name);
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            fileUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        } else {
            // Below Android 10 the file lives in an images folder at the external storage root.
            // mkdir creates only that one folder level.
            File file = new File(Environment.getExternalStorageDirectory()+"/images/", System.currentTimeMillis() + ".jpg");
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this folder. Otherwise getUriForFile throws IllegalArgumentException.
            fileUri = FileProvider.getUriForFile(activity, AppHelper.getAppContext().getPackageName() + ".fileProvider", file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,fileUri);
        activity.startActivityForResult(intent,requestCode);
        // Runs right after startActivityForResult returns, before any photo exists. The caller
        // must keep this Uri until the result arrives.
        uriCallback.onUriReady(fileUri);
    }


    /**
     * 申请相机权限后拍照，保存到缓存目录
     */
    public static void requestCacheCapture(AppCompatActivity activity,int requestCode,UriCallback callback){
        new RxPermissions(activity).requestEach(Manifest.permission.CAMERA)
                .as(autoDisposable(from(activity, ON_DESTROY)))
                .subscribe(granted -> dispatchCacheCapture(activity,requestCode,callback,granted));

    }

    private static void dispatchCacheCapture(AppCompatActivity activity, int requestCode, UriCallback callback, Permission p) throws Exception {

        if (p.granted) {
            captureToCache(activity,requestCode,callback);
        } else if (p.shouldShowRationale) {
            // 仍可再次申请权限，不做处理
        } else { // Oups permission denied
            PermissionPageManager.openPermissionPage(activity);
        }

    }

    /**
     * 拍照并保存到应用缓存目录（可通过clearCameraCache清除）。
     * @param requestCode
     */
    private static void captureToCache(Activity activity,int requestCode,UriCallback uriCallback){

        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri tmpUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String name = System.currentTimeMillis() + ".jpg";
            // Both SDK branches build the same <cacheDir>/<cacheDirName>/<millis>.jpg path and the
            // same FileProvider Uri. Two captures in the same millisecond get the same name.
            File file = new File(activity.getCacheDir()+"/"+cacheDirName+"/",name);
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }

            tmpUri = FileProvider.getUriForFile(activity, AppHelper.getAppContext().getPackageName() + ".fileProvider", file);

        } else {
            File file = new File(activity.getCacheDir()+"/"+cacheDirName+"/", System.currentTimeMillis() + ".jpg");
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            tmpUri = FileProvider.getUriForFile(activity, AppHelper.getAppContext().getPackageName() + ".fileProvider", file);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT,tmpUri);
        activity.startActivityForResult(intent,requestCode);
        uriCallback.onUriReady(tmpUri);
    }

    /**
     * Called once per capture, on the calling thread, with the Uri placed in EXTRA_OUTPUT.
     */
    public interface UriCallback{
        void onUriReady(Uri fileUri);
    }
}
