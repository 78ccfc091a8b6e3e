// Stand-in for ML Kit's LanguageIdentifier (com.google.mlkit:language-id), which is not served
// here. identifyLanguage hands the text to the served optimaize language detector (all its
// built-in language profiles) on a background thread. As ML Kit does, the task answers the most
// likely language's BCP-47 code (base language, e.g. "en", "es", "zh") when its confidence is at
// least 0.5, and "und" otherwise; listeners added without an executor run on the main thread.
// After close, identifyLanguage fails, as a closed ML Kit client does.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LanguageIdentifier {

    private static final double CONFIDENCE_THRESHOLD = 0.5;
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "language-id");
        thread.setDaemon(true);
        return thread;
    });
    private static LanguageDetector detector;
    private volatile boolean closed;

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.call(BACKGROUND, () -> {
            if (closed) {
                throw new IllegalStateException("LanguageIdentifier is closed");
            }
            List<DetectedLanguage> languages = detector().getProbabilities(
                    CommonTextObjectFactories.forDetectingOnLargeText().forText(text));
            if (languages.isEmpty() || languages.get(0).getProbability() < CONFIDENCE_THRESHOLD) {
                return "und";
            }
            return languages.get(0).getLocale().getLanguage();
        });
    }

    /** The shared detector stays for other clients; this one takes no more calls. */
    public void close() {
        closed = true;
    }

    /** Reading the built-in profiles takes about a second, so it is done once. */
    private static synchronized LanguageDetector detector() throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        return detector;
    }
}
