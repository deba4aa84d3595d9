/*
 * Reports a fragment as visible only while its lifecycle is resumed and setUserVisible(true) was
 * the last call, and as hidden when either condition drops. The lifecycle callbacks and
 * setUserVisible both feed into notifyVisible and notifyHidden. Those two methods share a pair of
 * flags, so the listener calls alternate and repeats are swallowed.
 */
package com.ixrotix.panda.android.lib.bi.tracker.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class FragmentVisibleObserver implements LifecycleObserver {
    private VisibilityListener listener;
    private boolean userVisible;
    private boolean resumed = false;

    /**
     * Each notify method sets its own flag and clears the other, so calling setUserVisible(true)
     * twice while resumed fires onVisible only once.
     */
    private volatile boolean visibleNotified = false;
    private volatile boolean hiddenNotified = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(){
        resumed = true;
        if(userVisible){
            notifyVisible();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        if(userVisible){
            notifyHidden();
        }
        resumed = false;
    }

    public void setUserVisible(boolean userVisible){
        this.userVisible = userVisible;
        if(resumed){
            if(userVisible){
                notifyVisible();
            }else{
                notifyHidden();
            }
        }
    }

    private void notifyVisible(){
        if(!visibleNotified){
            visibleNotified = true;
            hiddenNotified = false;
            // With no listener the flags still flip, so a transition that happens before
            // setVisibilityListener is consumed without any callback.
            if(listener != null){
                listener.onVisible();
            }
        }
    }

    private void notifyHidden(){
        if(!hiddenNotified){
            hiddenNotified = true;
            visibleNotified = false;
            if(listener != null){
                listener.onHidden();
            }
        }
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.listener = listener;
    }

    public interface VisibilityListener{
        void onVisible();

        void onHidden();
    }

}
