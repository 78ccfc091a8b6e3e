// Stand-in for ML Kit's on-device Translator (com.google.mlkit:translate), which is not served
// here. It hands on to Debian's apertium (packages apertium and apertium-eng-spa, which give the
// English <-> Spanish pairs): a pair's "model" is the apertium mode named by the two languages'
// ISO 639-3 codes (en -> es is mode "eng-spa"). downloadModelIfNeeded downloads nothing; its task
// fails when `apertium -l` does not list the mode. translate feeds the text to
// `apertium -u <mode>` (-u drops apertium's unknown-word marks) and answers its output. Both run
// on a background thread; listeners added without an executor run on the main thread. After
// close, both fail, as a closed ML Kit client does.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Translator {

    private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "translate");
        thread.setDaemon(true);
        return thread;
    });

    private final TranslatorOptions options;
    private volatile boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Tasks.call(BACKGROUND, () -> {
            if (closed) {
                throw new IllegalStateException("Translator is closed");
            }
            String mode = mode();
            for (String line : run(null, "apertium", "-l").split("\n")) {
                if (line.trim().equals(mode)) {
                    return null;
                }
            }
            throw new IllegalStateException("No apertium pair " + mode + " is installed");
        });
    }

    public Task<String> translate(String text) {
        return Tasks.call(BACKGROUND, () -> {
            if (closed) {
                throw new IllegalStateException("Translator is closed");
            }
            File input = File.createTempFile("translate", ".txt");
            try {
                try (OutputStream out = new FileOutputStream(input)) {
                    out.write(text.getBytes("UTF-8"));
                }
                return run(input, "apertium", "-u", mode());
            } finally {
                input.delete();
            }
        });
    }

    /** Each call runs its own apertium process, so closing leaves nothing else to release. */
    public void close() {
        closed = true;
    }

    private String mode() {
        return new Locale(options.sourceLanguage).getISO3Language() + "-"
                + new Locale(options.targetLanguage).getISO3Language();
    }

    /** Runs the command with stdin from input (none when null) and answers its stdout. */
    private static String run(File input, String... command) throws IOException, InterruptedException {
        ProcessBuilder builder = new ProcessBuilder(command).redirectError(new File("/dev/null"));
        if (input != null) {
            builder.redirectInput(input);
        }
        Process process = builder.start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                output.write(buffer, 0, n);
            }
        }
        if (process.waitFor() != 0) {
            throw new IOException(command[0] + " exited with " + process.exitValue());
        }
        return output.toString("UTF-8");
    }
}
