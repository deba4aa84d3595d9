/*
 * Describes a map polyline through the nested Builder: the builder collects type, colour resource
 * ids, width, cap, border, dash pattern, points and an optional SymbolLayerOptionModel, and build
 * copies them into a new model that exposes only getters. Both lists are handed over by reference,
 * so the builder, every model built from it and the caller share the same dash and point lists,
 * and changing one list after build changes what each model returns.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A line on the map: solid or dotted, its colour, width, cap, border, points and an optional
 * symbol layer drawn along it.
 */
public class PolyLineOptionModel {

    /**
     * Line types for the Builder constructor; the value is stored without any check.
     */
    public static final int TYPE_LINE = 1;
    public static final int TYPE_DOTTED_LINE = 2;

    /**
     * Cap values for withLineCap; the builder stores any string unchecked, and a null cap stays
     * null in the model.
     */
    public static final String LINE_CAP_ROUND = "round";
    public static final String LINE_CAP_SQUARE = "square";
    public static final String LINE_CAP_BUTT = "butt";

    private int lineType;
    /**
     * A colour resource id, not a colour value; it stays 0 when withLineColor is never called.
     */
    @ColorRes
    private int lineColor;
    private double lineWidth;
    private String lineCap;
    @ColorRes
    private int lineBorderColor;
    private double lineBorderWidth;
    private List<Double> lineDashArray;
    private List<LngLatModel> latLngModel;
    private SymbolLayerOptionModel symbolLayerOption;

    public int getLineType() {
        return lineType;
    }

    public int getLineColor() {
        return lineColor;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public String getLineCap() {
        return lineCap;
    }

    public int getLineBorderColor() {
        return lineBorderColor;
    }

    public double getLineBorderWidth() {
        return lineBorderWidth;
    }

    /**
     * Dash and gap lengths in line widths; used only by dotted lines.
     */
    public List<Double> getLineDashArray() {
        return lineDashArray;
    }

    @NonNull
    public List<LngLatModel> getLatLngModel() {
        return latLngModel;
    }

    public SymbolLayerOptionModel getSymbolLayerOption() {
        return symbolLayerOption;
    }

    private PolyLineOptionModel() {
    }

    public static class Builder {
        /**
         * Defaults: width 1, no colour, no border, no cap (drawn square), no dashes, no points and
         * no symbol layer.
         */
        private final int lineType;
        @ColorRes
        private int lineColor;
        private double lineWidth = 1d;
        private String lineCap;
        @ColorRes
        private int lineBorderColor;
        private double lineBorderWidth;
        /**
         * Each builder starts with a fresh empty list; withLineDashArray replaces it instead of
         * adding to it.
         */
        private List<Double> lineDashArray = new ArrayList<>();
        private List<LngLatModel> latLngModel = new ArrayList<>();
        private SymbolLayerOptionModel symbolLayerOption;

        public Builder(int lineType) {
            this.lineType = lineType;
        }

        /**
         * Copies each field; the two lists move over by reference, so two builds from one builder
         * share them.
         */
        public PolyLineOptionModel build() {
            PolyLineOptionModel model = new PolyLineOptionModel();
            model.lineType = lineType;
            model.lineColor = lineColor;
            model.lineWidth = lineWidth;
            model.lineCap = lineCap;
            model.lineBorderColor = lineBorderColor;
            model.lineBorderWidth = lineBorderWidth;
            model.lineDashArray = lineDashArray;
            model.latLngModel = latLngModel;
            model.symbolLayerOption = symbolLayerOption;
            return model;
        }

        public Builder withLineColor(@ColorRes int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder withLineWidth(double lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder withLineCap(String lineCap) {
            this.lineCap = lineCap;
            return this;
        }

        public Builder withLineBorderColor(@ColorRes int lineBorderColor) {
            this.lineBorderColor = lineBorderColor;
            return this;
        }

        public Builder withLineBorderWidth(double lineBorderWidth) {
            this.lineBorderWidth = lineBorderWidth;
            return this;
        }

        /**
         * Replaces the dash list by reference, so later edits to the passed list show up in built
         * models.
         */
        public Builder withLineDashArray(@NonNull List<Double> lineDashArray) {
            this.lineDashArray = lineDashArray;
            return this;
        }

        /**
         * The list is kept by reference.
         */
        public Builder withLngLatModel(@NonNull List<LngLatModel> latLngModel) {
            this.latLngModel = latLngModel;
            return this;
        }

        /**
         * null leaves the line without a symbol layer.
         */
        public Builder withSymbolLayerOption(SymbolLayerOptionModel symbolLayerOption) {
            this.symbolLayerOption = symbolLayerOption;
            return this;
        }
    }
}
