/*
 * Passes crash-tracker calls to Firebase Crashlytics: a device id becomes a custom key, a user id
 * becomes the Crashlytics user, and throwables are recorded as non-fatal exceptions.
 */
package app.crashreport

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerListener

class FirebaseCrashReporter : BugTrackerListener {
    /**
     * A null id is ignored, and returning this lets the setter calls be chained.
     */
    override fun setDeviceId(deviceId: String?):BugTrackerListener{
        if (deviceId != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("app_device_id", deviceId)
        }
        return this
    }

    override fun reportThrowable(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun setUserId(userId: Any?):BugTrackerListener {
        if (userId != null) {
            FirebaseCrashlytics.getInstance().setUserId(userId.toString())
        }
        return this
    }

}
