/*
 * Describes one HTTP request and turns its raw Retrofit result into an RxJava Observable of the
 * expected type. Callers give a URL and data type, then chain setters for body, form fields,
 * headers, a flag object and a post type, which the network layer reads back through the getters
 * and getRequestBody. When a response arrives, convertResult runs a stored converter or
 * getDataConverter, whose default reads the body as a string and parses it with fastjson into
 * dataType; subclasses override getDataConverter for other shapes. Parse problems arrive as error
 * Observables, not thrown exceptions.
 */
package app.request;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Function;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.MapUtils;
import com.valdavel.framework.net.error.ExceptionError;
import com.valdavel.framework.net.error.NullPointerError;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

@SuppressWarnings("unused")
public abstract class BaseRequest<T> {
    @NonNull
    private String url;
    private Object body;
    private String postType;
    private Object flag;
    /**
     * Both maps are created lazily on first add, so getFields and getHeaders return null until
     * then.
     */
    private Map<String, Object> headers;
    private Map<String, Object> fields;
    private Class<T> dataType;
    private Function<Result<ResponseBody>, Observable<T>> dataConverter;

    /**
     * A converter held in dataConverter takes precedence over getDataConverter(). Any Exception
     * thrown by either becomes an error Observable carrying toString(), so this method returns instead of
     * throwing.
     */
    public Observable<T> convertResult(@NonNull Result<ResponseBody> response) {
        try {
            if (dataConverter != null) {
                return dataConverter.apply(response);
            }
            return getDataConverter().apply(response);
        } catch (Exception e) {
            String message = "convertResult() exception! 原始请求:" + this.toString();
            return Observable.error(new ExceptionError(e, message));
        }
    }

    public Object getRequestBody() {
        // Fields are sent only when no body was set and at least one field exists; otherwise body
        // is returned, which is null when neither was given. With body null and fields {a, b, c},
        // the check 3 > 2 logs a warning and the map itself is returned.
        if (body == null && MapUtils.isNotEmpty(fields)) {
            if (fields.size() > 2) {
                LogUtils.warn("Request", "Request add()字段过多，建议使用 RequestParams 数据类传参！url：" + url);
            }
            return fields;
        }
        return body;
    }

    @NonNull
    protected Function<Result<ResponseBody>, Observable<T>> getDataConverter() {
        return this::parseResponse;
    }

    @Nullable
    protected String readBody(@NonNull Result<ResponseBody> response) throws Exception {
        String body = null;
        // Result carries no response when the call failed, and a response may have no body; both
        // cases give null, which parseResponse treats as empty.
        if (response.response() != null && response.response().body() != null) {
            body = response.response().body().string();
        }
        return body;
    }

    private Observable<T> parseResponse(@NonNull Result<ResponseBody> response) throws Exception {
        // Called outside the try below, so a read failure propagates and convertResult wraps it.
        String body = readBody(response);
        if (TextUtils.isEmpty(body)) {
            String message = String.format("Server response is empty! 原始请求：%s", toString());
            return Observable.error(new NullPointerError(message));
        }
        // A parse that yields null is reported apart from a parse that throws, and only the
        // throwing case puts the raw body in the message.
        try {
            T data = JSON.parseObject(body, dataType);
            if (null != data) {
                return Observable.just(data);
            } else {
                String message = String.format("RemoteBean is null! 原始请求：%s", toString());
                return Observable.error(new NullPointerError(message));
            }
        } catch (Throwable e) { // 如果出现异常就拼接body
            String message = String.format("转换服务器Json数据异常！server response：%s, 原始请求：%s", body, toString());
            return Observable.error(new ExceptionError(e, message));
        }
    }

    protected BaseRequest(@NonNull String url, Class<T> dataType) {
        this(url, null, dataType);
    }

    /**
     * Package-private, so only this package can pass a body at construction; the protected form
     * passes null.
     */
    BaseRequest(@NonNull String url, Object body, Class<T> dataType) {
        this.url = url;
        this.body = body;
        this.dataType = dataType;
    }

