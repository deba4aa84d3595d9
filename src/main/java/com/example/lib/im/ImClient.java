package com.example.lib.im;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * STOMP over WebSocket client: connect opens the socket and sends the CONNECT frame, disconnect
 * sends DISCONNECT and closes it. One connection at a time.
 */
public class ImClient {

    private static final ImClient instance = new ImClient();

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private WebSocket webSocket;

    private ImClient() {
    }

    public static ImClient getInstance() {
        return instance;
    }

    /**
     * An open connection is closed before the new one starts.
     */
    public synchronized void connect(String url) {
        disconnect();
        Request request = new Request.Builder().url(url).build();
        webSocket = okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                webSocket.send("CONNECT\naccept-version:1.1,1.2\nheart-beat:0,0\n\n\u0000");
            }
        });
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.send("DISCONNECT\n\n\u0000");
            webSocket.close(1000, null);
            webSocket = null;
        }
    }
}
