/*
 * Describes one shape to draw, holding fill and outline color resources, a line width, a sort
 * value, a coordinate list, an id, and an optional entry to place it above or below. The
 * constructor is private, so instances come only from the nested Builder, whose build copies its
 * current settings into a new model that exposes getters only. The coordinate list is stored by
 * reference, so later edits to that list show through every model built with it.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity;

import app.res.ColorRes2;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.util.List;

public class PolygonOptionModel {

    public static final String DRAW_TYPE_LINE = "line";
    public static final String DRAW_TYPE_POLYGON = "polygon";

    @ColorRes
    private int fillColor;
    private double sort;
    @ColorRes
    private int fillOutlineColor;
    private List<LngLatModel> lngLatList;
    private double lineWidth;
    private String uniqueId;

    /**
     * When set through the Builder, at most one of above and below is non-null, because each
     * with-method clears the other. Both are null by default.
     */
    private String above;
    private String below;

    public String getAbove() {
        return above;
    }

    public String getBelow() {
        return below;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getFillOutlineColor() {
        return fillOutlineColor;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public List<LngLatModel> getLngLatList() {
        return lngLatList;
    }

    public double getSort() {
        return sort;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    private PolygonOptionModel() {
    }

    /**
     * The defaults are 1 for sort and lineWidth, colors from ColorRes2, null placement fields and
     * no coordinate list. A model built without withLngLatList therefore returns null from
     * getLngLatList.
     */
    public static class Builder {
        private double sort = 1d;
        private List<LngLatModel> lngLatList;
        @ColorRes
        private int fillColor = ColorRes2.c_50289af8;
        @ColorRes
        private int fillOutlineColor = ColorRes2.c_289af8;
        private double lineWidth = 1d;
        private final String uniqueId;
        private String below = null;
        private String above = null;

        public Builder(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        /**
         * Each call returns a new model with the builder's current values, so one builder can
         * yield several models that all share the same list reference.
         */
        public PolygonOptionModel build() {
            PolygonOptionModel polygonOption = new PolygonOptionModel();
            polygonOption.fillColor = fillColor;
            polygonOption.sort = sort;
            polygonOption.fillOutlineColor = fillOutlineColor;
            polygonOption.lngLatList = lngLatList;
            polygonOption.lineWidth = lineWidth;
            polygonOption.uniqueId = uniqueId;
            polygonOption.above = above;
            polygonOption.below = below;
            return polygonOption;
        }

        /**
         * The last call wins: withBelow("a").withAbove("b") leaves above as "b" and below as null.
         */
        public Builder withAbove(String above) {
            this.above = above;
            this.below = null;
            return this;
        }

        public Builder withBelow(String below) {
            this.below = below;
            this.above = null;
            return this;
        }

        public Builder withFillColor(@ColorRes int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder withFillOutlineColor(@ColorRes int fillOutlineColor) {
            this.fillOutlineColor = fillOutlineColor;
            return this;
        }

        public Builder withLineWidth(double lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder withLngLatList(@NonNull final List<LngLatModel> lngLatList) {
            this.lngLatList = lngLatList;
            return this;
        }

        public Builder withSort(double sort) {
            this.sort = sort;
            return this;
        }
    }
}
