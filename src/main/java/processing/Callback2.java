package processing;

/**
 * Receives the result of a Processor call.
 */
public interface Callback2<T> {
    void onResult(T result);
}
