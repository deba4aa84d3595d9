/*
 * Filters LiveData delivery by a version counter, so an observer registered after a value was set
 * does not receive that stored value on registration. setValue bumps the counter before
 * dispatching. Every observe path wraps the caller's observer in a VersionedObserver that holds
 * the counter value at registration. The wrapper forwards only values set after that point, and
 * drops nulls unless allowNullValues is true.
 */
package com.valdavel.framework.common.livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 比如页面A -> 页面B ， 通过livedata回传数据给A，某些情况下会粘性事件的问题，该方案可以缓解一些问题
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

  /**
   * -1 means no value has been set yet, and the first setValue makes it 0. postValue needs no
   * separate bump because LiveData's postValue ends in a setValue call on the main thread, which
   * this class overrides.
   */
  private final AtomicInteger version = new AtomicInteger(-1);

  /**
   * False by default, so null values are not forwarded; a subclass sets it to pass nulls through.
   */
  protected boolean allowNullValues;



  private ProtectedUnPeekLiveData<T>.VersionedObserver wrapObserver(@NonNull final Observer<? super T> observer, int version) {
    return new VersionedObserver(observer, version);
  }

  /**
   * Adds the given observer to the observers list within the lifespan of the given owner based
   * on a version.
   */
  @SuppressWarnings("unused")
  public void observeIncludingStale(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
    // Version -1 is below any counter value reached after a setValue, so this observer also
    // receives the value already held, if one was ever set.
    super.observe(owner, wrapObserver(observer, -1));
  }

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer){
    // Example: after two setValue calls the counter is 1, and the wrapper stores 1. The replay on
    // start fails 1 < 1 and is dropped. The next setValue raises the counter to 2, and that value
    // is delivered.
    super.observe(owner, wrapObserver(observer, version.get()));
  }


  @Override
  public void observeForever(@NonNull Observer<? super T> observer) {
    super.observeForever(wrapObserver(observer, version.get()));
  }

  @Override
  public void postValue(T value) {
    super.postValue(value);
  }

  @Override
  public void removeObserver(@NonNull Observer<? super T> observer) {
    // Wrappers compare equal by the inner observer alone, so a fresh wrapper with any version
    // finds and removes the wrapper registered for the same observer.
    if (observer.getClass().isAssignableFrom(ProtectedUnPeekLiveData.VersionedObserver.class)) {
      super.removeObserver(observer);
    } else {
      super.removeObserver(wrapObserver(observer, -1));
    }
  }

  @Override
  public void setValue(T value) {
    version.getAndIncrement();
    super.setValue(value);
  }

  class VersionedObserver implements Observer<T> {

    private final Observer<? super T> observer;
    private int version;

    public VersionedObserver(@NonNull Observer<? super T> observer, int version) {
      this.observer = observer;
      this.version = version;
    }

    @Override
    public boolean equals(Object obj) {

      if (this == obj) {
        return true;
      }

      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }

      ProtectedUnPeekLiveData.VersionedObserver that = (ProtectedUnPeekLiveData.VersionedObserver) obj;

      return Objects.equals(observer, that.observer);
    }

    @Override
    public int hashCode() {
      return Objects.hash(observer);
    }

    @Override
    public void onChanged(@Nullable T t) {
      if (version < ProtectedUnPeekLiveData.this.version.get() && (allowNullValues || t != null)) {
        observer.onChanged(t);
      }
    }
  }
}
