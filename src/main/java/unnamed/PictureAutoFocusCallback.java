/*
 * Autofocus callback used by takePicture. When focusing ends, it captures the next preview frame
 * from the camera it was built with and hands the bitmap to the stored callback. The capture
 * happens whether or not focus succeeded.
 */
package unnamed;

import android.hardware.Camera;

import kotlin.jvm.functions.Function1;

final class PictureAutoFocusCallback implements Camera.AutoFocusCallback {
    final Camera camera;
    final CameraController controller;
    final boolean autoFocus;
    final Function1 callback;

    PictureAutoFocusCallback(Camera camera, CameraController controller, boolean autoFocus, Function1 callback) {
        this.camera = camera;
        this.controller = controller;
        this.autoFocus = autoFocus;
        this.callback = callback;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        this.controller.captureFrame(this.camera, this.callback);
    }
}
