package processing;

import java.util.Map;

/**
 * 受保护配置值的处理器。
 * <p>配置值是编码后的内容，这里不做解码，也不生成签名：process 不回调，processMap 返回 null，
 * 调用方因此使用默认的 SSL 配置、不添加签名请求头。</p>
 */
public class Processor {

    public String process(String value, Callback2<String> callback) {
        return null;
    }

    public Map<String, Object> processMap(Map<String, Object> map, String path, String value) {
        return null;
    }
}
