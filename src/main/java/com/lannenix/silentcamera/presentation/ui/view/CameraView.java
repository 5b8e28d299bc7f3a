/*
 * Hosts one SurfaceView child that shows the live preview of the CameraClient's current
 * android.hardware.Camera, picks the preview size and scales the child so the rotated preview
 * covers the whole view. startPreview loads the saved size for the front or back camera from
 * CameraPreferences. On its first call it only creates the SurfaceView and registers this view as
 * the holder callback; surfaceCreated and surfaceChanged then attach the display and apply the
 * size. When no saved height exists, PreviewSizeFinder chooses a size from the view's dimensions.
 * applyPreviewSize restarts the preview, notifies onChangedPreviewSize and requests a layout, in
 * which onLayout scales the child.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import unnamed.CameraClient;
import unnamed.CameraPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.DebugLog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PreviewSizeFinder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CameraView extends ViewGroup implements SurfaceHolder.Callback {

    /**
     * Created on the first getCameraConfig call from the view's context, then reused for both
     * reading and nothing else in this view; exportPreviewSize writes to whatever config the
     * caller passes.
     */
    private final Lazy cameraConfigDelegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return CameraPreferences.getInstance(CameraView.this.getContext());
        }
    });

    /**
     * Must be assigned before startPreview, layout or any surface callback runs, because every
     * reader checks it for null and throws UninitializedPropertyAccessException.
     */
    public CameraClient cameraClient;
    /**
     * Resolved on the first getHolder call, which must come after initSurfaceView, because
     * getSurfaceView throws while surfaceView is still null.
     */
    private final Lazy holderDelegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return CameraView.getSurfaceView(CameraView.this).getHolder();
        }
    });
    /**
     * True when the saved preview height for the current camera is 0. onSizeChanged and
     * startPreview then compute a size instead of using the loaded one. It is set only in
     * initPreviewSize.
     */
    private boolean previewSizeUnset;
    /**
     * Preview size in camera terms, exactly as passed to Camera.Parameters.setPreviewSize. The
     * value 0 marks it as not chosen, for example after resetPreviewSize.
     */
    private int previewHeight;
    private int previewWidth;
    public final int getPreviewWidth() {
        return this.previewWidth;
    }

    public final void setPreviewWidth(int width) {
        this.previewWidth = width;
    }

    public final int getPreviewHeight() {
        return this.previewHeight;
    }

    public final void setPreviewHeight(int height) {
        this.previewHeight = height;
    }

    public CameraView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs falls back to null and defStyleAttr falls back to 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        // Mask 4 sets only bit 4, so the given attrs are kept and defStyleAttr falls back to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final CameraPreferences getCameraConfig() {
        return (CameraPreferences)this.cameraConfigDelegate.getValue();
    }

    public final CameraClient getCameraClient() {
        CameraClient client = this.cameraClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
        }

        return client;
    }

    public final void setCameraClient(CameraClient client) {
        Intrinsics.checkParameterIsNotNull(client, "<set-?>");
        this.cameraClient = client;
    }

    public final SurfaceHolder getHolder() {
        return (SurfaceHolder)this.holderDelegate.getValue();
    }

    // Falls back to the default argument for each bit set in the mask.
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Called with the preview width and height after each preview restart, from applyPreviewSize
     * or onSizeChanged. It may be null, and then nothing is notified.
     */
    private Function2<? super Integer, ? super Integer, Unit> onChangedPreviewSize;

    public final Function2<Integer, Integer, Unit> getOnChangedPreviewSize() {
        return (Function2<Integer, Integer, Unit>) this.onChangedPreviewSize;
    }

    public final void setOnChangedPreviewSize(Function2<? super Integer, ? super Integer, Unit> listener) {
        this.onChangedPreviewSize = listener;
    }

    /**
     * Chooses the front or back slots by isFrontCamera and overwrites both fields, so any size
     * chosen earlier is discarded.
     */
    public final void initPreviewSize() {
        CameraClient client = this.cameraClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
        }

        if (client.isFrontCamera()) {
            DebugLog.log("[camera view] init: FrontCamera View");
            this.previewWidth = this.getCameraConfig().getPreviewFrontWidth();
            this.previewHeight = this.getCameraConfig().getPreviewFrontHeight();
        } else {
            DebugLog.log("[camera view] init: BackCamera View");
            this.previewWidth = this.getCameraConfig().getPreviewBackWidth();
            this.previewHeight = this.getCameraConfig().getPreviewBackHeight();
        }

        // Only the height decides this. A saved 1280 x 0, for example, counts as unset, and the
        // width 1280 is later replaced if the finder returns a size.
        this.previewSizeUnset = this.previewHeight == 0;
    }

    private SurfaceView surfaceView;

    /**
     * Each call adds a new SurfaceView and registers the callback again, while onLayout only
     * places child 0. startPreview therefore calls this only while the view has no children.
     */
    public final void initSurfaceView() {
        this.surfaceView = new SurfaceView(this.getContext());
        SurfaceView view = this.surfaceView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("surfaceView");
        }

        this.addView(view);
        // This is the first getHolder call, so the lazy holder is created here, after surfaceView
        // has been assigned just above.
        this.getHolder().addCallback(this);
        // Older camera preview surfaces need push buffers.
        this.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an EXACTLY spec the parent's size is taken as is; with AT_MOST the result is the
        // smaller of the spec size and the suggested minimum.
        int width = resolveSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        StringBuilder message = new StringBuilder();
        message.append("[camera view] onMeasure:  ");
        message.append(width);
        message.append(", ");
        message.append(height);
        message.append(" ");
        DebugLog.log(message.toString());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Runs only while no saved size exists. The view height is passed before the width, the
        // same order startPreview uses. When the finder returns null, the loaded values stay in
        // place.
        if (this.previewSizeUnset) {
            CameraClient client = this.cameraClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
            }

            Camera camera = client.getCurrentCamera();
            if (camera != null) {
                Camera.Size size = PreviewSizeFinder.findPreviewSize(camera, height, width);
                if (size != null) {
                    StringBuilder message = new StringBuilder();
                    message.append("[camera view] optimal:  ");
                    message.append(size.width);
                    message.append(", ");
                    message.append(size.height);
                    DebugLog.log(message.toString());
                    this.previewWidth = size.width;
                    this.previewHeight = size.height;
                }
            }

            // Repeats the steps of applyPreviewSize except requestLayout, reading the current
            // camera again.
            client = this.cameraClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
            }

            camera = client.getCurrentCamera();
            if (camera != null) {
                StringBuilder message = new StringBuilder();
                message.append("[camera view] set preview:  ");
                message.append(this.previewWidth);
                message.append(" , ");
                message.append(this.previewHeight);
                DebugLog.log(message.toString());
                // The preview is stopped around setParameters because the Camera API does not
                // allow changing the preview size while the preview is running.
                camera.stopPreview();
                Camera.Parameters parameters = camera.getParameters();
                parameters.setPreviewSize(this.previewWidth, this.previewHeight);
                camera.setParameters(parameters);
                camera.startPreview();
                Function2<? super Integer, ? super Integer, Unit> listener = this.onChangedPreviewSize;
                if (listener != null) {
                    listener.invoke(this.previewWidth, this.previewHeight);
                }
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Does nothing until initSurfaceView has added the child. The scale uses the preview size
        // the camera actually reports, not the previewWidth and previewHeight fields.
        if (this.getChildCount() > 0) {
            CameraClient client = this.cameraClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
            }

            Camera camera = client.getCurrentCamera();
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters != null) {
                    Camera.Size previewSize = parameters.getPreviewSize();
                    if (previewSize != null) {
                        View child = this.getChildAt(0);
                        int displayWidth = right - left;
                        int displayHeight = bottom - top;
                        int cameraWidth = previewSize.width;
                        int cameraHeight = previewSize.height;
                        StringBuilder displayMessage = new StringBuilder();
                        displayMessage.append("[camera view] onLayout: display: ");
                        displayMessage.append(displayWidth);
                        displayMessage.append(", ");
                        displayMessage.append(displayHeight);
                        displayMessage.append(" /camera: ");
                        displayMessage.append(cameraHeight);
                        displayMessage.append(", ");
                        displayMessage.append(cameraWidth);
                        DebugLog.log(displayMessage.toString());
                        // Scale the portrait-rotated preview to cover the view and center it.
                        double widthRatio = (double)displayWidth / (double)cameraHeight;
                        double heightRatio = (double)displayHeight / (double)cameraWidth;
                        // Taking the larger ratio makes the child cover the whole view and crop
                        // the overflow, rather than fit inside it with bars.
                        double scale = Math.max(widthRatio, heightRatio);
                        double scaledWidth = (double)cameraHeight * scale;
                        double scaledHeight = (double)cameraWidth * scale;
                        // Worked example: a 1080 x 1920 view and a 640 x 480 preview give ratios
                        // 2.25 and 3, so the scale is 3 and the child is 1440 x 1920. offsetX is
                        // -180, so the child spans -180 to 1260 horizontally and is cropped
                        // equally on both sides.
                        int offsetX = -((int)((scaledWidth - displayWidth) / 2));
                        int offsetY = -((int)((scaledHeight - displayHeight) / 2));
                        StringBuilder previewMessage = new StringBuilder();
                        previewMessage.append("[camera view] onLayout: preview: : ");
                        previewMessage.append(scaledWidth);
                        previewMessage.append(", ");
                        previewMessage.append(scaledHeight);
                        previewMessage.append(" , ");
                        previewMessage.append(scale);
                        DebugLog.log(previewMessage.toString());
                        child.layout(offsetX, offsetY, (int)(scaledWidth + offsetX), (int)(scaledHeight + offsetY));
                    }
                }
            }
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // setPreviewDisplay declares a checked IOException, so the whole body is wrapped and any
        // failure is rethrown unchecked through sneakyThrow.
        try {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            CameraClient client = this.cameraClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
            }
            Camera camera = client.getCurrentCamera();
            if (camera != null) {
                camera.setPreviewDisplay(holder);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Every surface change reapplies the current fields, which restarts the preview and
        // triggers a new layout pass.
        this.applyPreviewSize();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        CameraClient client = this.cameraClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
        }
        Camera camera = client.getCurrentCamera();
        // Only the preview is stopped here; the camera stays with the CameraClient.
        if (camera != null) camera.stopPreview();
    }

    /**
     * First call: loads the saved size, creates the SurfaceView and returns, leaving the surface
     * callbacks to start the preview. Later calls compute a size if none is saved, attach the
     * existing holder and apply the size directly.
     */
    public final void startPreview() {
        try {
            CameraClient client;
            Camera camera;
            // Reloaded on every call, so after switching between front and back cameras each one
            // uses its own saved size.
            this.initPreviewSize();
            if (this.getChildCount() == 0) {
                this.initSurfaceView();
                return;
            }

            if (this.previewSizeUnset) {
                client = this.cameraClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
                }

                camera = client.getCurrentCamera();
                if (camera != null) {
                    // Uses the view's current size, which is 0 before the first layout pass.
                    Camera.Size size = PreviewSizeFinder.findPreviewSize(camera, this.getHeight(), this.getWidth());
                    if (size != null) {
                        StringBuilder message = new StringBuilder();
                        message.append("[camera view] optimal:  ");
                        message.append(size.width);
                        message.append(", ");
                        message.append(size.height);
                        DebugLog.log(message.toString());
                        this.previewWidth = size.width;
                        this.previewHeight = size.height;
                    }

                }
            }

            client = this.cameraClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
            }

            camera = client.getCurrentCamera();
            if (camera != null) {
                // Attaches the already existing surface to the current camera, because
                // surfaceCreated does not fire again for a surface that already exists.
                camera.setPreviewDisplay(this.getHolder());
            }

            this.applyPreviewSize();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With no current camera, this only requests a layout. Otherwise it pushes the fields into the
     * camera, and startPreview, surfaceChanged and setPreviewSize all rely on it.
     */
    private final void applyPreviewSize() {
        CameraClient client = this.cameraClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
        }

        Camera camera = client.getCurrentCamera();
        if (camera != null) {
            StringBuilder message = new StringBuilder();
            message.append("[camera view] set preview:  ");
            message.append(this.previewWidth);
            message.append(" , ");
            message.append(this.previewHeight);
            DebugLog.log(message.toString());
            camera.stopPreview();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(this.previewWidth, this.previewHeight);
            camera.setParameters(parameters);
            camera.startPreview();
            Function2<? super Integer, ? super Integer, Unit> onChanged =
                    this.onChangedPreviewSize;
            if (onChanged != null) {
                onChanged.invoke(this.previewWidth, this.previewHeight);
            }
        }

        // onLayout reads the new size from the camera parameters and rescales the child to it.
        this.requestLayout();
    }

    /**
     * Writes the fields back to the same front or back slots that initPreviewSize reads. After
     * resetPreviewSize, this stores 0, so the next initPreviewSize marks the size as unset and
     * computes a new one.
     */
    public final void exportPreviewSize(CameraPreferences cameraConfig) {
        Intrinsics.checkParameterIsNotNull(cameraConfig, "cameraConfig");
        CameraClient client = this.cameraClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraClient");
        }
        if (client.isFrontCamera()) {
            cameraConfig.setPreviewFrontWidth(this.previewWidth);
            cameraConfig.setPreviewFrontHeight(this.previewHeight);
        } else {
            cameraConfig.setPreviewBackWidth(this.previewWidth);
            cameraConfig.setPreviewBackHeight(this.previewHeight);
        }
    }

    public final void resetPreviewSize() {
        // Touches neither the camera nor previewSizeUnset. It takes effect through
        // exportPreviewSize and a later initPreviewSize.
        this.previewWidth = this.previewHeight = 0;
    }

    /**
     * Applies the given size at once. previewSizeUnset is left unchanged, so if it is still true,
     * a later onSizeChanged replaces this size with the finder's result.
     */
    public final void setPreviewSize(int w, int h) {
        this.previewWidth = w;
        this.previewHeight = h;
        this.applyPreviewSize();
    }

    /**
     * Static accessor used by the lazy holder. It throws until initSurfaceView has run.
     */
    public static final SurfaceView getSurfaceView(CameraView view) {
        SurfaceView surface = view.surfaceView;
        if (surface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("surfaceView");
        }

        return surface;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is never checked at run time. The RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
