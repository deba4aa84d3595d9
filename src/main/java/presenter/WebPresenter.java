/*
 * An H5Context whose whole protocol set comes from the bridge passed to its constructor.
 */
package presenter;

import androidx.annotation.NonNull;

import app.webview.context.H5Context;
import bridge.BaseBridge;

/**
 * 由桥创建，创建时即注册桥提供的全部协议
 */
public class WebPresenter extends H5Context {

    public WebPresenter(@NonNull BaseBridge bridge) {
        bridge.registerProtocols(this);
    }
}
