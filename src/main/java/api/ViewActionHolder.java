/*
 * Lets any code hand a view action to a holder's LiveData from whatever thread it runs on.
 */
package api;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.valdavel.framework.net.action.ViewAction;

/**
 * <p>持有界面动作的 LiveData，界面观察它并执行收到的动作</p>
 */
public interface ViewActionHolder {

    @NonNull
    MutableLiveData<ViewAction> getViewAction();

    /**
     * 把动作发给界面，holder 为空时不做任何事
     */
    static void dispatchViewAction(@Nullable ViewActionHolder holder, @NonNull ViewAction action) {
        if (holder == null) {
            return;
        }
        // setValue is only allowed on the main thread; postValue defers to it, and several posts
        // before it runs keep only the last action.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            holder.getViewAction().setValue(action);
        } else {
            holder.getViewAction().postValue(action);
        }
    }
}
