/*
 * Saves a bitmap to a file, optionally aimed at a Uri, and returns the file written.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

public interface BitmapSaver {
    File saveBitmap(Bitmap bitmap, Uri uri) throws FileNotFoundException;
}
