/*
 * Preview callback set after SWITCHED_CAMERA in CameraStateMachine; it ignores the frame it
 * receives.
 */
package unnamed;

import android.hardware.Camera;

final class NoOpOneShotPreviewCallback implements Camera.PreviewCallback {
    public static final NoOpOneShotPreviewCallback INSTANCE = new NoOpOneShotPreviewCallback();

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
    }
}
