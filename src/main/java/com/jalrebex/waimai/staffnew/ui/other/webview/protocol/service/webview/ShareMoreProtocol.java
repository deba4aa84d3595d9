/*
 * Handles "share/moreShare". It saves a base64 image sent by the page into the device gallery,
 * then opens the system share chooser with the link, the description and, if the save worked, the
 * image. buildResponse returns a default response at once. The save runs on an io thread inside an
 * RxJava Observable, and its Boolean result arrives on the main thread. emitImageSave decodes the
 * image, and saveBitmapToGallery writes it through MediaStore, stores the new Uri on the params
 * model and emits true or false. Both the success and the error path pass a Boolean to
 * startShareAfterSave, so the chooser opens whether or not the image was saved.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.share.base.error.ShareException;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params.SysShareParamsModel;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;

import com.valdavel.framework.base.BaseView;
import action.ProtocolAction;
import io.reactivex.functions.Consumer;
import scheduler.SchedulerProvider;
import protocol.BaseProtocol;
import protocol.ProtocolParser;
import scheduler.SchedulerProvider;
import app.share.ShareError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class ShareMoreProtocol extends BaseProtocol {


    public ShareMoreProtocol(@NonNull BaseView<?> baseView, @NonNull WebView webView, @NonNull ProtocolAction protocolParser) {
        super(baseView, webView, protocolParser);
    }

    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> protocolParserMap) {
        SysShareParamsModel shareParamsModel = JSON.parseObject(protocolModel.getParams(), SysShareParamsModel.class);

        // Nothing is shared when the params do not parse or the link is empty. The page still gets
        // the default response.
        if (shareParamsModel != null && !TextUtils.isEmpty(shareParamsModel.getLink())) {
            shareWithImageCallback(shareParamsModel, shareSuccess -> startShareAfterSave(shareParamsModel, shareSuccess));
        }

        return createDefaultResponse();
    }

    private void shareWithImageCallback(SysShareParamsModel shareParamsModel, Consumer<Boolean> shareResultCallback) {
        // emitImageSave runs only when the Observable is subscribed, so the decoding and the disk
        // write happen on the io scheduler set below.
        Observable<Boolean> observable = Observable.create(emitter -> emitImageSave(shareParamsModel, emitter));

        // subscribeOn moves the create block to io wherever it sits in the chain. observeOn makes
        // both callbacks, and so startActivity, run on the main thread.
        observable.observeOn(SchedulerProvider.mainThread())
                .subscribeOn(SchedulerProvider.io())
                .subscribe(success -> notifySuccess(shareResultCallback, success),
                        error -> notifyFailure(shareResultCallback, error));
    }

    /**
     * A missing or undecodable image produces a ShareException. It reaches notifyFailure, which
     * leads to a text-only share.
     */
    private void emitImageSave(SysShareParamsModel shareParamsModel, ObservableEmitter<Boolean> emitter) throws Exception {
        Bitmap bitmap = decodeBase64Bitmap(shareParamsModel.getImgBase64());
        if (bitmap != null) {
            saveBitmapToGallery(bitmap, shareParamsModel, emitter);
        } else {
            emitter.onError(new ShareException(ShareError.BITMAP_TRANSFORM_ERROR));
        }
    }

    private static void notifySuccess(Consumer<Boolean> shareResultCallback, Boolean success) throws Exception {
        shareResultCallback.accept(success);
    }

    /**
     * The Throwable is dropped and the callback just receives false, the same as a failed save.
     */
    private static void notifyFailure(Consumer<Boolean> shareResultCallback, Throwable error) throws Exception {
        shareResultCallback.accept(false);
    }

    private void startShareAfterSave(SysShareParamsModel shareParamsModel, Boolean shareSuccess) throws Exception {
        startShareIntent(shareParamsModel, shareSuccess);
    }

    /**
     * Emits true only after the JPEG is fully written and its Uri is stored on shareParamsModel. A
     * null Uri, a null stream or an IOException each emit false instead.
     */
    private void saveBitmapToGallery(Bitmap bitmap, SysShareParamsModel shareParamsModel, ObservableEmitter<Boolean> emitter) {
        // The millisecond timestamp gives each save its own name, in the form HP_<millis>.jpg.
        String fileName = "HP_" + System.currentTimeMillis() + ".jpg";
        android.graphics.Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        Uri uri;
        OutputStream outputStream = null;
        boolean isSaveSuccess = true;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            // Android 10+ stores by relative path, older versions need the absolute file path
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                String path = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/" + fileName;
                values.put(MediaStore.Images.ImageColumns.DATA, path);
            }

            uri = baseView.getActivityCtx().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                outputStream = baseView.getActivityCtx().getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // Quality 100 is the highest JPEG quality. The stream is closed before the Uri
                    // is stored and true is emitted.
                    bitmap.compress(format, 100, outputStream);
                    outputStream.close();
                    shareParamsModel.setImgUri(uri);
                    emitter.onNext(isSaveSuccess);
                } else {
                    // isSaveSuccess is true throughout, so !isSaveSuccess emits false.
                    emitter.onNext(!isSaveSuccess);
                }
            } else {
                emitter.onNext(!isSaveSuccess);
            }
        } catch (IOException e) {
            emitter.onNext(!isSaveSuccess);
        }
    }

    private void startShareIntent(SysShareParamsModel shareParamsModel, boolean shareSuccess) {
        // Starts as a plain-text share of link and desc. When the save succeeded and a Uri exists,
        // the image is attached as EXTRA_STREAM, the type becomes image/jpeg, and the receiving
        // app is granted read access to that Uri.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareParamsModel.getLink());
        shareIntent.putExtra(Intent.EXTRA_TITLE, shareParamsModel.getDesc());
        shareIntent.setType("text/plain");
        if (shareSuccess && shareParamsModel.getImgUri() != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareParamsModel.getImgUri());
            shareIntent.setType("image/jpeg");
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // A null title leaves the chooser heading to the system.
        Intent chooser = Intent.createChooser(shareIntent, null);
        baseView.getActivityCtx().startActivity(chooser);
    }


    private Bitmap decodeBase64Bitmap(String imgBase64) {
        if (StringUtils.isNotEmpty(imgBase64)) {
            try {
                // Keeps only the text after the last comma, which strips a data-URL header such as
                // "data:image/jpeg;base64,". With no comma, lastIndexOf returns -1, so
                // substring(0) decodes the whole string.
                int index = imgBase64.lastIndexOf(",");
                String subBase = imgBase64.substring(index + 1);
                byte[] decodeArray = Base64.decode(subBase, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(decodeArray, 0, decodeArray.length);
            } catch (RuntimeException ex) {
                LogUtils.e("share", ex);
            }
        }
        return null;
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "share/moreShare";
    }
}
