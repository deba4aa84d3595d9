/*
 * Shrinks an image file by power-of-two sampling and re-encodes it as a JPEG in the app cache.
 * compress only captures the application context and the source file. asSingle wraps compressNow
 * so the work runs on the io scheduler, and the new File, or the error, is delivered on the main
 * thread.
 */
package com.jalrebex.waimai.staffnew.utils.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片压缩：长边缩到 MAX_SIDE 以内，再以 JPEG 质量 QUALITY 写到缓存目录
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;
    private final File source;

    private ImageCompressor(Context context, File source) {
        this.context = context.getApplicationContext();
        this.source = source;
    }

    public static ImageCompressor compress(Context context, File source) {
        return new ImageCompressor(context, source);
    }

    /**
     * 在 io 线程压缩，结果回到主线程；文件无法解码时以 IOException 结束
     */
    public Single<File> asSingle() {
        // fromCallable is lazy, so nothing runs until subscription, and each subscription writes a
        // new file.
        return Single.fromCallable(this::compressNow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private File compressNow() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int sampleSize = 1;
        // Doubles the sample size until the long side fits. A 4000 x 3000 image goes 4000, 2000
        // and then 1000, ending at sampleSize 4. If the bounds pass fails, outWidth and outHeight
        // are -1 and sampleSize stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Recycling in finally frees the pixels even when writing fails, so the Bitmap must
            // not be used after this point.
            bitmap.recycle();
        }
        return target;
    }
}