    @NonNull
    private Map<String, Object> ensureFields() {
        if (fields == null) {
            fields = new HashMap<>(3);
        }
        return fields;
    }

    @NonNull
    private Map<String, Object> ensureHeaders() {
        if (headers == null) {
            headers = new HashMap<>(3);
        }
        return headers;
    }

    public Class<T> getDataType() {
        return dataType;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    /**
     * 以指定的类型，获取 flag 对象，需注意类型匹配
     *
     * @param type flag 对象的原始类型
     * @param <T>  以新类型获取 flag，注意，类型转换有可能会失败
     * @return Optional 对象，因为防止出现类型转换错误
     */
    @NonNull
    public <T> Optional<T> getFlagAs(@NonNull Class<T> type) {
        try {
            if (flag != null) {
                // cast throws ClassCastException when flag is not an instance of type; that is
                // logged and an empty Optional returned, as when no flag was set.
                return Optional.ofNullable(type.cast(flag));
            }
        } catch (Exception e) {
            LogUtils.e(getClass(), e);
        }
        return Optional.empty();
    }

    public Map<String, Object> getHeaders() {
        return headers;
    }

    @Nullable
    public String getPostType() {
        return postType;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public BaseRequest<T> setBody(@NonNull Object body) {
        this.body = body;
        return this;
    }

    public BaseRequest<T> setFlag(@NonNull Object flag) {
        this.flag = flag;
        return this;
    }

    /**
     * 添加表单给参数
     *
     * @param key   表单的key
     * @param value 表单的值
     * @return 当前请求本身，便于链式调用
     */
    public BaseRequest<T> addField(String key, Object value) {
        // A null key or value is dropped silently rather than stored.
        if (key != null && value != null) {
            ensureFields().put(key, value);
        }
        return this;
    }

    public BaseRequest<T> addFields(Map<String, Object> values) {
        if (values != null && values.size() > 0) {
            ensureFields().putAll(values);
        }
        return this;
    }

    public BaseRequest<T> addHeader(String key, Object value) {
        if (key != null && value != null) {
            ensureHeaders().put(key, value);
        }
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // The text begins with a full-width comma and ends up in every error message the parsers
        // build.
        return "，" + getClass().getSimpleName() +
                "{url=" + url +
                ", body=" + body +
                ", fields=" + fields +
                ", headers=" + headers +
                ", flag=" + flag +
                ", dataType=" + dataType +
                ", dataConverter=" + dataConverter +
                '}';
    }

    @NonNull
    public BaseRequest<T> usePostForm() {
        // The last call between usePostForm and usePostBody wins; getPostType is null until either
        // runs.
        this.postType = "post_form";
        return this;
    }

    @NonNull
    public BaseRequest<T> usePostBody() {
        this.postType = "post_body";
        return this;
    }

    // 依次嵌套泛型，例如 (RemoteBean.class, X.class) 得到 RemoteBean<X>
    Type buildParameterizedType(Type... typeArguments) {
        Type newType = null;
        if (typeArguments != null && typeArguments.length > 0) {
            int count = typeArguments.length;
            // Walks from the last type back to the second, wrapping the type built so far in the
            // one before it: (A, B, C) gives B<C> at i = 2, then A<B<C>> at i = 1. A single
            // argument never enters the loop, so it, like an empty or null array, yields null.
            for (int i = count - 1; i > 0; i--) {
                Type actualTypeArguments = newType == null ? typeArguments[i] : newType;
                newType = new ParameterizedTypeImpl(new Type[]{actualTypeArguments}, null, typeArguments[i - 1]);
            }
        }

        return newType;
    }

    @NonNull
    public BaseRequest<T> setTimeouts(@IntRange(from = 2000) long timeoutMills) {
        ensureHeaders().put("INTERCEPTOR_FLAG_CONNECT_TIMEOUT", timeoutMills);
        ensureHeaders().put("INTERCEPTOR_FLAG_READ_TIMEOUT", timeoutMills);
        ensureHeaders().put("INTERCEPTOR_FLAG_WRITE_TIMEOUT", timeoutMills);
        return this;
    }
}
