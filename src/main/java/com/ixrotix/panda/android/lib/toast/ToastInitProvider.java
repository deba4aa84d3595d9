/*
 * Calls ToastUtil.init with the application context when the platform creates this content
 * provider, so toast setup runs at app start without a call from app code. Every data method is a
 * stub.
 */
package com.ixrotix.panda.android.lib.toast;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toast.ToastUtil;

/**
 * ToastInitProvider
 *
 * @usage 使用provider进行初始化
 */
public class ToastInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Passes the application-wide context rather than the provider's own, cast to Application,
        // which is the type ToastUtil.init takes.
        ToastUtil.init((Application) getContext().getApplicationContext());
        // Returning true tells the platform the provider loaded.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Delete and update report zero affected rows, while getType, insert and query return
        // null, so a client of this provider never gets data back.
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri,
                        @Nullable String[] projection,
                        @Nullable String selection,
                        @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri,
                      @Nullable ContentValues values,
                      @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
