/*
 * Suspends to load a uri with an optional bitmap; the pair may be null.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import java.io.IOException

interface LatestThumbnailProvider {
    @Throws(IOException::class)
    suspend fun loadLatestThumbnail(): Pair<Uri, Bitmap?>?
}
