package com.ixrotix.panda.android.lib.location.config;

/**
 * Empty marker annotations. With no retention given, they are not visible at runtime.
 */
interface OptionsLimit {
    @interface HorizontalAccuracy {}

    @interface VerticalAccuracy {}

    @interface SpeedAccuracy {}

    @interface BearingAccuracy {}

    @interface PowerRequirement {}
}
