// Stand-in for ML Kit's TextRecognizer (com.google.mlkit:text-recognition), whose recognizer is
// native code. It hands on to Debian's tesseract (packages tesseract-ocr and tesseract-ocr-eng):
// process writes the image's bitmap to a temporary PNG, runs `tesseract <png> stdout` on a
// background thread and answers its output as Text: each run of non-blank lines is a block, each
// line a Line. Listeners added without an executor run on the main thread.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TextRecognizer {

    private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.call(BACKGROUND, () -> {
            File png = File.createTempFile("recognize", ".png");
            try {
                try (OutputStream out = new FileOutputStream(png)) {
                    image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return toText(tesseract(png));
            } finally {
                png.delete();
            }
        });
    }

    /** Each call runs its own tesseract process, so there is nothing else to release. */
    public void close() {
    }

    private static String tesseract(File png) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout")
                .redirectError(new File("/dev/null"))
                .start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                output.write(buffer, 0, n);
            }
        }
        if (process.waitFor() != 0) {
            throw new IOException("tesseract exited with " + process.exitValue());
        }
        return output.toString("UTF-8");
    }

    /** Blank lines (tesseract also ends a page with a form feed) separate blocks. */
    private static Text toText(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        for (String line : output.split("\n")) {
            if (line.trim().isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new Text.TextBlock(lines));
                    lines = new ArrayList<>();
                }
            } else {
                lines.add(new Text.Line(line.trim()));
            }
        }
        if (!lines.isEmpty()) {
            blocks.add(new Text.TextBlock(lines));
        }
        return new Text(blocks);
    }
}
