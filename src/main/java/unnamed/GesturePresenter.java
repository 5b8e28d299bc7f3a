/*
 * Turns raw touch events in gesture mode into camera actions. CameraUIPresenter forwards each
 * event to onTouch, which feeds two lazily built Android detectors that call back into this same
 * object. Those callbacks reach the camera through cameraUIPresenter.getCameraPresenter(), so that
 * presenter must be set before the first gesture. A long press hands control to the UI-mode
 * presenter by changing the mode on the shared CameraUIPresenter.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Touch handling for gesture mode: tap shoots, long press switches to UI mode, pinch zooms and
 * fast flings switch camera or toggle the torch.
 */
public final class GesturePresenter implements TouchPresenter {
    /**
     * Both detectors are built on the first touch rather than in the constructor, and are reused
     * for every later event.
     */
    private final Lazy scaleGestureDetector$delegate;
    private final Lazy gestureDetector$delegate;

    public final ScaleGestureDetector getScaleGestureDetector() {
        return (ScaleGestureDetector)this.scaleGestureDetector$delegate.getValue();
    }

    public final GestureDetector getGestureDetector() {
        return (GestureDetector)this.gestureDetector$delegate.getValue();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The scale detector sees every event. The gesture detector is skipped while a pinch is in
        // progress, so the fingers of a pinch do not also count as a tap, long press or fling.
        this.getScaleGestureDetector().onTouchEvent(event);
        if (!this.getScaleGestureDetector().isInProgress()) {
            this.getGestureDetector().onTouchEvent(event);
        }

        // The event is always consumed, so the view keeps delivering the rest of the gesture to
        // this object.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return TouchPresenter.TouchDefaults.onDownDefault(this, event);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return TouchPresenter.TouchDefaults.onScaleBeginDefault(this, detector);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        TouchPresenter.TouchDefaults.onScaleEndDefault(this, detector);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return TouchPresenter.TouchDefaults.onScrollDefault(this, e1, e2, distanceX, distanceY);
    }

    @Override
    public void onShowPress(MotionEvent event) {
        TouchPresenter.TouchDefaults.onShowPressDefault(this, event);
    }

    /**
     * Switching to UI mode makes CameraUIPresenter swap its active presenter, and because its
     * touch listener looks up the presenter on each event, the next event goes to WidgetPresenter.
     */
    @Override
    public void onLongPress(MotionEvent event) {
        this.cameraUIPresenter.setMode(IconStyle.UI);
    }

    /**
     * Takes a picture, then returns false as the shared default does.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        this.cameraUIPresenter.getCameraPresenter().shoot();
        return TouchPresenter.TouchDefaults.onSingleTapUpDefault(this, event);
    }

    /**
     * Returning true makes the detector measure the next factor from the current span, so each
     * pushed factor is relative to the previous call rather than a running total.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (detector != null) {
            this.cameraUIPresenter.getCameraPresenter().pushZoomScale(detector.getScaleFactor());
        }

        return true;
    }

    /**
     * A fling needs a speed above 1500 on its dominant axis. Example: velocityX -2000 and
     * velocityY 300 give absX 2000, which beats both 1500 and 300, so the camera switches.
     * velocityX 400 and velocityY -1800 toggle the flash. Speeds of 1000 and 1200 match neither
     * branch, and the fling is reported as not handled.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkParameterIsNotNull(e2, "e2");
        DebugLog.log("[onFling] x: " + velocityX + " , y: " + velocityY);
        float absX = Math.abs(velocityX);
        float absY = Math.abs(velocityY);
        if (absX > 1500.0F && absX > absY) {
            this.cameraUIPresenter.getCameraPresenter().switchCamera();
            return true;
        } else {
            // Equal speeds on both axes fall here, so a diagonal fling above the limit toggles the
            // torch rather than switches the camera.
            if (absY > 1500.0F && absX <= absY) {
                this.cameraUIPresenter.getCameraPresenter().switchFlash();
                return true;
            }

            return false;
        }
    }

    private final Context context;
    private final CameraUIPresenter cameraUIPresenter;

    /**
     * No detector is built here; the factories only wrap the creation for the lazy delegates.
     */
    public GesturePresenter(Context context, CameraUIPresenter cameraUIPresenter) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cameraUIPresenter, "cameraUIPresenter");

        this.context = context;
        this.cameraUIPresenter = cameraUIPresenter;
        // lazy initializers for the detectors, both use this presenter as listener
        final class ScaleDetectorFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final ScaleGestureDetector create() {
                return new ScaleGestureDetector(GesturePresenter.this.getContext(), GesturePresenter.this);
            }

            ScaleDetectorFactory() {
                super(0);
            }
        }
        this.scaleGestureDetector$delegate = LazyKt.lazy(new ScaleDetectorFactory());
        final class GestureDetectorFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final GestureDetector create() {
                return new GestureDetector(GesturePresenter.this.getContext(), GesturePresenter.this);
            }

            GestureDetectorFactory() {
                super(0);
            }
        }
        this.gestureDetector$delegate = LazyKt.lazy(new GestureDetectorFactory());
    }

    public final Context getContext() {
        return this.context;
    }
}
