/*
 * Turns one JSON message from a web page into a protocol call. handleMessage parses it into a
 * ProtocolModel, looks up the protocol registered in H5Context under the model's path, and passes
 * it to the subclass's executeProtocol. The result goes to onProtocolResponse. Every failure along
 * the way reaches onProtocolError as a ZalraTorException, which carries the message's callback
 * name once parsing has succeeded.
 */
package app.webview.handler;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSON;
import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;
import com.valdavel.framework.common.webview.protocol.error.ZalraTorException;

import java.util.HashMap;
import java.util.Map;

import app.webview.context.H5Context;
import protocol.ProtocolParser;
import zalrator.ZalraTorError;

/**
 * 处理H5发来的协议消息：解析、找到同名协议执行、回复结果；任何失败都转成 ZalraTorException 交给子类
 */
public abstract class BaseH5Handler {

    @NonNull
    protected final BaseView<?> view;

    @NonNull
    private final H5Context h5Context;

    /**
     * 执行过的协议，按名字保存，供页面返回结果、返回键、销毁时通知
     */
    private final Map<String, ProtocolParser> protocols = new HashMap<>();

    public BaseH5Handler(@NonNull BaseView<?> view, @NonNull H5Context h5Context) {
        this.view = view;
        this.h5Context = h5Context;
    }

    @NonNull
    protected H5Context getH5Context() {
        return h5Context;
    }

    @NonNull
    protected Map<String, ProtocolParser> getProtocols() {
        return protocols;
    }

    /**
     * 须在主线程调用
     */
    public void handleMessage(String jsonStr) {
        // Declared outside the try so the catch blocks can tell whether parsing got far enough to
        // supply a callback name. A parse failure leaves it null, so the error goes out without
        // one.
        ProtocolModel model = null;
        try {
            model = parseMessage(jsonStr);
            ProtocolParser protocol = h5Context.getHost().get(model.getPath());
            if (protocol == null) {
                throw new ZalraTorException(ZalraTorError.APP_NO_THIS_SERVICE);
            }
            // onProtocolResponse runs inside the try, so an exception it throws is also reported
            // through onProtocolError.
            onProtocolResponse(executeProtocol(protocol, model));
        } catch (ZalraTorException e) {
            onProtocolError(model == null ? e : e.setCallBackName(model.getCallback()));
        } catch (Exception e) {
            // Any other exception, such as a runtime error inside a protocol, is wrapped with
            // EXECUTE_SERVICE_CATCH_ERROR.
            ZalraTorException exception = new ZalraTorException(e, ZalraTorError.EXECUTE_SERVICE_CATCH_ERROR);
            onProtocolError(model == null ? exception : exception.setCallBackName(model.getCallback()));
        }
    }

    @NonNull
    private ProtocolModel parseMessage(String jsonStr) throws ZalraTorException {
        // Checked first so an empty or null string gets its own error code instead of a parse
        // error.
        if (TextUtils.isEmpty(jsonStr)) {
            throw new ZalraTorException(ZalraTorError.CONTENT_IS_EMPTY);
        }
        ProtocolModel model;
        try {
            model = JSON.parseObject(jsonStr, ProtocolModel.class);
        } catch (RuntimeException e) {
            throw new ZalraTorException(e, ZalraTorError.CONTENT_IS_ILLEGAL);
        }
        // parseObject can return null without throwing, and that case gets a separate code.
        if (model == null) {
            throw new ZalraTorException(ZalraTorError.CONTENT_CONVERT_MODEL_ERROR);
        }
        return model;
    }

    /**
     * 非 ZalraTorException 的异常按未知错误处理
     */
    protected void dispatchProtocolError(@NonNull Throwable e, @NonNull Consumer<ZalraTorException> consumer) {
        // An existing ZalraTorException is passed on as is so its error code survives, and
        // anything else is wrapped as UNKNOWN_ERROR.
        if (e instanceof ZalraTorException) {
            consumer.accept((ZalraTorException) e);
        } else {
            consumer.accept(new ZalraTorException(e, ZalraTorError.UNKNOWN_ERROR));
        }
    }

    protected abstract BaseH5ResponseModel executeProtocol(@NonNull ProtocolParser protocol, @NonNull ProtocolModel protocolModel) throws ZalraTorException;

    protected abstract void onProtocolResponse(@NonNull BaseH5ResponseModel responseModel);

    protected abstract void onProtocolError(@NonNull Throwable e);
}
