/*
 * Calls onActive when both wanted (acquire) and ready (setReady) hold, and calls onIdle when
 * either is withdrawn. The active and idle flags fire each callback once per transition: acquire
 * with ready false does nothing, setReady(true) fires onActive, and a repeated setReady(true)
 * fires nothing.
 */
package app.util;

/**
 * 可恢复&暂停的工具类
 */
public class PausableGate {

	public interface Listener {
		void onActive();

		default void onIdle() {
		}
	}

	private boolean wanted = false;
	private boolean ready;
	private volatile boolean active = false;
	private volatile boolean idle = false;
	private Listener listener;

	private void notifyIdle() {
		if (!idle) {
			idle = true;
			active = false;
			if (null != listener) {
				listener.onIdle();
			}
		}
	}

	private void notifyActive() {
		if (!active) {
			active = true;
			idle = false;
			if (null != listener) {
				listener.onActive();
			}
		}
	}

	public void release() {
		if (ready) {
			notifyIdle();
		}
		wanted = false;
	}

	public void acquire() {
		wanted = true;
		if (ready) {
			notifyActive();
		}
	}

	/**
	 * 设置回调，用于执行具体想要执行的操作
	 *
	 * @param listener 回调
	 */
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
		if (wanted) {
			if (ready) {
				notifyActive();
			} else {
				notifyIdle();
			}
		}
	}
}
