/*
 * Loads the latest thumbnail on the IO dispatcher and hands its bitmap to the view for sharing,
 * together with a block that builds a share intent from the pair's first value; view must be
 * assigned before loadPhoto runs.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PictureLatestPresenter(
    private val usecase: LatestThumbnailProvider
) {

    lateinit var view: ShareView

    fun loadPhoto() = GlobalScope.launch(Dispatchers.Main) {
        // Any failure while loading ends the job quietly, as does a null pair or a null bitmap.
        val pair = try {
            withContext(Dispatchers.IO) { usecase.loadLatestThumbnail() }
        } catch (e: Throwable) {
            return@launch
        }

        if (null == pair || null == pair.second) return@launch

        view.shareBitmap(pair.second!!) {
            try {
                view.launchIntent(ShareIntentFactory.create(pair.first))
            } catch (e: ActivityNotFoundException) {
                view.onShareFailed(e)
            }
        }
    }
}
