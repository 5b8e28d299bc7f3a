/*
 * Turns a saved picture file into a file uri, a viewing intent for that uri typed as JPEG, and a
 * scaled thumbnail paired with its file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

import kotlin.Pair;

/**
 * The uri, the viewing intent and the thumbnail of a saved picture.
 */
public final class FileHelper {
    private FileHelper() {
    }

    public static Uri toUri(File file, Context context) {
        // Uri.fromFile gives a file-scheme uri built from the file's path.
        return Uri.fromFile(file);
    }

    public static Intent createViewIntent(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(toUri(file, context), "image/jpeg");
        return intent;
    }

    public static Pair<File, Bitmap> createThumbnail(File file, int width, int height) {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
        // createScaledBitmap then throws.
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        // The thumbnail is stretched to exactly width by height, with filtering, whatever the
        // picture's aspect ratio.
        return new Pair<>(file, Bitmap.createScaledBitmap(picture, width, height, true));
    }
}
