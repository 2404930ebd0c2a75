// Stands in for App Inventor: reads the media file from the app's own files.
package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import com.google.appinventor.components.runtime.Form;
import java.io.IOException;

public final class MediaUtil {
    public static BitmapDrawable getBitmapDrawable(Form form, String mediaPath) throws IOException {
        // Opens only app-private files, unlike App Inventor, which also resolves assets, URLs and
        // content URIs.
        try (var in = form.openFileInput(mediaPath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException(mediaPath + " is no image");
            }
            return new BitmapDrawable(form.getResources(), bitmap);
        }
    }
}
