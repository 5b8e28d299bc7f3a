/*
 * Returns the drawable id of the tutorial icon for a style, choosing the Japanese variant when the
 * default locale equals Locale.JAPAN.
 */
package unnamed;

import com.lannenix.silentcamera.R;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedIconResourceProvider implements IconResourceProvider {

    @Override
    public Object getIconResource(IconStyle style, Continuation<? super Integer> continuation) {
        int resourceId;
        switch (style) {
            case GESTURE:
                // Equality needs both language and country to match ja_JP, so a default locale of
                // plain ja gets the other icon.
                resourceId = Intrinsics.areEqual(Locale.JAPAN, Locale.getDefault()) ? R.drawable.ic_tutorial_gesture_ja : R.drawable.ic_tutorial_gesture;
                break;
            case UI:
                resourceId = Intrinsics.areEqual(Locale.JAPAN, Locale.getDefault()) ? R.drawable.ic_tutorial_ui_ja : R.drawable.ic_tutorial_ui;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return resourceId;
    }
}
