// Stand-in for mapbox-java 6's RouteOptions (the served 5.8.0 lacks coordinatesList).
package com.mapbox.api.directions.v5.models;

import com.mapbox.geojson.Point;

import java.util.List;

public final class RouteOptions {
    private final String profile;
    private final String overview;
    private final List<Point> coordinatesList;

    private RouteOptions(Builder builder) {
        profile = builder.profile;
        overview = builder.overview;
        coordinatesList = builder.coordinatesList;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String profile() {
        return profile;
    }

    public String overview() {
        return overview;
    }

    public List<Point> coordinatesList() {
        return coordinatesList;
    }

    public static final class Builder {
        private String profile;
        private String overview;
        private List<Point> coordinatesList;

        public Builder profile(String profile) {
            this.profile = profile;
            return this;
        }

        public Builder overview(String overview) {
            this.overview = overview;
            return this;
        }

        public Builder coordinatesList(List<Point> coordinatesList) {
            this.coordinatesList = coordinatesList;
            return this;
        }

        /**
         * Unset fields stay null here, whereas mapbox-java's build() throws when a required one,
         * such as profile, is missing.
         */
        public RouteOptions build() {
            return new RouteOptions(this);
        }
    }
}
