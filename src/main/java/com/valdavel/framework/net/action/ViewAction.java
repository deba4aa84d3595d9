package com.valdavel.framework.net.action;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;

/**
 * <p>交给界面执行的动作，由 ViewModel 发出，界面收到后调用 {@link #call(BaseView)}</p>
 */
public interface ViewAction {

    void call(@NonNull BaseView<?> view);
}
