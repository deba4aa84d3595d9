/*
 * Saves an image passed from a web page as base64 text into the device gallery and reports the
 * outcome as a boolean. saveImage runs decoding and saving on the io scheduler inside an
 * Observable and delivers the result on the main thread: an emitted value reaches the callback as
 * true, an error as false. decodeBase64Image turns the text into a Bitmap, and saveBitmapToGallery
 * writes it as a JPEG through MediaStore. That write uses a DCIM relative path on Android 10 and
 * later, and an absolute DCIM file path below that. saveImageIfActivityAlive first checks that a
 * top activity exists, and otherwise answers false at once.
 */
package app.webview.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity.DownloadH5ParamsModel;
import com.valdavel.framework.base.activity.base.BaseMvvmActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import scheduler.SchedulerProvider;
import stack.ActivityStack;
import com.valdavel.framework.base.BaseView;
import scheduler.SchedulerProvider;
import java.io.IOException;
import java.io.OutputStream;

/**
 * @desc H5图片下载
 */
public class WebImageDownloader {
    /**
     * Tag for logging base64 decode failures.
     */
    private static String LOG_TAG = "WebDownloadHelper";

    /**
     * 保存图片
     *
     * @param bitmap  要保存的图片
     * @param emitter 结果发射器
     */
    private void saveBitmapToGallery(BaseView<?> baseView,
                                     @NonNull Bitmap bitmap, ObservableEmitter<Boolean> emitter) {
        // The name is HP_ plus the current time in milliseconds and .jpg.
        final String fileName = "HP_" + System.currentTimeMillis() + ".jpg";
        // 指定压缩方式为JPEG
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // Only IOException is caught here; other exceptions leave the method and, since it runs
        // inside Observable.create, reach the subscriber as an error.
        try {
            //设置保存参数到ContentValues中
            ContentValues contentValues = new ContentValues();
            // 设置文件名称
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            //设置文件的MIME_TYPE,设置为jpg
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // >=android 10  使用MediaStore 进行自适应存储
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 设置文件的相对路径, 保存到DCIM目录
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                // 当前版本的SDK < 29
            } else {
                // 设置文件路径
                contentValues.put(MediaStore.MediaColumns.DATA,
                        Environment.getExternalStorageDirectory().getPath() + "/"
                                + Environment.DIRECTORY_DCIM + "/" + fileName);
            }
            // 获取ContentResolver
            ContentResolver contentResolver = baseView.getActivityCtx().getContentResolver();
            // 获取Uri
            Uri insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null Uri from insert means no gallery row was created, and this is reported as an
            // error.
            if (insertUri != null) {
                OutputStream outputStream;
                // 打开一个OutputStream
                outputStream = contentResolver.openOutputStream(insertUri);
                // The JPEG is written at quality 100, and the stream is closed before success is
                // emitted.
                if (outputStream != null) {
                    // 使用Bitmap导出流, 参数:格式 质量 输出流
                    bitmap.compress(format, 100, outputStream);
                    // 关闭OutputStream
                    outputStream.close();
                    // True is emitted right after the stream closes, before the media scan
                    // broadcast is sent.
                    emitter.onNext(true);
                    // 发送广播，告诉系统新添加了一个文件
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The broadcast asks the media scanner to index the new Uri.
                    intent.setData(insertUri);
                    baseView.getActivityCtx().sendBroadcast(intent);
                } else {
                    emitter.onError(new Exception());
                }
            } else {
                emitter.onError(new Exception());
            }
        } catch (IOException e) {
            // Write or close failures become errors, so the callback receives false.
            emitter.onError(e);
        }
    }

    /**
     * Returns null for null or empty text, for text that is not valid base64 (the RuntimeException
     * is logged) and for bytes BitmapFactory cannot decode. Only the part after the last comma is
     * decoded, e.g. "data:image/png;base64,xxxx" keeps "xxxx"; with no comma, lastIndexOf gives
     * -1, so the whole string is used.
     */
    private Bitmap decodeBase64Image(String data) {
        Bitmap bitmap = null;
        if (StringUtils.isNotEmpty(data)) {
            try {
                int beginIndex = data.lastIndexOf(",") + 1;
                data = data.substring(beginIndex);
                byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (RuntimeException e) {
                LogUtils.e(LOG_TAG, e);
            }
        }
        return bitmap;
    }

    /**
     * A null bitmap is reported as an error, which the subscriber turns into false.
     */
    private void downloadImage(DownloadH5ParamsModel h5ParamsModel, BaseView baseView, ObservableEmitter emitter) throws Exception {
        Bitmap bitmap = decodeBase64Image(h5ParamsModel.getData());
        if (bitmap != null) {
            saveBitmapToGallery(baseView, bitmap, emitter);
        } else {
            emitter.onError(new Exception());
        }
    }

    /**
     * Passes true to the callback and ignores the emitted value.
     */
    private static void notifySuccess(Consumer<Boolean> callback, Boolean aBoolean) throws Exception {
        callback.accept(true);
    }

    /**
     * Ignores the cause and passes false.
     */
    private static void notifyFailure(Consumer<Boolean> callback, Throwable throwable) throws Exception {
        callback.accept(false);
    }

    /**
     * 保存图片
     *
     * @param h5ParamsModel H5传入的图片参数
     * @param callback      保存结果回调
     * @param baseView      当前页面
     */
    public void saveImage(DownloadH5ParamsModel h5ParamsModel, BaseView<?> baseView, Consumer<Boolean> callback) {
        // Works only when the view is a FragmentActivity; otherwise nothing runs and the callback
        // is never called.
        if (baseView instanceof FragmentActivity) {
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                downloadImage(h5ParamsModel, baseView, emitter);
            }).observeOn(SchedulerProvider.mainThread()).subscribeOn(SchedulerProvider.io()).subscribe(aBoolean -> {
                notifySuccess(callback, aBoolean);
            }, throwable -> {
                notifyFailure(callback, throwable);
            });
        }
    }

    /**
     * 保存图片
     *
     * @param h5ParamsModel H5传入的图片参数
     * @param callback      保存结果回调
     * @param baseView      当前页面
     */
    public void saveImageIfActivityAlive(DownloadH5ParamsModel h5ParamsModel, BaseView<?> baseView, Consumer<Boolean> callback) {
        // Tests only that some top activity exists, not that it is baseView; an exception thrown
        // by the callback is caught and printed.
        BaseMvvmActivity topActivity = ActivityStack.getInstance().getTopMvvmActivity();
        try {
            if (topActivity == null) {
                callback.accept(false);
            } else {
                saveImage(h5ParamsModel, baseView, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
