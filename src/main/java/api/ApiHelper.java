/*
 * Wraps RequestExecutor for a host that owns a view-action LiveData, returning observables whose
 * results arrive on the Android main thread.
 */
package api;

import androidx.annotation.NonNull;

import app.request.BaseRequest;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import request.RequestExecutor;

/**
 * <p>ViewModel 发请求用的帮助类，结果在主线程回调</p>
 */
public class ApiHelper {

    @NonNull
    private final ViewActionHolder host;

    public ApiHelper(@NonNull ViewActionHolder host) {
        this.host = host;
    }

    @NonNull
    public ViewActionHolder getHost() {
        return host;
    }

    /**
     * 发送请求，出错时界面显示错误提示
     */
    @NonNull
    public <T> Observable<T> execute(@NonNull BaseRequest<T> request) {
        // The host is handed to RequestExecutor here, unlike executeNoToast; observeOn only moves
        // downstream emissions, so the request itself keeps its own thread.
        return RequestExecutor.execute(request, host).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送请求，出错时不显示错误提示
     */
    @NonNull
    public <T> Observable<T> executeNoToast(@NonNull BaseRequest<T> request) {
        return RequestExecutor.execute(request).observeOn(AndroidSchedulers.mainThread());
    }
}
