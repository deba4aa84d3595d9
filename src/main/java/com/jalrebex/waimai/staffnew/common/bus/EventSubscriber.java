package com.jalrebex.waimai.staffnew.common.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valdavel.framework.common.rx.DisposableManager;
import com.valdavel.framework.common.rx.Rx2Bus;

import java.util.function.Consumer;

import io.reactivex.disposables.Disposable;
import scheduler.SchedulerProvider;

/**
 * 订阅 Rx2Bus 上的事件：在主线程回调，页面销毁时取消订阅
 */
public class EventSubscriber {

    /**
     * The subscription is kept under ownerClass in DisposableManager, so the owning page's
     * disposeAll also ends it; the owner's ON_DESTROY ends it for fragments and other owners.
     */
    public static <T> void subscribe(@NonNull Class<?> ownerClass, @NonNull Class<T> eventType,
                                     @NonNull LifecycleOwner owner, @NonNull Consumer<T> consumer) {
        Disposable disposable = Rx2Bus.getInstance().toObservable(eventType)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(consumer::accept);
        DisposableManager.addDisposable(ownerClass, disposable);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
    }
}
