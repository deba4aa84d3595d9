package app.webview.bridge;

import androidx.annotation.NonNull;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;
import com.valdavel.framework.common.webview.protocol.error.ZalraTorException;

import app.webview.base.BaseH5Handler;

import app.webview.protocol.ProtocolParser;

import app.webview.context.H5Context;

import com.valdavel.framework.base.BaseView;
public class ZalraTorHandler extends BaseH5Handler {
    public ZalraTorHandler(@NonNull BaseView<?> baseView, @NonNull H5Context h5Context) {
        super(baseView, h5Context);
    }

    /**
     * The callback passed for ZalraTorException does nothing, so protocol errors get no handling
     * here.
     */
    @Override
    protected void onError(@NonNull Throwable error) {
        dispatchError(error, ZalraTorHandler::ignoreProtocolError);
    }

    private static void ignoreProtocolError(ZalraTorException protocolException) {
    }

    @NonNull
    @Override
    protected BaseH5ResponseModel handleProtocol(@NonNull ProtocolParser protocolParser, @NonNull ProtocolModel model)
            throws ZalraTorException {
        // The parser runs the model against the context's current host. Any ZalraTorException it
        // throws propagates to the caller.
        return protocolParser.execute(model, getContext().getHost());
    }
}
