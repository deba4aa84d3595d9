package web.filechooser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class FileChooserChromeClient extends WebChromeClient {
    private final FileChooserHost host;

    public FileChooserChromeClient(@NonNull FileChooserHost host) {
        this.host = host;
    }

    /**
     * Only the first declared accept type is used; for example, accept types image/png and
     * image/jpeg yield image/png.
     */
    @SuppressLint("NewApi")
    private String getAcceptType(FileChooserParams fileChooserParams) {
        // Inputs without an accept attribute report a single empty type
        if (fileChooserParams == null ||
                fileChooserParams.getAcceptTypes() == null ||
                fileChooserParams.getAcceptTypes().length <= 0 ||
                TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
            return "*/*";
        }
        return fileChooserParams.getAcceptTypes()[0];
    }

    /**
     * Answering the callback with null tells the WebView that no file was chosen.
     */
    private static void cancelCallback(ValueCallback<?> callback) {
        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }

    private static void rejectCallback(ValueCallback<?> callback) {
        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }

    public void openChooser(ValueCallback<?> callback, String acceptType) {
        host.setCallback(callback);
        if (!TextUtils.isEmpty(acceptType)
                && acceptType.startsWith("image/")) {
            // Images go through the host's picker; both outcomes release the callback empty
            host.requestPermissions(() -> cancelCallback(callback),
                    () -> rejectCallback(callback));
        } else {
            if (!TextUtils.isEmpty(acceptType)) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(acceptType);
                host.startChooser(Intent.createChooser(intent, "File Chooser"), FileChooserHost.CHOOSER_REQUEST_CODE);
            }

        }
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        openChooser(filePathCallback, getAcceptType(params));
        // Returning true tells the WebView this client will answer the callback itself.
        return true;
    }

}
