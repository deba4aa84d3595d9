/*
 * Handles responses wrapped in a RemoteBean envelope: rather than parsing the body straight into
 * T, the converter parses it as RemoteBean<T>, gives the envelope a result object if it has none,
 * and returns what setValuesToData gives back. The with* methods call the matching BaseRequest
 * setters and return this as DataRequest so chains keep the subclass type. When the envelope
 * carries no result, T is created with newInstance.
 */
package app.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;
import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.net.entity.RemoteBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;
import com.valdavel.framework.net.error.ExceptionError;
import com.valdavel.framework.net.error.NullPointerError;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

import app.camera.AppHelper;

@SuppressWarnings("unused")
public class DataRequest<T extends BaseDataBean> extends BaseRequest<T> {

    public DataRequest(@NonNull String url, @NonNull Class<T> dataType) {
        super(url, dataType);
    }

    /**
     * 解析 RemoteBean 并返回其中的数据对象
     */
    @Override
    @NonNull
    protected Function<Result<ResponseBody>, Observable<T>> getDataConverter() {
        // Runs whenever convertResult falls back to this method, so in debug the check repeats on
        // each conversion.
        checkDefaultBean();
        return createDataConverter();
    }

    private void checkDefaultBean() {
        // When the app component reports debug, instantiating the data type once logs a class
        // lacking an accessible no-argument constructor before parseDataResponse needs one; the
        // failure is only logged.
        if (AppHelper.getAppComponent().isDebug()) {
            Class<T> resultBeanClass = getDataType();
            try {
                resultBeanClass.newInstance();
            } catch (Exception e) {
                LogUtils.error("checkDefaultDataBean() error! message:" + e.getMessage());
            }
        }
    }

    @NonNull
    private Function<Result<ResponseBody>, Observable<T>> createDataConverter() {
        return this::parseDataResponse;
    }

    private Observable<T> parseDataResponse(@NonNull Result<ResponseBody> response) throws Exception {
        String body = null;
        try {
            // Reading sits inside the try here, unlike the base parser, so a read failure becomes
            // an ExceptionError whose message shows the body as null.
            body = readBody(response);
            if (TextUtils.isEmpty(body)) {
                String message = String.format("Server response is empty! 原始请求：%s", toString());
                return Observable.error(new NullPointerError(message));
            }
            Class<T> dataType = getDataType();
            // Yields RemoteBean<T> so fastjson can fill the envelope's result with T.
            Type type = buildParameterizedType(RemoteBean.class, dataType);
            RemoteBean<T> remoteBean = JSON.parseObject(body, type);
            if (remoteBean == null) {
                String message = String.format("RemoteBean is null! 原始请求：%s", toString());
                return Observable.error(new NullPointerError(message));
            }
            if (remoteBean.getResult() == null) {
                // A missing result is replaced by a fresh T, so setValuesToData always has an
                // object to work on; a T without an accessible no-argument constructor lands in
                // the catch below.
                remoteBean.setResult(getDataType().newInstance());
            }
            T data = remoteBean.setValuesToData();
            return Observable.just(data);
        } catch (Exception e) {
            String message = String.format("转换服务器Json数据异常！server response：%s, 原始请求：%s", body, toString());
            return Observable.error(new ExceptionError(e, message));
        }
    }

    @NonNull
    public DataRequest<T> withHeader(String key, Object value) {
        super.addHeader(key, value);
        return this;
    }

    /**
     * 使用 post body 方式绑定 object，设置了 body 时优先于 fields 使用
     *
     * @param body any object
     * @return DataRequest<T>
     */
    @NonNull
    public DataRequest<T> withBody(@NonNull Object body) {
        super.setBody(body);
        return this;
    }

    @NonNull
    public DataRequest<T> withFlag(@NonNull Object flag) {
        super.setFlag(flag);
        return this;
    }

    @NonNull
    public DataRequest<T> withPostBody() {
        super.usePostBody();
        return this;
    }

    /**
     * Despite the parameter name, the value goes to setTimeouts and so applies to connect, read
     * and write alike.
     */
    @NonNull
    public DataRequest<T> withTimeout(long readTimeoutMills) {
        super.setTimeouts(readTimeoutMills);
        return this;
    }

    @NonNull
    public DataRequest<T> withField(String key, Object value) {
        super.addField(key, value);
        return this;
    }

    @NonNull
    public DataRequest<T> withFields(Map<String, Object> values) {
        super.addFields(values);
        return this;
    }
}
