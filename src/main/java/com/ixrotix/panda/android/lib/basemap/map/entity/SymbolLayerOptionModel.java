/*
 * Describes a symbol layer through a nested Builder: the placement is fixed at construction,
 * spacing, icon id and size can be set, and build fills a new model whose rotation is always 0 and
 * whose overlap flag is always true, because the builder has no setters for those two.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity;

/**
 * An icon repeated along a line or placed at points, drawn as its own symbol layer.
 */
public class SymbolLayerOptionModel {

    /**
     * Placement values for the Builder constructor; the string is stored unchecked.
     */
    public static final String SymbolPlacementLine = "line";
    public static final String SymbolPlacementLineCenter = "line-center";
    public static final String SymbolPlacementPoint = "point";

    private String symbolPlacement;
    private double symbolSpacing;
    private String iconImage;
    private double iconSize;
    private double iconRotate;
    private boolean iconAllowOverlap;

    public String getSymbolPlacement() {
        return symbolPlacement;
    }

    public double getSymbolSpacing() {
        return symbolSpacing;
    }

    /**
     * Id of an image already added to the map style.
     */
    public String getIconImage() {
        return iconImage;
    }

    public double getIconSize() {
        return iconSize;
    }

    public double getIconRotate() {
        return iconRotate;
    }

    public boolean isIconAllowOverlap() {
        return iconAllowOverlap;
    }

    private SymbolLayerOptionModel() {
    }

    public static class Builder {
        /**
         * Defaults: spacing 250, size 1, no rotation, and icons may overlap so every repeat along
         * the line shows.
         */
        private final String symbolPlacement;
        private double symbolSpacing = 250d;
        /**
         * Stays null unless withIconImage is called, and build passes the null on.
         */
        private String iconImage;
        private double iconSize = 1d;

        public Builder(String symbolPlacement) {
            this.symbolPlacement = symbolPlacement;
        }

        /**
         * Each call creates a separate model, and since every field is a primitive or a string,
         * later builder changes do not reach models already built.
         */
        public SymbolLayerOptionModel build() {
            SymbolLayerOptionModel model = new SymbolLayerOptionModel();
            model.symbolPlacement = symbolPlacement;
            model.symbolSpacing = symbolSpacing;
            model.iconImage = iconImage;
            model.iconSize = iconSize;
            model.iconRotate = 0d;
            model.iconAllowOverlap = true;
            return model;
        }

        public Builder withSymbolSpacing(double symbolSpacing) {
            this.symbolSpacing = symbolSpacing;
            return this;
        }

        public Builder withIconImage(String iconImage) {
            this.iconImage = iconImage;
            return this;
        }

        public Builder withIconSize(double iconSize) {
            this.iconSize = iconSize;
            return this;
        }
    }
}
