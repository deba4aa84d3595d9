// Stand-in for ML Kit's BarcodeScanner (no registry here serves ML Kit). It finds the QR code an
// InputImage shows (see InputImage) when its options accept QR codes.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.List;

public class BarcodeScanner implements Detector<List<Barcode>> {
    private final BarcodeScannerOptions options;
    private boolean closed;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        List<Barcode> barcodes = new ArrayList<>();
        if (image.getCodeText() != null && options.accepts(Barcode.FORMAT_QR_CODE)) {
            barcodes.add(new Barcode(image.getCodeText(), image.getCodeBox()));
        }
        return Tasks.forResult(barcodes);
    }

    @Override
    public void close() {
        closed = true;
    }
}
