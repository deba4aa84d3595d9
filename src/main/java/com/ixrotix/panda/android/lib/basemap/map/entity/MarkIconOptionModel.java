package com.ixrotix.panda.android.lib.basemap.map.entity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * One map mark: its icon, position, size, offset, draw order and extra data. The unique id is also
 * the id of the icon image in the map style.
 */
public class MarkIconOptionModel {

    private String markIconUniqueId;
    private Bitmap bitmap;
    private LngLatModel latLng;
    private HashMap<String, Object> extras = new HashMap<>();
    private double iconSize;
    private double iconOffsetWithLeftRight;
    private double iconOffsetWithUpDown;
    private double sort;

    public String getMarkIconUniqueId() {
        return markIconUniqueId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public LngLatModel getLatLng() {
        return latLng;
    }

    /**
     * The map itself, not a copy, so entries put here travel with the mark.
     */
    @NonNull
    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public double getIconSize() {
        return iconSize;
    }

    public double getIconOffsetWithLeftRight() {
        return iconOffsetWithLeftRight;
    }

    public double getIconOffsetWithUpDown() {
        return iconOffsetWithUpDown;
    }

    public void setIconOffsetWithUpDown(double iconOffsetWithUpDown) {
        this.iconOffsetWithUpDown = iconOffsetWithUpDown;
    }

    public double getSort() {
        return sort;
    }

    private MarkIconOptionModel() {
    }

    public static class Builder {
        /**
         * Defaults: size 1, no offset, sort 0, no bitmap, no position and empty extras.
         */
        private final String markIconUniqueId;
        private Bitmap bitmap;
        private LngLatModel latLng;
        private final HashMap<String, Object> extras = new HashMap<>();
        private double iconSize = 1d;
        private double iconOffsetWithUpDown;
        private double sort;

        public Builder(String markIconUniqueId) {
            this.markIconUniqueId = markIconUniqueId;
        }

        /**
         * Each model gets its own copy of the extras.
         */
        public MarkIconOptionModel build() {
            MarkIconOptionModel model = new MarkIconOptionModel();
            model.markIconUniqueId = markIconUniqueId;
            model.bitmap = bitmap;
            model.latLng = latLng;
            model.extras = new HashMap<>(extras);
            model.iconSize = iconSize;
            model.iconOffsetWithUpDown = iconOffsetWithUpDown;
            model.sort = sort;
            return model;
        }

        public Builder withBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder withLatLng(LngLatModel latLng) {
            this.latLng = latLng;
            return this;
        }

        public Builder withExtras(@NonNull Map<String, ?> extras) {
            this.extras.putAll(extras);
            return this;
        }

        public Builder withIconSize(double iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        /**
         * Negative moves the icon up.
         */
        public Builder withIconOffsetWithUpDown(double iconOffsetWithUpDown) {
            this.iconOffsetWithUpDown = iconOffsetWithUpDown;
            return this;
        }

        /**
         * Marks with a higher sort are drawn above lower ones.
         */
        public Builder withSort(double sort) {
            this.sort = sort;
            return this;
        }
    }
}
