/*
 * Static helpers: one writes request timings to the debug log, and the others add files and fields
 * as parts to a caller's MultipartBody.Builder. The helpers only add parts; setting the form type
 * and building the body stay with the caller.
 */
package util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.LogUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求耗时的上报，以及 multipart 请求体的拼装
 */
public final class RequestTimeReporter {

    private RequestTimeReporter() {
    }

    /**
     * 上报一次请求的耗时
     *
     * @param url       请求路径
     * @param spendTime 耗时，毫秒
     * @param isSuccess 是否成功
     */
    public static void report(String url, long spendTime, boolean isSuccess) {
        // Only writes a debug log line, such as "/order/list 120ms success:true".
        LogUtils.d("RequestTime", url + " " + spendTime + "ms success:" + isSuccess);
    }

    /**
     * 每个文件作为一个表单文件项加入
     */
    public static void addFileParts(@NonNull MultipartBody.Builder builder, @Nullable Map<String, List<File>> files) {
        if (files == null) {
            return;
        }
        for (Map.Entry<String, List<File>> entry : files.entrySet()) {
            // Each file in a key's list becomes its own part under the same name: {"img": [a.jpg,
            // b.jpg]} adds two "img" parts with file names a.jpg and b.jpg. The content type is
            // octet-stream whatever the file holds.
            for (File file : entry.getValue()) {
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
    }

    /**
     * 每个字段作为一个表单项加入，值为空的字段跳过
     */
    public static void addFieldParts(@NonNull MultipartBody.Builder builder, @Nullable Map<String, Object> fields) {
        if (fields == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            if (entry.getValue() != null) {
                // Values go through String.valueOf, so 3 becomes "3" and true becomes "true"; null
                // values add no part.
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }
}
