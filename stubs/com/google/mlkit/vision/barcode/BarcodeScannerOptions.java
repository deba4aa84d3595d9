// Stand-in for ML Kit's BarcodeScannerOptions (no registry here serves ML Kit).
package com.google.mlkit.vision.barcode;

import java.util.HashSet;
import java.util.Set;

public class BarcodeScannerOptions {
    private final Set<Integer> formats;

    private BarcodeScannerOptions(Set<Integer> formats) {
        this.formats = formats;
    }

    /**
     * No formats set means every format.
     */
    boolean accepts(int format) {
        // ML Kit's FORMAT_ALL_FORMATS gets no special case in this stub: only an empty set accepts
        // every format.
        return formats.isEmpty() || formats.contains(format);
    }

    public static class Builder {
        private final Set<Integer> formats = new HashSet<>();

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats.clear();
            formats.add(format);
            for (int more : moreFormats) {
                formats.add(more);
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
