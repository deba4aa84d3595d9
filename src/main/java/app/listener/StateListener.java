/*
 * onStart and onStop default to no-ops, so implementers must supply only the other four callbacks.
 */
package app.listener;

public interface StateListener {

    void onCreate();

    void onDestroy();

    default void onStart() {

    }

    default void onStop() {

    }

    void onFinish();

    void onError();

}
