// Stand-in for ML Kit's Barcode (no registry here serves ML Kit).
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String displayValue;
    private final Rect boundingBox;

    public Barcode(String displayValue, Rect boundingBox) {
        this.displayValue = displayValue;
        this.boundingBox = boundingBox;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
