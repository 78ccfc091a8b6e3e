// Stand-in for ML Kit's Translation entry point (com.google.mlkit:translate), which is not served
// here. getClient gives a Translator that hands on to Debian's apertium.
package com.google.mlkit.nl.translate;

public final class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
