// Stand-in for the Mapbox Maps SDK v10 MapView (no registry here serves the SDK). No tiles are
// rendered: the view keeps its MapboxMap (camera and style) and its plugins, and its touches go
// through the served gestures library, so a drag reaches the move listeners and pans the camera, and
// a tap reaches the annotation click listeners.
package com.mapbox.maps

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardGestureDetector
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import java.util.concurrent.CopyOnWriteArrayList

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @get:JvmName("mapboxMap")
    val mapboxMap: MapboxMap = MapboxMap(this)

    internal val cameraPlugin by lazy { CameraAnimationsPlugin(mapboxMap) }
    internal val annotationPlugin by lazy { AnnotationPlugin(this) }
    internal val locationPlugin by lazy { LocationComponentPlugin() }
    internal val compassPlugin by lazy { CompassPlugin() }
    internal val logoPlugin by lazy { LogoPlugin() }
    internal val scaleBarPlugin by lazy { ScaleBarPlugin() }
    internal val attributionPlugin by lazy { AttributionPlugin() }

    internal val moveListeners = CopyOnWriteArrayList<OnMoveListener>()
    internal val gesturesManager by lazy {
        AndroidGesturesManager(context).apply {
            setMoveGestureListener(object : MoveGestureDetector.OnMoveGestureListener {
                override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
                    moveListeners.forEach { it.onMoveBegin(detector) }
                    return true
                }

                // A listener returning true has handled the move, and the camera stays.
                override fun onMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float): Boolean {
                    val handled = moveListeners.map { it.onMove(detector) }.any { it }
                    if (!handled) {
                        mapboxMap.moveBy(distanceX.toDouble(), distanceY.toDouble())
                    }
                    return true
                }

                override fun onMoveEnd(detector: MoveGestureDetector, velocityX: Float, velocityY: Float) {
                    moveListeners.forEach { it.onMoveEnd(detector) }
                }
            })
            setStandardGestureListener(object : StandardGestureDetector.SimpleStandardOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return annotationPlugin.onTap(e.x, e.y)
                }
            })
        }
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gesturesManager.onTouchEvent(event)
        return true
    }

    // No renderer runs, so the lifecycle calls have nothing to start or stop; destroying the map
    // drops the style loads it has pending.
    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onLowMemory() {
    }

    open fun onDestroy() {
        mapboxMap.onDestroy()
    }
}
