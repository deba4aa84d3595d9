/*
 * Mapbox style URIs: the stock streets style and an account-specific style.
 */
package com.jalrebex.waimai.staffnew.widget.mapview.common.consts;

public interface MapBoxStyleConst {

    String DEFAULT_STYLE = "mapbox://styles/mapbox/streets-v11";

    String LANGUAGE_LOCAL = "mapbox://styles/example-account/clxtsmd4j00tq01qm2i4kdlld";

}
