/*
 * Three int codes, zero to two, for the modes of the direction map; source-only retention keeps
 * just the values.
 */
package com.jalrebex.waimai.staffnew.enumkey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Direction地图的状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DirectionMapStatus {
    int D_TO_M_TO_U = 0;
    int D_TO_M = 1;
    int D_TO_U = 2;
}
