/*
 * Combines both Android gesture listener interfaces with an onTouch entry point, so one object can
 * receive raw events and also act as the listener for its own detectors. TouchDefaults holds
 * static fixed answers that GesturePresenter and WidgetPresenter pass on for the callbacks they
 * don't handle themselves.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public interface TouchPresenter extends GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    boolean onTouch(View view, MotionEvent event);

    public final static class TouchDefaults {
        public static boolean onSingleTapUpDefault(TouchPresenter presenter, MotionEvent e) {
            return false;
        }

        public static void onShowPressDefault(TouchPresenter presenter, MotionEvent e) {
        }

        public static boolean onFlingDefault(TouchPresenter touchPresenter, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Intrinsics.checkParameterIsNotNull(e2, "e2");
            return false;
        }

        /**
         * Returns true so the scale detector goes on reporting onScale for the rest of the pinch.
         * The other defaults return false and leave the event unconsumed.
         */
        public static boolean onScaleBeginDefault(TouchPresenter touchPresenter, ScaleGestureDetector detector) {
            return true;
        }

        public static void onScaleEndDefault(TouchPresenter touchPresenter, ScaleGestureDetector detector) {
        }

        public static boolean onDownDefault(TouchPresenter touchPresenter, MotionEvent e) {
            return false;
        }

        public static boolean onScrollDefault(TouchPresenter touchPresenter, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
    }
}
