package protocol;

import androidx.annotation.NonNull;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;
import com.valdavel.framework.common.webview.protocol.error.ZalraTorException;

import java.util.Map;

/**
 * 一个H5协议：按名字注册，收到同名调用时执行
 */
public interface ProtocolParser {

    /**
     * 协议名，与H5调用时的 path 一致
     */
    @NonNull
    String getName();

    /**
     * @param parserMap 当前页面注册的全部协议，按名字索引
     * @return 立即回给H5的响应
     */
    @NonNull
    BaseH5ResponseModel execute(@NonNull ProtocolModel model, @NonNull Map<String, ProtocolParser> parserMap) throws ZalraTorException;
}
