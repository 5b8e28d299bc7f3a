/*
 * Preview callback set once a camera opens in CameraStateMachine; it ignores the frame.
 */
package unnamed;

import android.hardware.Camera;

final class NoOpPreviewCallback implements Camera.PreviewCallback {
    public static final NoOpPreviewCallback INSTANCE = new NoOpPreviewCallback();

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
    }
}
