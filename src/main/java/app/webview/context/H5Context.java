/*
 * Stores a page's H5 protocols keyed by getName, which BaseH5Handler reads to find a message's
 * protocol.
 */
package app.webview.context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import protocol.ProtocolParser;

/**
 * 一个页面注册的全部H5协议，按协议名索引；同名后注册的覆盖先注册的
 */
public class H5Context {

    private final Map<String, ProtocolParser> host = new HashMap<>();

    public void register(@NonNull ProtocolParser protocol) {
        host.put(protocol.getName(), protocol);
    }

    @NonNull
    public Map<String, ProtocolParser> getHost() {
        // Returns the live map rather than a copy.
        return host;
    }
}
