// Stand-in for mapbox-java 6's DirectionsResponse (the served 5.8.0 models are not on the class path).
package com.mapbox.api.directions.v5.models;

import java.util.List;

public final class DirectionsResponse {
    private final List<DirectionsRoute> routes;

    public DirectionsResponse(List<DirectionsRoute> routes) {
        this.routes = routes;
    }

    public List<DirectionsRoute> routes() {
        return routes;
    }
}
