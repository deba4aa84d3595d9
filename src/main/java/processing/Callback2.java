package processing;

/**
 * 处理结果的回调
 */
public interface Callback2<T> {
    void callback(T value);
}
