/*
 * An RxJava mapping step that turns a raw Retrofit result into one parsed value of the request's
 * data type, or into an error when nothing can be read.
 */
package request;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.valdavel.framework.net.error.NullPointerError;

import app.request.BaseRequest;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava2.Result;

/**
 * 把响应体整体解析成请求的数据类型（不经过 RemoteBean 包装）
 */
public class DomainRequestFactory<T> implements Function<Result<ResponseBody>, Observable<T>> {

    @NonNull
    private final BaseRequest<T> request;

    public DomainRequestFactory(@NonNull BaseRequest<T> request) {
        this.request = request;
    }

    @Override
    public Observable<T> apply(Result<ResponseBody> result) throws Exception {
        // A Retrofit Result has no response when the call failed at the network level, and the
        // body can also be null; both lead to the empty-response error.
        ResponseBody body = result.response() != null ? result.response().body() : null;
        T data = body != null ? JSON.parseObject(body.string(), request.getDataType()) : null;
        if (data == null) {
            return Observable.error(new NullPointerError("Domain response is empty! url:" + request.getUrl()));
        }
        return Observable.just(data);
    }
}
