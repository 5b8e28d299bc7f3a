/*
 * Callbacks a share flow drives: launching a share intent, reporting that no app can take it, and
 * sharing a bitmap with a completion callback.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ShareView {
    void onShareFailed(ActivityNotFoundException exception);

    void launchIntent(Intent shareIntent);

    void shareBitmap(Bitmap bitmap, Function0<Unit> shareFinishedCallback);
}
