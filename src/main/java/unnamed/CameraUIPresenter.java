package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holds the current touch mode and routes touch events from the attached view to the presenter for
 * that mode.
 */
public final class CameraUIPresenter {
    public CameraModeView view;
    public CameraController2 cameraPresenter;
    private IconStyle mode;
    public TouchPresenter presenter;
    private final dby gesturePresenter$delegate;
    private final dby widgetPresenter$delegate;
    private View touchView;
    private final Context context;

    public static final Context getContext(CameraUIPresenter presenter) {
        return presenter.context;
    }

    public final void setView(CameraModeView view) {
        dff.b(view, "<set-?>");
        this.view = view;
    }

    /**
     * Before a presenter is set, the field is null and dff.b is called with its name.
     */
    public final CameraController2 getCameraPresenter() {
        CameraController2 cameraPresenter = this.cameraPresenter;
        if (cameraPresenter == null) {
            dff.b("cameraPresenter");
        }

        return cameraPresenter;
    }

    public final void setCameraPresenter(CameraController2 cameraPresenter) {
        dff.b(cameraPresenter, "<set-?>");
        this.cameraPresenter = cameraPresenter;
    }

    public final IconStyle getMode() {
        return this.mode;
    }

    public final TouchPresenter getPresenter() {
        TouchPresenter presenter = this.presenter;
        if (presenter == null) {
            dff.b("presenter");
        }

        return presenter;
    }

    /**
     * Only the exact names "UI" and "GESTURE" are recognized; anything else, including null, falls
     * back to UI mode.
     */
    public final void setupFromConfig(CameraConfig cameraConfig) {
        dff.b(cameraConfig, "cameraConfig");
        djl.a("[mode] setup " + cameraConfig.getMode());
        String modeName = cameraConfig.getMode();
        this.mode = dff.a((Object) modeName, (Object) IconStyle.UI.name()) ? IconStyle.UI : (dff.a((Object) modeName, (Object) IconStyle.GESTURE.name()) ? IconStyle.GESTURE : IconStyle.UI);
        IconStyle currentMode = this.mode;
        this.setMode(currentMode);
    }

    /**
     * Switches the view's look and the active touch presenter together; the view must be set
     * first.
     */
    public final void setMode(IconStyle mode) {
        dff.b(mode, "mode");
        switch (mode) {
            case UI:
                CameraModeView uiView = this.view;
                if (uiView == null) {
                    dff.b("view");
                }

                uiView.showUiMode();
                TouchPresenter widgetPresenter = (TouchPresenter) this.getWidgetPresenter();
                // Both presenters are lazy and kept once made, so switching back and forth reuses
                // the same instances.
                this.presenter = widgetPresenter;
                break;
            case GESTURE:
                CameraModeView gestureView = this.view;
                if (gestureView == null) {
                    dff.b("view");
                }

                gestureView.showGestureMode();
                TouchPresenter gesturePresenter = (TouchPresenter) this.getGesturePresenter();
                this.presenter = gesturePresenter;
                break;
            default:
                throw new RuntimeException("Not Found Mode : " + mode + ' ');
        }

        this.mode = mode;
    }

    /**
     * Events are forwarded to whichever presenter is current at event time, so a mode switch takes
     * effect without reattaching.
     */
    public final void attachTouchView(View view) {
        dff.b(view, "view");
        this.touchView = view;
        view.setOnTouchListener((View.OnTouchListener) (new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                TouchPresenter presenter = CameraUIPresenter.this.getPresenter();
                dff.a(view, "view");
                dff.a(motionEvent, "motionEvent");
                return presenter.onTouch(view, motionEvent);
            }
        }));
    }

    /**
     * Clears the listener so the view no longer calls back into this presenter; safe to call when
     * nothing is attached.
     */
    public final void detachTouchView() {
        View touchView = this.touchView;
        if (touchView != null) {
            touchView.setOnTouchListener((View.OnTouchListener) null);
        }

        this.touchView = (View) null;
    }

    public final TouchPresenter getGesturePresenter() {
        dby delegate = this.gesturePresenter$delegate;
        dgc property = properties[0];
        return (TouchPresenter) delegate.b();
    }

    public final TouchPresenter getWidgetPresenter() {
        dby delegate = this.widgetPresenter$delegate;
        dgc property = properties[1];
        return (TouchPresenter) delegate.b();
    }

    public CameraUIPresenter(Context context) {
        dff.b(context, "context");
        this.context = context;
        // Starts in UI mode, but no presenter is chosen until setMode or setupFromConfig runs.
        this.mode = IconStyle.UI;
        // touch presenters for both modes are created on first use
        final class GesturePresenterFactory extends dfg implements dea {
            @Override
            public Object C_() {
                return create();
            }

            public final GesturePresenter create() {
                return new GesturePresenter(CameraUIPresenter.getContext(CameraUIPresenter.this), CameraUIPresenter.this);
            }

            GesturePresenterFactory() {
                super(0);
            }
        }
        this.gesturePresenter$delegate = dbz.a((dea) new GesturePresenterFactory());
        final class WidgetPresenterFactory extends dfg implements dea {
            @Override
            public Object C_() {
                return create();
            }

            public final WidgetPresenter create() {
                return new WidgetPresenter(CameraUIPresenter.getContext(CameraUIPresenter.this), CameraUIPresenter.this);
            }

            WidgetPresenterFactory() {
                super(0);
            }
        }
        this.widgetPresenter$delegate = dbz.a((dea) new WidgetPresenterFactory());
    }
    static final dgc[] properties = new dgc[]{(dgc) dfo.a(new dfm(dfo.a(CameraUIPresenter.class), "gesturePresenter", "getGesturePresenter()Lcom/lannenix/silentcamera/presentation/presenter/camera/ICameraUIPresenter;")), (dgc) dfo.a(new dfm(dfo.a(CameraUIPresenter.class), "widgetPresenter", "getWidgetPresenter()Lcom/lannenix/silentcamera/presentation/presenter/camera/ICameraUIPresenter;"))};
}
