/*
 * Ties one page to the H5 layer: a subclass registers its protocols on the given H5Context and may
 * keep its message handler in the shared handler field.
 */
package bridge;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;

import app.webview.context.H5Context;
import app.webview.handler.BaseH5Handler;

/**
 * 页面与H5之间的桥：子类决定注册哪些协议，消息处理器首次使用时创建
 */
public abstract class BaseBridge {

    @NonNull
    protected final BaseView<?> view;

    protected BaseH5Handler handler;

    public BaseBridge(@NonNull BaseView<?> view) {
        this.view = view;
    }

    public abstract void registerProtocols(@NonNull H5Context h5Context);
}
