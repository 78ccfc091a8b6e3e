// Stand-in for ML Kit's DownloadConditions (com.google.mlkit:common), the network conditions a
// model download may need. Not served here. The translate stand-in downloads nothing (its
// "models" are the installed apertium language pairs), so the conditions are only carried.
package com.google.mlkit.common.model;

public final class DownloadConditions {

    private DownloadConditions() {
    }

    public static final class Builder {

        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
