// Stand-in for Mapbox Common's location compat LocationEngineRequest (not served by any registry here).
package com.mapbox.common.location.compat;

/**
 * Unlike the Mapbox class, this stub has no getters for these settings and no PRIORITY_ constants,
 * so nothing can read a request back.
 */
public final class LocationEngineRequest {
    private final long interval;
    private final long fastestInterval;
    private final int priority;
    private final float displacement;
    private final long maxWaitTime;

    private LocationEngineRequest(Builder builder) {
        interval = builder.interval;
        fastestInterval = builder.fastestInterval;
        priority = builder.priority;
        displacement = builder.displacement;
        maxWaitTime = builder.maxWaitTime;
    }

    public static final class Builder {
        private final long interval;
        private long fastestInterval;
        private int priority;
        private float displacement;
        private long maxWaitTime;

        public Builder(long interval) {
            this.interval = interval;
        }

        public Builder setFastestInterval(long fastestInterval) {
            this.fastestInterval = fastestInterval;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setDisplacement(float displacement) {
            this.displacement = displacement;
            return this;
        }

        public Builder setMaxWaitTime(long maxWaitTime) {
            this.maxWaitTime = maxWaitTime;
            return this;
        }

        public LocationEngineRequest build() {
            return new LocationEngineRequest(this);
        }
    }
}
