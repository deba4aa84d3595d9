/*
 * Bridges H5 protocol calls between a WebView and native ProtocolParser services. executeProtocol
 * runs a parser against the page's host, binds the page callback to the result and records the
 * parser by name in the shared protocol map. onProtocolResponse and replyError write responses or
 * errors back into the WebView through SchemeConfig. The public broadcast methods walk that same
 * map and forward activity results, upload-page flags, app foreground state, destroy and reset
 * signals to whichever recorded parsers implement the matching interface.
 */
package app.webview.bridge2;

import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Predicate;

import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.ListenBackProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.LifeCycleZalraTorService;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;
import com.valdavel.framework.common.webview.protocol.error.ZalraTorException;

import com.valdavel.framework.base.BaseView;
import app.webview.context.H5Context;
import app.webview.handler.BaseH5Handler;
import app.webview.protocol.ActivityResultProtocol;
import protocol.ProtocolParser;
import app.webview.scheme.SchemeConfig;
import app.webview.upload.UploadFlagProtocol;

public class WebViewProtocolHandler extends BaseH5Handler {
    @NonNull
    private final WebView webView;

    public WebViewProtocolHandler(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull H5Context context) {
        super(view, context);
        this.webView = webView;
    }

    /**
     * Only UploadFlagProtocol instances receive the flag; the isInstance test is what lets the
     * cast in applyFlag hold.
     */
    public void updateFlag(boolean hasUploadPage) {
        forEachProtocol(UploadFlagProtocol.class::isInstance,
                service -> applyFlag(hasUploadPage, service));
    }

    public void closeAll() {
        // Sends a destroy event to every registered LifeCycleZalraTorService.
        forEachProtocol(LifeCycleZalraTorService.class::isInstance,
                WebViewProtocolHandler::applyClose);
    }

    /**
     * Sends the app's foreground or background state to every registered LifeCycleZalraTorService.
     */
    public void notifyAppState(final boolean foreground) {
        forEachProtocol(LifeCycleZalraTorService.class::isInstance,
                service -> applyAppState(foreground, service));
    }

    /**
     * Each ActivityResultProtocol gets the result plus the whole protocol map, so it can reach
     * other services; other parsers are ignored.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        getProtocols()
                .forEach((name, protocolService) ->
                        dispatchActivityResult(requestCode, resultCode, data, name, protocolService));
    }

    /**
     * Parsers that are ListenBackProtocol get respondIfPending; this method removes nothing from
     * the map.
     */
    public void resetAll() {
        getProtocols()
                .forEach(WebViewProtocolHandler::resetProtocol);
    }

    private void dispatchActivityResult(final int requestCode,
                                        final int resultCode,
                                        final Intent data,
                                        final String service,
                                        final ProtocolParser protocol) {
        if (protocol instanceof ActivityResultProtocol) {
            ((ActivityResultProtocol) protocol).onActivityResult(requestCode, resultCode, data, getProtocols());
        }
    }

    private static void resetProtocol(final String action,
                                      final ProtocolParser protocol) {
        if (protocol instanceof ListenBackProtocol) {
            ((ListenBackProtocol) protocol).respondIfPending();
        }
    }

    /**
     * The predicate selects parsers and the consumer acts on them; because applyIfMatch is
     * raw-typed, T is not checked, so the predicate must only admit parsers the consumer can cast.
     */
    private <T extends ProtocolParser> void forEachProtocol(final Predicate<ProtocolParser> predicate,
                                                            final Consumer<T> consumer) {
        getProtocols()
                .forEach((name, protocol) ->
                        applyIfMatch(predicate, consumer, name, protocol));
    }

    @Override
    protected void onProtocolError(@NonNull final Throwable e) {
        // The base class's dispatchProtocolError is handed replyError, which turns a
        // ZalraTorException into a response carrying its status and callback name.
        dispatchProtocolError(e, this::replyError);
    }

    private void replyError(final ZalraTorException exception) {
        final BaseH5ResponseModel responseModel = new BaseH5ResponseModel(exception.getErrorStatus(), exception.getCallBackName());
        SchemeConfig.sendResponse(webView, responseModel);
    }

    @Override
    protected BaseH5ResponseModel executeProtocol(@NonNull final ProtocolParser protocol,
                                           @NonNull final ProtocolModel protocolModel) throws ZalraTorException {
        // If execute throws ZalraTorException, no callback is bound and the parser is not
        // recorded.
        final BaseH5ResponseModel model = protocol.execute(protocolModel, getH5Context().getHost());
        SchemeConfig.bindCallback(model, protocolModel.getCallback());
        // Recording happens after each successful call and replaces any entry under the same name,
        // which is how parsers become reachable by the broadcast methods.
        getProtocols().put(protocol.getName(), protocol);
        return model;
    }

    @Override
    protected void onProtocolResponse(@NonNull final BaseH5ResponseModel responseModel) {
        // Results not flagged for the page are dropped here, whereas replyError sends every error
        // it receives.
        if (responseModel.isCallH5()) {
            SchemeConfig.sendResponse(webView, responseModel);
        }
    }

    /**
     * Raw Predicate and Consumer let one helper serve every consumer type, so the accept call is
     * unchecked.
     */
    private static void applyIfMatch(final Predicate predicate,
                                     final Consumer consumer,
                                     final String name,
                                     final ProtocolParser parser) {
        if (predicate.test(parser)) {
            consumer.accept(parser);
        }
    }

    /**
     * Each casting helper is called from exactly one public method (updateFlag, closeAll or
     * notifyAppState), whose isInstance predicate has already checked the type.
     */
    private static void applyFlag(final boolean hasUploadPage, final ProtocolParser service) {
        ((UploadFlagProtocol) service).setHasUploadPage(hasUploadPage);
    }

    private static void applyClose(final ProtocolParser service) {
        ((LifeCycleZalraTorService) service).sendDestroyEvent();
    }

    private static void applyAppState(final boolean foreground, final ProtocolParser service) {
        ((LifeCycleZalraTorService) service).sendAppStateEvent(foreground);
    }
}
