// Stand-in for ML Kit's language identification entry point (com.google.mlkit:language-id),
// which is not served here. getClient() gives a LanguageIdentifier backed by the served Java
// detector com.optimaize.languagedetector:language-detector.
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {

    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
