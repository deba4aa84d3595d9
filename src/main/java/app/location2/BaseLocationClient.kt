package app.location2

import android.content.Context
import com.ixrotix.panda.android.lib.location.listener.collection.CombinedLocationListener
import options.LocationRequestOptions

/**
 * Constructor arguments are not kept as properties; subclasses must store what they need.
 */
abstract class BaseLocationClient(
    context: Context,
    requestOptions: LocationRequestOptions,
    listener: CombinedLocationListener
): LocationClient
