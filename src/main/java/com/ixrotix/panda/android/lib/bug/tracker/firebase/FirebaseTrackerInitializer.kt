/*
 * Registers a crash reporter with the shared BugTracker instance when androidx.startup runs this
 * initializer, and it needs no other initializer to run first.
 */
package com.ixrotix.panda.android.lib.bug.tracker.firebase

import android.content.Context
import androidx.startup.Initializer
import app.crashreport.FirebaseCrashReporter
import com.ixrotix.panda.android.lib.bug.tracker.BugTracker

class FirebaseTrackerInitializer : Initializer<Unit> {
  override fun create(context: Context) {
    initTracker(context)
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return listOf()
  }

  fun initTracker(context: Context) {
    BugTracker.instance.addTracker(FirebaseCrashReporter())
  }
}
