package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Touch handling for UI mode: tap runs autofocus, long press switches to gesture mode and pinch
 * zooms.
 */
public final class WidgetPresenter implements TouchPresenter {
    private final dby scaleGestureDetector$delegate;
    private final dby gestureDetector$delegate;

    public final ScaleGestureDetector getScaleGestureDetector() {
        dby delegate = this.scaleGestureDetector$delegate;
        dgc property = properties[0];
        return (ScaleGestureDetector) delegate.b();
    }

    public final GestureDetector getGestureDetector() {
        dby delegate = this.gestureDetector$delegate;
        dgc property = properties[1];
        return (GestureDetector) delegate.b();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        dff.b(view, "view");
        dff.b(event, "event");
        this.getScaleGestureDetector().onTouchEvent(event);
        if (!this.getScaleGestureDetector().isInProgress()) {
            this.getGestureDetector().onTouchEvent(event);
        }

        // Always consumes the event so later events of the same gesture keep arriving.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return TouchPresenter.TouchDefaults.onDownDefault(this, event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent p1, float velocityX, float velocityY) {
        dff.b(p1, "p1");
        return TouchPresenter.TouchDefaults.onFlingDefault(this, e1, p1, velocityX, velocityY);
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
        // Pushes each step's scale factor, as in gesture mode.
        if (detector != null) {
            this.presenter.getCameraPresenter().pushZoomScale(detector.getScaleFactor());
        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        this.presenter.setMode(IconStyle.GESTURE);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        this.presenter.getCameraPresenter().autoFocus();
        return TouchPresenter.TouchDefaults.onSingleTapUpDefault(this, event);
    }

    private final Context context;
    private final CameraUIPresenter presenter;

    /**
     * Detectors are lazy, so they are only made once a touch reaches this presenter.
     */
    public WidgetPresenter(Context context, CameraUIPresenter presenter) {
        dff.b(context, "context");
        dff.b(presenter, "presenter");

        this.context = context;
        this.presenter = presenter;
        // lazy initializers for the detectors, both use this presenter as listener
        final class ScaleDetectorFactory extends dfg implements dea {
            @Override
            public Object C_() {
                return create();
            }

            public final ScaleGestureDetector create() {
                return new ScaleGestureDetector(WidgetPresenter.this.getContext(), (ScaleGestureDetector.OnScaleGestureListener) WidgetPresenter.this);
            }

            ScaleDetectorFactory() {
                super(0);
            }
        }
        this.scaleGestureDetector$delegate = dbz.a((dea) new ScaleDetectorFactory());
        final class GestureDetectorFactory extends dfg implements dea {
            @Override
            public Object C_() {
                return create();
            }

            public final GestureDetector create() {
                return new GestureDetector(WidgetPresenter.this.getContext(), (GestureDetector.OnGestureListener) WidgetPresenter.this);
            }

            GestureDetectorFactory() {
                super(0);
            }
        }
        this.gestureDetector$delegate = dbz.a((dea) new GestureDetectorFactory());

    }

    public final Context getContext() {
        return this.context;
    }

    static final dgc[] properties = new dgc[]{(dgc) dfo.a(new dfm(dfo.a(WidgetPresenter.class), "scaleGestureDetector", "getScaleGestureDetector()Landroid/view/ScaleGestureDetector;")), (dgc) dfo.a(new dfm(dfo.a(WidgetPresenter.class), "gestureDetector", "getGestureDetector()Landroid/view/GestureDetector;"))};
}
