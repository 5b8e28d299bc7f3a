/*
 * Turns touch events in UI mode into camera actions: a tap asks for auto focus, a pinch zooms, and
 * a long press switches to gesture mode. Flings, scrolls and downs are left to the shared
 * defaults. Event routing matches GesturePresenter: one lazily built scale detector and one
 * gesture detector both report back into this object, and camera calls go through the owning
 * CameraUIPresenter, which must already hold a camera presenter.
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

public final class WidgetPresenter implements TouchPresenter {
    /**
     * Both detectors are built on the first touch and then reused for every later event.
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
        // The gesture detector is skipped during a pinch, so the fingers of a zoom do not also
        // trigger auto focus or a mode switch.
        this.getScaleGestureDetector().onTouchEvent(event);
        if (!this.getScaleGestureDetector().isInProgress()) {
            this.getGestureDetector().onTouchEvent(event);
        }

        return true;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return TouchPresenter.TouchDefaults.onDownDefault(this, event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkParameterIsNotNull(e2, "e2");
        return TouchPresenter.TouchDefaults.onFlingDefault(this, e1, e2, velocityX, velocityY);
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

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (detector != null) {
            // Each factor is pushed as reported, and returning true makes the next factor relative
            // to this one.
            this.presenter.getCameraPresenter().pushZoomScale(detector.getScaleFactor());
        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // Because CameraUIPresenter looks up its presenter on each touch, the next event after
        // this switch goes to GesturePresenter.
        this.presenter.setMode(IconStyle.GESTURE);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Only focuses; shooting in this mode is left to the on-screen controls rather than to the
        // tap.
        this.presenter.getCameraPresenter().autoFocus();
        return TouchPresenter.TouchDefaults.onSingleTapUpDefault(this, event);
    }

    private final Context context;
    private final CameraUIPresenter presenter;

    /**
     * Stores the context and owner only; the detectors wait for the first event.
     */
    public WidgetPresenter(Context context, CameraUIPresenter presenter) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");

        this.context = context;
        this.presenter = presenter;
        // lazy initializers for the detectors, both use this presenter as listener
        final class ScaleDetectorFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final ScaleGestureDetector create() {
                return new ScaleGestureDetector(WidgetPresenter.this.getContext(), WidgetPresenter.this);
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
                return new GestureDetector(WidgetPresenter.this.getContext(), WidgetPresenter.this);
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
