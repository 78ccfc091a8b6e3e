// Stand-in for ML Kit's TextRecognition entry point (com.google.mlkit:text-recognition), whose
// recognizer is native code. getClient gives a TextRecognizer that hands on to Debian's tesseract.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
