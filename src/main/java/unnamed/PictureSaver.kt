/*
 * Suspends to save a bitmap, with an optional uri, and return a File; @Throws declares
 * FileNotFoundException to Java callers.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.FileNotFoundException

interface PictureSaver {

    @Throws(FileNotFoundException::class)
    suspend fun saveBitmap(bitmap: Bitmap, uri: Uri?): File
}
