// Stand-in for ML Kit's Latin-script TextRecognizerOptions (com.google.mlkit:text-recognition),
// whose recognizer is native code. The replacement recognizer (TextRecognizer) reads English.
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {

    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
