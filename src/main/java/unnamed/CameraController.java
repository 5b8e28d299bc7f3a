/*
 * Drives the legacy android.hardware.Camera API for one camera at a time. findCameras records the
 * first back and first front camera ids, openCamera opens the selected one and sets its display
 * orientation, and releaseCamera closes it. The open camera held in the camera field is shared by
 * picture taking, autofocus, torch and zoom. Each of these does nothing or returns a default when
 * no camera is open. Pictures come from the next preview frame rather than a still capture: the
 * frame is JPEG-encoded, decoded and rotated for the orientation the Orientable reports.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;

import java.io.ByteArrayOutputStream;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraController implements CameraClient {
    /**
     * Marks a camera id not yet found; cameraId, backCameraId and frontCameraId all start with it.
     */
    private static final int NO_CAMERA = -1;
    private static final int PREVIEW_ROTATION = 90;
    public static final Companion Companion;
    private final Orientable orientationRepository;
    private Camera camera;
    /**
     * Id of the camera opened or about to be opened; isFrontCamera compares it with frontCameraId.
     */
    private int cameraId;
    private int backCameraId;
    private int frontCameraId;
    /**
     * Degrees passed to setDisplayOrientation for the open camera, always 0 to 359; captureFrame
     * also adds it into the frame rotation.
     */
    private int displayOrientation;
    private boolean previewing;

    public final Orientable getOrientationRepository() {
        return this.orientationRepository;
    }

    @Override
    public List<Size> getSupportedSizes() {
        Camera current = this.camera;
        // Returns null, not an empty list, when no camera is open.
        Parameters parameters;
        return current != null && (parameters = current.getParameters()) != null ? parameters.getSupportedPreviewSizes() : null;
    }

    @Override
    public Camera getCurrentCamera() {
        return this.camera;
    }

    /**
     * Grabs the next preview frame as NV21, encodes it at JPEG quality 100, rotates it and
     * passes the bitmap to the callback.
     */
    public final void captureFrame(Camera camera, final Function1 callback) {
        Intrinsics.checkParameterIsNotNull(camera, "camera");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // One-shot callback: only the next preview frame is delivered, so each call yields at most
        // one bitmap.
        camera.setOneShotPreviewCallback(new PreviewCallback() {
            @Override
            public final void onPreviewFrame(byte[] data, Camera camera) {
                Intrinsics.checkExpressionValueIsNotNull(camera, "camera");
                Parameters parameters = camera.getParameters();
                Intrinsics.checkExpressionValueIsNotNull(parameters, "camera.parameters");
                Size size = parameters.getPreviewSize();
                // Width and height come from the current preview size and must match the layout of
                // the frame buffer for the decode to be correct.
                YuvImage previewImage = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                previewImage.compressToJpeg(new Rect(0, 0, previewImage.getWidth(), previewImage.getHeight()), 100, stream);
                byte[] jpeg = stream.toByteArray();

                int rotation;
                // Example: back camera, orientation NORMAL (90) and displayOrientation 90 give 90
                // + 90 - 90 = 90 degrees; a front camera with the same values gives -90 + 90 - 90
                // = -90, turning the other way.
                if (CameraController.this.isFrontCamera()) {
                    rotation = -CameraController.this.getRotation(CameraController.this.getOrientationRepository().getOrientation()) + CameraController.this.getDisplayOrientation() - 90;
                } else {
                    rotation = CameraController.this.getRotation(CameraController.this.getOrientationRepository().getOrientation()) + CameraController.this.getDisplayOrientation() - 90;
                }

                Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                // A rotation of 0 skips the matrix copy and keeps the decoded bitmap as is.
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
                    matrix.postRotate(rotation, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
                    Bitmap rotated;

                    // The decoded bitmap is recycled in finally, whether or not createBitmap
                    // succeeds.
                    try {
                        rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    } finally {
                        bitmap.recycle();
                    }
                    bitmap = rotated;
                }

                Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
                callback.invoke(bitmap);
            }
        });
    }

    @Override
    public void takePicture(boolean autoFocus, Function1 callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // With no open camera the request is dropped and callback never runs.
        Camera c = this.getCurrentCamera();
        if (c != null) {
            if (autoFocus) {
                try {
                    // PictureAutoFocusCallback captures the frame when focusing ends, whatever the
                    // focus result.
                    c.autoFocus(new PictureAutoFocusCallback(c, this, autoFocus, callback));
                } catch (Exception e) {
                    e.printStackTrace();
                    // As after a failed focus, the shot still takes the next frame.
                    this.captureFrame(c, callback);
                }
            } else {
                this.captureFrame(c, callback);
            }
        }

    }

    @Override
    public void findCameras() {
        // Ids are not reset first, so a repeated scan keeps the ids found earlier.
        int count = Camera.getNumberOfCameras();
        CameraInfo info = new CameraInfo();
        int i = 0;

        for (int last = count - 1; i <= last; ++i) {
            Camera.getCameraInfo(i, info);
            switch (info.facing) {
                case CameraInfo.CAMERA_FACING_BACK:
                    // Only the first back camera is kept, and it also becomes the selected
                    // cameraId; later back cameras are ignored.
                    if (NO_CAMERA == this.backCameraId) {
                        this.backCameraId = i;
                        this.cameraId = i;
                    }
                    break;
                case CameraInfo.CAMERA_FACING_FRONT:
                    // Only the first front camera is kept; it is not selected by default.
                    if (NO_CAMERA == this.frontCameraId) {
                        this.frontCameraId = i;
                    }
            }

            // Only a found back camera changes cameraId; on a device with no back camera it stays
            // NO_CAMERA, because backCameraId is still NO_CAMERA.
            this.cameraId = this.cameraId == NO_CAMERA ? this.backCameraId : this.cameraId;
        }

    }

    @Override
    public Camera openCamera() {
        // findCameras must have run so cameraId holds a real id.
        return this.openCamera(this.cameraId);
    }

    public final int getDisplayOrientation() {
        return this.displayOrientation;
    }

    /**
     * Records the id before opening, so isFrontCamera below reflects the camera being opened.
     */
    private final Camera openCamera(int cameraId) {
        this.cameraId = cameraId;
        Camera camera = Camera.open(cameraId);
        CameraInfo info = new CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Sensor orientation. For the front camera it is turned by 180; for example, 270 becomes
        // (270 + 180) % 360 = 90.
        this.displayOrientation = info.orientation;
        if (this.isFrontCamera()) {
            this.displayOrientation = (this.displayOrientation + 180) % 360;
        }

        DebugLog.log("camera: orientation: " + this.displayOrientation);
        camera.setDisplayOrientation(this.displayOrientation);
        this.camera = camera;
        if (camera == null) {
            throw new RuntimeException("Camera can not open");
        } else {
            return camera;
        }
    }

    @Override
    public void releaseCamera() {
        Camera c = this.camera;
        if (c != null) {
            // Preview is stopped and the preview callback cleared before release so no frame
            // arrives on a released camera.
            c.stopPreview();
            c.setPreviewCallback(null);
            c.release();
        }

        // Cleared even when no camera was open, so the call can be repeated.
        this.camera = null;
        this.previewing = false;
    }

    @Override
    public void autoFocus(Function2 listener) {
        Camera c = this.getCurrentCamera();
        if (c != null) {
            // Each focus result goes to the listener; a null listener is accepted and ignored.
            c.autoFocus(new AutoFocusListener(listener));
        }

    }

    @Override
    public void switchCamera() {
        // The open camera is freed before another one is opened.
        this.releaseCamera();
        int newCameraId;
        // Back switches to front only when a front camera exists, front switches to back, and any
        // other id reopens the same camera.
        if (this.cameraId == this.backCameraId && this.frontCameraId != NO_CAMERA) {
            newCameraId = this.frontCameraId;
        } else if (this.cameraId == this.frontCameraId) {
            newCameraId = this.backCameraId;
        } else {
            newCameraId = this.cameraId;
        }

        this.openCamera(newCameraId);
    }

    @Override
    public boolean toggleTorch() {
        Camera current = this.getCurrentCamera();
        if (current != null) {
            Parameters p = current.getParameters();
            // The front camera is always set to flash mode off and reports false.
            if (this.isFrontCamera()) {
                Intrinsics.checkExpressionValueIsNotNull(p, "p");
                p.setFlashMode("off");
                current.setParameters(p);
                return false;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(p, "p");
                Parameters parameters = current.getParameters();
                Intrinsics.checkExpressionValueIsNotNull(parameters, "parameters");
                String flashMode = parameters.getFlashMode();
                String newFlashMode;
                // Any mode but off, including null, switches to off, so the torch turns on only
                // from off.
                if ("off".equals(flashMode)) {
                    newFlashMode = "torch";
                } else {
                    newFlashMode = "off";
                }

                p.setFlashMode(newFlashMode);
                current.setParameters(p);
                // Reads the mode back from p, the parameters just sent, rather than querying the
                // camera again.
                return !Intrinsics.areEqual(p.getFlashMode(), "off");
            }
        } else {
            return false;
        }
    }

    @Override
    public Pair zoomBy(float delta) {
        float zoom = 1.0F;
        Camera current = this.getCurrentCamera();
        if (current != null) {
            Parameters parameters = current.getParameters();
            Intrinsics.checkExpressionValueIsNotNull(parameters, "parameters");
            if (parameters.isZoomSupported()) {
                Parameters p = current.getParameters();
                Parameters maxParameters = current.getParameters();
                Intrinsics.checkExpressionValueIsNotNull(maxParameters, "parameters");
                float maxZoom = (float) maxParameters.getMaxZoom();
                Intrinsics.checkExpressionValueIsNotNull(p, "p");
                // delta is a fraction of the full range. With maxZoom 30, current zoom 10 and
                // delta 0.1, the target is 10 + 3 = 13, clamped to between 1 and 30. setZoom gets
                // it truncated to an int, and the pair is (13.0, 13/30).
                zoom = Math.min(Math.max(zoom, (float) p.getZoom() + delta * maxZoom), maxZoom);
                p.setZoom((int) zoom);
                current.setParameters(p);
                maxParameters = current.getParameters();
                Intrinsics.checkExpressionValueIsNotNull(maxParameters, "parameters");
                return TuplesKt.to(zoom, zoom / maxParameters.getMaxZoom());
            }
        }

        // No camera or no zoom support: reports level 1 and ratio 1.
        return TuplesKt.to(1.0F, 1.0F);
    }

    @Override
    public Pair zoomTo(float ratio) {
        Camera current = this.getCurrentCamera();
        if (current != null) {
            Parameters parameters = current.getParameters();
            Intrinsics.checkExpressionValueIsNotNull(parameters, "parameters");
            if (parameters.isZoomSupported()) {
                Parameters p = current.getParameters();
                // ratio is clamped to 0..1 and then scaled. For example, 0.5 with maxZoom 30 sets
                // zoom 15, and 1.5 is clamped to 1 and sets 30.
                float clamped = Math.min(Math.max(0.0F, ratio), 1.0F);
                Parameters maxParameters = current.getParameters();
                Intrinsics.checkExpressionValueIsNotNull(maxParameters, "parameters");
                float zoomTo = clamped * (float) maxParameters.getMaxZoom();
                Intrinsics.checkExpressionValueIsNotNull(p, "p");
                p.setZoom((int) zoomTo);
                current.setParameters(p);
                return TuplesKt.to(zoomTo, clamped);
            }
        }

        return TuplesKt.to(1.0F, 1.0F);
    }

    @Override
    public boolean isFrontCamera() {
        // Compares ids only, so this is also true when cameraId and frontCameraId are both
        // NO_CAMERA.
        return this.cameraId == this.frontCameraId;
    }

    /**
     * NORMAL gives 90, REVERSE 270 and RIGHT 180; LEFT and any other value fall to 0.
     */
    public final int getRotation(Orientable.Orientation orientation) {
        Intrinsics.checkParameterIsNotNull(orientation, "orientation");
        int rotation = 0;
        switch (orientation) {
            case NORMAL:
                rotation = 90;
                break;
            case REVERSE:
                rotation = 270;
                break;
            case RIGHT:
                rotation = 180;
                break;
            default:
                break;
        }

        return rotation;
    }

    public CameraController(Orientable orientationRepository) {
        Intrinsics.checkParameterIsNotNull(orientationRepository, "orientationRepository");
        this.orientationRepository = orientationRepository;
        // All ids start as NO_CAMERA until findCameras runs.
        this.cameraId = NO_CAMERA;
        this.backCameraId = NO_CAMERA;
        this.frontCameraId = NO_CAMERA;
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
