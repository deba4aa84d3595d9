/*
 * Forwards an integer event type to the tracking library's shared instance; the class has only
 * static use.
 */
package tracking;

import com.ixrotix.panda.android.lib.event.tracker.PandaDataAPI;

/**
 * 业务事件打点，按事件类型交给展示打点上报
 */
public class EventTracker {

    private EventTracker() {
    }

    public static void track(int eventType) {
        PandaDataAPI.sharedInstance().track(eventType);
    }
}
