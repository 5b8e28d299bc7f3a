/*
 * Holds the camera screen's input mode and routes touches to the matching TouchPresenter. The
 * caller sets view and cameraPresenter, then calls setupFromConfig or setMode, which shows the
 * matching controls and picks the active presenter. attachTouchView then forwards each touch to
 * whichever presenter is active at that moment. Both presenters are built lazily with this object
 * as owner, and they call back into it: setMode to change mode and getCameraPresenter to reach the
 * camera.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraUIPresenter {
    /**
     * Must be set before setMode runs, because setMode throws the uninitialized-property error
     * while it is null.
     */
    public CameraModeView view;
    public CameraPresenterImpl cameraPresenter;
    private IconStyle mode;
    /**
     * Stays null until the first setMode call, even though mode already starts as UI, so
     * getPresenter throws before that call.
     */
    public TouchPresenter presenter;
    private final Lazy gesturePresenter$delegate;
    private final Lazy widgetPresenter$delegate;
    private View touchView;
    private final Context context;

    /**
     * Static accessor that lets the lazy factories in the constructor reach the private context.
     */
    public static final Context getContext(CameraUIPresenter presenter) {
        return presenter.context;
    }

    public final void setView(CameraModeView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    /**
     * Before a presenter is set, the field is null and Intrinsics.throwUninitializedPropertyAccessException is called with its name.
     */
    public final CameraPresenterImpl getCameraPresenter() {
        CameraPresenterImpl cameraPresenter = this.cameraPresenter;
        if (cameraPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraPresenter");
        }

        return cameraPresenter;
    }

    public final void setCameraPresenter(CameraPresenterImpl cameraPresenter) {
        Intrinsics.checkParameterIsNotNull(cameraPresenter, "<set-?>");
        this.cameraPresenter = cameraPresenter;
    }

    public final IconStyle getMode() {
        return this.mode;
    }

    public final TouchPresenter getPresenter() {
        TouchPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final void setupFromConfig(CameraPreferences cameraConfig) {
        Intrinsics.checkParameterIsNotNull(cameraConfig, "cameraConfig");
        DebugLog.log("[mode] setup " + cameraConfig.getMode());
        String modeName = cameraConfig.getMode();
        // Unknown or null mode names fall back to UI, so a bad stored value still yields a valid
        // mode. Example: "GESTURE" picks gesture mode, while "gesture" matches neither name and
        // picks UI.
        this.mode = Intrinsics.areEqual(modeName, IconStyle.UI.name()) ? IconStyle.UI : (Intrinsics.areEqual(modeName, IconStyle.GESTURE.name()) ? IconStyle.GESTURE : IconStyle.UI);
        this.setMode(this.mode);
    }

    public final void setMode(IconStyle mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        switch (mode) {
            case UI:
                CameraModeView uiView = this.view;
                if (uiView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }

                uiView.showUiMode();
                this.presenter = this.getWidgetPresenter();
                break;
            case GESTURE:
                CameraModeView gestureView = this.view;
                if (gestureView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }

                gestureView.showGestureMode();
                this.presenter = this.getGesturePresenter();
                break;
            default:
                throw new RuntimeException("Not Found Mode : " + mode + ' ');
        }

        // The field is updated only after the view and the presenter have been switched, so if the
        // view is missing and setMode throws, the old mode stays.
        this.mode = mode;
    }

    public final void attachTouchView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.touchView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // The presenter is looked up on each event rather than captured once, so a mode
                // switch made during one gesture applies from the next event on. Touches that
                // arrive before any setMode call throw here.
                TouchPresenter presenter = CameraUIPresenter.this.getPresenter();
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                Intrinsics.checkExpressionValueIsNotNull(motionEvent, "motionEvent");
                return presenter.onTouch(view, motionEvent);
            }
        });
    }

    /**
     * Does nothing to a view when none is attached. It always drops the reference so the view is
     * no longer held.
     */
    public final void detachTouchView() {
        View touchView = this.touchView;
        if (touchView != null) {
            touchView.setOnTouchListener(null);
        }

        this.touchView = null;
    }

    /**
     * Each lazy presenter is built once and kept, so switching modes back and forth reuses the
     * same instance and its detectors.
     */
    public final TouchPresenter getGesturePresenter() {
        return (TouchPresenter)this.gesturePresenter$delegate.getValue();
    }

    public final TouchPresenter getWidgetPresenter() {
        return (TouchPresenter)this.widgetPresenter$delegate.getValue();
    }

    public CameraUIPresenter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.mode = IconStyle.UI;
        // touch presenters for both modes are created on first use
        final class GesturePresenterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final GesturePresenter create() {
                return new GesturePresenter(CameraUIPresenter.getContext(CameraUIPresenter.this), CameraUIPresenter.this);
            }

            GesturePresenterFactory() {
                super(0);
            }
        }
        this.gesturePresenter$delegate = LazyKt.lazy(new GesturePresenterFactory());
        final class WidgetPresenterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final WidgetPresenter create() {
                return new WidgetPresenter(CameraUIPresenter.getContext(CameraUIPresenter.this), CameraUIPresenter.this);
            }

            WidgetPresenterFactory() {
                super(0);
            }
        }
        this.widgetPresenter$delegate = LazyKt.lazy(new WidgetPresenterFactory());
    }
}
