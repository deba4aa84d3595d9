/*
 * Protocol variant that also receives activity results, together with a map of protocols keyed by
 * name.
 */
package app.webview.protocol;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import protocol.ProtocolParser;

/**
 * 需要接收页面返回结果的协议，例如跳转登录后回来再响应H5
 */
public interface ActivityResultProtocol extends ProtocolParser {

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data, @NonNull Map<String, ProtocolParser> parserMap);
}
