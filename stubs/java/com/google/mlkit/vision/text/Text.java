// Stand-in for ML Kit's recognized Text (com.google.mlkit:text-recognition): blocks of lines.
// Only what the app reads is present: textBlocks, each block's lines, each line's text.
package com.google.mlkit.vision.text;

import java.util.List;

public final class Text {

    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static final class TextBlock {

        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static final class Line {

        private final String text;

        Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
