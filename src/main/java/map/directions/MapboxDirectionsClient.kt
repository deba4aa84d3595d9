/*
 * Requests routes through the given coordinates from the Mapbox Directions service and converts
 * them into DirectionsRouteModel objects. requestRoutes builds route options that ask for full
 * overview geometry. It wraps them with the token in a MapboxDirections call and enqueues that
 * call. The Retrofit callback then calls exactly one of successCallback or failCallBack. Success
 * requires an HTTP success with a non-empty routes list; every other outcome reports a message
 * string.
 */
package map.directions

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.navigation.entity.DirectionsRouteModel
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object MapboxDirectionsClient {
    private fun buildOptions(profile: String, lngLatList: List<LngLatModel>): RouteOptions {
        // The coordinates keep the order of the list. Point.fromLngLat takes longitude first, so
        // each model's lng and lat map in that order.
        return RouteOptions.builder()
            .profile(profile)
            .overview("full")
            .coordinatesList(lngLatList.map { point ->
                Point.fromLngLat(point.lng, point.lat)
            })
            .build()
    }

    private fun buildRequest(token: String, profile: String, lngLatList: List<LngLatModel>): MapboxDirections {
        return MapboxDirections.builder()
            .accessToken(token)
            .routeOptions(buildOptions(profile, lngLatList))
            .build()
    }

    private fun extractRoutes(response: Response<DirectionsResponse>): List<DirectionsRoute>? {
        // A response without a body yields null instead of throwing.
        val directionRoot: DirectionsResponse = response.body() ?: return null
        return directionRoot.routes()
    }

    private fun toRouteModels(routes: List<DirectionsRoute>): List<DirectionsRouteModel> {
        // A missing routeIndex or geometry becomes an empty string, and a missing weight becomes
        // 0.0. For example, a route with weight null maps to 0.0, while distance and duration pass
        // through unchanged.
        return routes.map { route ->
            DirectionsRouteModel(
                route.routeIndex() ?: "",
                route.distance(),
                route.duration(),
                route.geometry() ?: "",
                route.weight()?.toDouble() ?: 0.0
            )
        }
    }

    @JvmStatic
    fun requestRoutes(
        token: String,
        profile: String,
        lngLatList: List<LngLatModel>,
        successCallback: (List<DirectionsRouteModel>) -> Unit,
        failCallBack: (String) -> Unit
    ) {
        // The call is enqueued rather than executed, so this method returns before either callback
        // runs.
        buildRequest(token, profile, lngLatList).enqueueCall(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                if (response.isSuccessful) {
                    val routes = extractRoutes(response)
                    if (ListUtils.isEmpty(routes)) {
                        failCallBack("routes is empty")
                    } else {
                        // The non-null assertion depends on the emptiness check just above.
                        successCallback(toRouteModels(routes!!))
                    }
                } else {
                    // For a non-success HTTP status, the error body's text is reported, or
                    // "request fail" when there is no error body.
                    failCallBack(response.errorBody()?.string() ?: "request fail")
                }
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                // A cancelled call reports "canceled"; any other failure without a message reports
                // "request fail".
                when {
                    call.isCanceled -> failCallBack("canceled")
                    // The elvis fallback only satisfies the nullable type, because this branch is
                    // reached only when the message has content.
                    StringUtils.hasContent(t.message) -> failCallBack(t.message ?: "")
                    else -> failCallBack("request fail")
                }
            }
        })
    }
}
