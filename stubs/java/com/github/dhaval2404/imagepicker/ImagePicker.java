// Stand-in for Dhaval2404's ImagePicker library (com.github.dhaval2404:imagepicker), which builds
// an intent that picks an image and hands back its Uri as the result's data. Not served here.
// This stand-in's intent opens the system gallery (ACTION_PICK on the images collection), so the
// picked image's Uri comes back as data.getData() with RESULT_OK, as callers read it. It does no
// cropping, compression or resizing: crop(), compress() and maxResultSize() are accepted and the
// gallery's image is handed back as it is. Only the calls the app makes are present.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {

    /** The result code of a failed pick; its message is in the result under EXTRA_ERROR. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;
    private static final String EXTRA_ERROR = "imagepicker.error";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder galleryOnly() {
            return this;
        }

        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void createIntent(Function1<? super Intent, Unit> onResult) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            onResult.invoke(intent);
        }
    }
}
