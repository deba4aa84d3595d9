// Stand-in for ML Kit's InputImage (no registry here serves ML Kit). No pixels are decoded: a picture
// stands as the text of the code it shows and, for a camera frame, where that code lies in the view.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class InputImage {
    private final String codeText;
    private final Rect codeBox;

    /**
     * Stand-in only: a frame whose code reads codeText (null for none) and lies in codeBox.
     */
    public InputImage(String codeText, Rect codeBox) {
        this.codeText = codeText;
        this.codeBox = codeBox;
    }

    /**
     * Reads the picture at imageUri; its text is taken as the code it shows, with no position.
     */
    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) {
                throw new IOException("Cannot open " + imageUri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
            return new InputImage(text.isEmpty() ? null : text, null);
        }
    }

    public String getCodeText() {
        return codeText;
    }

    public Rect getCodeBox() {
        return codeBox;
    }
}
