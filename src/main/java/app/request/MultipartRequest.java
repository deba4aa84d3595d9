/*
 * Sends a multipart form built from file lists grouped by key plus the form fields; the body is
 * assembled afresh whenever getRequestBody is called.
 */
package app.request;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.ListUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.RequestTimeReporter;

import okhttp3.MultipartBody;

@SuppressWarnings("unused")
public class MultipartRequest<T> extends FormRequest<T> {
    private Map<String, List<File>> files;

    public MultipartRequest(@NonNull String url, @NonNull Class<T> dataType) {
        super(url, dataType);
    }

    @NonNull
    public MultipartRequest<T> useMultipart() {
        super.useFormPost();
        return this;
    }

    @NonNull
    @Override
    public Object getRequestBody() {
        // Any body set with setBody is ignored here; the files map and the fields map, either
        // possibly null, go to RequestTimeReporter to add their parts, files first.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // add file
        RequestTimeReporter.addFileParts(builder, files);
        // add fields
        RequestTimeReporter.addFieldParts(builder, this.getFields());
        return builder.build();
    }

    @NonNull
    private Map<String, List<File>> ensureFiles() {
        if (files == null) {
            files = new HashMap<>(2);
        }
        return files;
    }

    @NonNull
    public MultipartRequest<T> addFile(@NonNull String key, @NonNull File file) {
        addFiles(key, Collections.singletonList(file));
        return this;
    }

    @NonNull
    public MultipartRequest<T> addFiles(@NonNull String key, @NonNull List<File> files) {
        if (ListUtils.isNotEmpty(files)) {
            // An empty list is skipped, and a key already present is replaced, so addFile("a", f1)
            // then addFile("a", f2) keeps only f2.
            ensureFiles().put(key, files);
        }
        return this;
    }

}
