/*
 * Starts camera capture and turns the activity result back into an image Uri. takePhoto stores the
 * target file Uri in a static field, which handleResult returns to the listener for camera
 * results. For gallery results, handleResult returns the result Intent's data Uri instead.
 */
package com.valdavel.framework.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Android N 以下的拍照（照片写入应用外部缓存目录）与相册选图，结果在 handleResult 中回调
 */
public class PhotoUtils {
    private static final int REQUEST_TAKE_PHOTO = 0x7A01;
    /**
     * Public because callers start the gallery intent themselves and must use this code for
     * handleResult to recognize the result.
     */
    public static final int REQUEST_PICK_IMAGE = 0x7A02;
    private static Uri photoUri;

    public interface OnPhotoResultListener {
        void onPhotoResult(Uri uri);
    }

    public static void takePhoto(Activity activity) {
        // A millisecond timestamp names the file, so successive captures normally land in separate
        // files in the external cache directory.
        File file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        photoUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * 只处理 takePhoto 与相册选图发起的请求，成功时回调照片 Uri
     */
    public static void handleResult(int requestCode, int resultCode, Intent data, OnPhotoResultListener listener) {
        // Cancelled or failed results, and any other request code, never reach the listener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO && photoUri != null) {
            listener.onPhotoResult(photoUri);
        } else if (requestCode == REQUEST_PICK_IMAGE && data != null && data.getData() != null) {
            listener.onPhotoResult(data.getData());
        }
    }
}
