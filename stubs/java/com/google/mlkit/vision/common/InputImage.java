// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), the image handed to a
// recognizer. ML Kit's text recognition runs native code, so the whole of it is replaced here
// (see TextRecognizer). Only the factory the app calls is present: fromBitmap turns the bitmap
// upright by rotating it clockwise by rotationDegrees, as ML Kit reads that value.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class InputImage {

    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees == 0) {
            return new InputImage(bitmap);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        return new InputImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The upright bitmap. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
