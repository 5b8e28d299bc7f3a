package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stores a bitmap and returns the file written.
 */
public interface PictureSaver {

    Object saveBitmap(Bitmap bitmap, Uri uri, Continuation<? super File> continuation) throws FileNotFoundException;
}
