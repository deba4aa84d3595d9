// Stand-in for mapbox-java 6's MapboxDirections (no registry here serves it). No request leaves the
// device: the route runs in straight segments through the given coordinates, its distance summed by
// haversine, its duration from a fixed speed per profile, and the answer comes through the caller's
// retrofit Callback.
package com.mapbox.api.directions.v5;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.RouteOptions;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MapboxDirections {
    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private final String accessToken;
    private final RouteOptions routeOptions;

    private MapboxDirections(Builder builder) {
        accessToken = builder.accessToken;
        routeOptions = builder.routeOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void enqueueCall(Callback<DirectionsResponse> callback) {
        new RouteCall().enqueue(callback);
    }

    private DirectionsResponse route() {
        List<Point> points = routeOptions.coordinatesList();
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            distance += haversine(points.get(i - 1), points.get(i));
        }
        double duration = distance / speed(routeOptions.profile());
        // Geometry is encoded at precision 6, as the route drawing decodes it.
        String geometry = LineString.fromLngLats(points).toPolyline(6);
        DirectionsRoute route = new DirectionsRoute("0", distance, duration, geometry, duration);
        return new DirectionsResponse(Collections.singletonList(route));
    }

    private static double haversine(Point from, Point to) {
        double lat1 = Math.toRadians(from.latitude());
        double lat2 = Math.toRadians(to.latitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude() - from.longitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a));
    }

    /**
     * Average speed in metres per second: about 30 km/h driving, 15 km/h cycling, 5 km/h walking.
     */
    private static double speed(String profile) {
        if (profile != null && profile.startsWith("cycling")) {
            return 15 / 3.6;
        } else if (profile != null && profile.startsWith("walking")) {
            return 5 / 3.6;
        }
        return 30 / 3.6;
    }

    public static final class Builder {
        private String accessToken;
        private RouteOptions routeOptions;

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder routeOptions(RouteOptions routeOptions) {
            this.routeOptions = routeOptions;
            return this;
        }

        /**
         * No checks are made here, unlike mapbox-java, whose builder throws ServicesException when
         * the access token is missing or not valid.
         */
        public MapboxDirections build() {
            return new MapboxDirections(this);
        }
    }

    private final class RouteCall implements Call<DirectionsResponse> {
        private boolean executed;
        private boolean canceled;

        @Override
        public Response<DirectionsResponse> execute() throws IOException {
            executed = true;
            if (canceled) {
                throw new IOException("Canceled");
            }
            return Response.success(route());
        }

        /**
         * Answers on the main thread, as retrofit does on Android.
         */
        @Override
        public void enqueue(Callback<DirectionsResponse> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    callback.onResponse(this, execute());
                } catch (IOException e) {
                    callback.onFailure(this, e);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<DirectionsResponse> clone() {
            return new RouteCall();
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.mapbox.com/directions/v5/mapbox/"
                    + routeOptions.profile() + "?access_token=" + accessToken).build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
