/*
 * Abstract base for LocationClient implementations, taking a context, request options and a
 * combined listener as plain constructor parameters.
 */
package app.location2

import android.content.Context
import com.ixrotix.panda.android.lib.location.listener.collection.CombinedLocationListener
import options.RequestOptions

internal abstract class BaseLocationClient(
    context: Context,
    requestOptions: RequestOptions,
    listener: CombinedLocationListener
): LocationClient
