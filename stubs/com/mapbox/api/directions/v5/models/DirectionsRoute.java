// Stand-in for mapbox-java 6's DirectionsRoute (the served 5.8.0 models are not on the class path).
package com.mapbox.api.directions.v5.models;

public final class DirectionsRoute {
    private final String routeIndex;
    private final Double distance;
    private final Double duration;
    private final String geometry;
    private final Double weight;

    /**
     * Routes are built here through a public constructor, but mapbox-java makes them only through
     * builder() or fromJson.
     */
    public DirectionsRoute(String routeIndex, Double distance, Double duration, String geometry, Double weight) {
        this.routeIndex = routeIndex;
        this.distance = distance;
        this.duration = duration;
        this.geometry = geometry;
        this.weight = weight;
    }

    public String routeIndex() {
        return routeIndex;
    }

    public Double distance() {
        return distance;
    }

    public Double duration() {
        return duration;
    }

    public String geometry() {
        return geometry;
    }

    public Double weight() {
        return weight;
    }
}
