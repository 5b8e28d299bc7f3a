package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Pair;

/**
 * The uri, the viewing intent and the thumbnail of a saved picture.
 */
public final class FileHelper {
    private FileHelper() {
    }

    public static Uri toUri(File file, Context context) {
        return Uri.fromFile(file);
    }

    public static Intent createViewIntent(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(toUri(file, context), "image/jpeg");
        return intent;
    }

    /**
     * Reads the file through a stream of its own: BitmapFactory.decodeFile closes its descriptor in
     * a way that fails on the JVM host (Robolectric on Java 17).
     */
    public static Pair<File, Bitmap> createThumbnail(File file, int width, int height) throws IOException {
        Bitmap picture;
        try (InputStream in = new FileInputStream(file)) {
            picture = BitmapFactory.decodeStream(in);
        }
        return new Pair<>(file, Bitmap.createScaledBitmap(picture, width, height, true));
    }
}
