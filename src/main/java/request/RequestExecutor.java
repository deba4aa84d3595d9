/*
 * Sends a BaseRequest through a Retrofit service and turns the reply into an Observable of the
 * request's data type. send picks GET, form POST or body POST from the request's postType. convert
 * maps the wrapped Result to a typed error or hands it to a converter. The private execute chains
 * the two and reports any error through toNetError and onError with the request and optional
 * holder. The public overloads differ only in the converter and holder they pass down. A service
 * is requested from the RetrofitManager singleton on every send.
 */
package request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavel.framework.net.error.ConnectivityError;
import com.valdavel.framework.net.error.ExceptionError;
import com.valdavel.framework.net.error.ResponseCodeError;
import com.valdavel.framework.net.error.TokenError;
import com.valdavel.framework.net.error.base.BaseNetError;

import java.util.HashMap;
import java.util.Map;

import api.ViewActionHolder;
import app.network.RetrofitManager;
import app.request.BaseRequest;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * <p>请求执行器：把 {@link BaseRequest} 交给 Retrofit 发出，并把结果转换成数据对象</p>
 * <p>未设置 postType 的请求用 GET，字段作为查询参数；post_form 用表单（或 multipart）提交；
 * post_body 以 JSON 提交请求体</p>
 */
public class RequestExecutor {

    /**
     * 出错时只记录，不通知界面
     */
    @NonNull
    public static <T> Observable<T> execute(@NonNull BaseRequest<T> request) {
        // Uses the request's own convertResult as the converter and passes a null holder.
        return execute(request, request::convertResult, null);
    }

    /**
     * 出错时把错误提示交给 holder 所在的界面
     */
    @NonNull
    public static <T> Observable<T> execute(@NonNull BaseRequest<T> request, @Nullable ViewActionHolder holder) {
        return execute(request, request::convertResult, holder);
    }

    /**
     * 使用指定的转换器解析响应
     */
    @NonNull
    public static <T> Observable<T> execute(@NonNull BaseRequest<T> request,
                                            @NonNull Function<Result<ResponseBody>, Observable<T>> converter) {
        return execute(request, converter, null);
    }

    /**
     * doOnError only adds a side effect: the Observable still ends with the original throwable, so
     * subscribers must handle onError themselves. It sees failures from send, the typed errors
     * built in convert and anything the converter throws, each first passed through toNetError.
     */
    @NonNull
    private static <T> Observable<T> execute(@NonNull BaseRequest<T> request,
                                             @NonNull Function<Result<ResponseBody>, Observable<T>> converter,
                                             @Nullable ViewActionHolder holder) {
        return send(request)
                .flatMap(result -> convert(request, result, converter))
                .doOnError(throwable -> toNetError(throwable).onError(request, holder));
    }

    @NonNull
    private static <T> Observable<Result<ResponseBody>> send(@NonNull BaseRequest<T> request) {
        RequestService service = RetrofitManager.getInstance().createService(RequestService.class);
        Map<String, Object> headers = request.getHeaders() != null ? request.getHeaders() : new HashMap<>();
        Map<String, Object> fields = request.getFields() != null ? request.getFields() : new HashMap<>();
        // For post_body the request's own body object is sent when set. Otherwise the fields map
        // itself becomes the body and is serialized by the converter of the Retrofit instance.
        if ("post_body".equals(request.getPostType())) {
            Object body = request.getRequestBody();
            return service.post(request.getUrl(), body != null ? body : fields, headers);
        }
        if ("post_form".equals(request.getPostType())) {
            Object body = request.getRequestBody();
            // A ready-made RequestBody, such as a multipart body, is sent unchanged and the fields
            // map is ignored. Any other body object on a post_form request is not sent, and the
            // fields are form-encoded instead.
            if (body instanceof RequestBody) {
                return service.post(request.getUrl(), body, headers);
            }
            return service.postForm(request.getUrl(), fields, headers);
        }
        // Example: postType null, url ".../list" and fields {page=1} give GET .../list?page=1 with
        // the given headers.
        return service.get(request.getUrl(), fields, headers);
    }

    /**
     * The RxJava2 Result does not emit onError for transport failures; it carries either an error
     * or a response, and this method turns each case into its own error type. The 401 check must
     * stay before isSuccessful, since 401 is also unsuccessful and would otherwise become a
     * ResponseCodeError. Example: 200 goes to the converter, 401 gives TokenError, and 404 or 500
     * gives ResponseCodeError.
     */
    @NonNull
    private static <T> Observable<T> convert(@NonNull BaseRequest<T> request, @NonNull Result<ResponseBody> result,
                                             @NonNull Function<Result<ResponseBody>, Observable<T>> converter) throws Exception {
        if (result.isError() || result.response() == null) {
            return Observable.error(new ConnectivityError(result.error()));
        }
        Response<ResponseBody> response = result.response();
        // 401 表示 token 已失效
        if (response.code() == 401) {
            return Observable.error(new TokenError(request));
        }
        if (!response.isSuccessful()) {
            return Observable.error(new ResponseCodeError(response));
        }
        return converter.apply(result);
    }

    /**
     * Errors already of the network error type keep their own onError behaviour. Anything else,
     * such as an exception thrown by the converter, is wrapped in ExceptionError with its message,
     * which may be null.
     */
    @NonNull
    private static BaseNetError toNetError(@NonNull Throwable throwable) {
        if (throwable instanceof BaseNetError) {
            return (BaseNetError) throwable;
        }
        return new ExceptionError(throwable, throwable.getMessage());
    }

    /**
     * 所有请求共用的 Retrofit 接口，地址是完整的 url
     */
    interface RequestService {

        /**
         * Each method returns Result, so HTTP and transport failures arrive as values for convert
         * to classify rather than as stream errors.
         */
        @GET
        Observable<Result<ResponseBody>> get(@Url String url, @QueryMap Map<String, Object> query,
                                             @HeaderMap Map<String, Object> headers);

        @FormUrlEncoded
        @POST
        Observable<Result<ResponseBody>> postForm(@Url String url, @FieldMap Map<String, Object> fields,
                                                  @HeaderMap Map<String, Object> headers);

        /**
         * An object that is already a RequestBody is sent unchanged; any other object is
         * serialized by the Retrofit instance's converter.
         */
        @POST
        Observable<Result<ResponseBody>> post(@Url String url, @Body Object body,
                                              @HeaderMap Map<String, Object> headers);
    }
}
