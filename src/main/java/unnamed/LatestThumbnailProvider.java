package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

/**
 * Returns null when no image is found.
 */
public interface LatestThumbnailProvider {
    Object loadLatestThumbnail(Continuation<? super Pair<? extends Uri, Bitmap>> continuation) throws IOException;
}
