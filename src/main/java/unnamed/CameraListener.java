package unnamed;

import android.hardware.Camera;

import java.io.File;
import java.util.List;

/**
 * Callbacks a camera component uses to report saved pictures, config, zoom, preview sizes,
 * auto focus, flash and errors.
 */
public interface CameraListener {
    void onPictureSaved(File file);

    void onConfigChanged(CameraClient client);

    void onCameraError(RuntimeException exception);

    void onZoomChanged(float zoom);

    void onPreviewSizesLoaded(List<? extends Camera.Size> sizes);

    void onAutoFocusChanged(boolean autoFocus);

    void onFlashChanged(boolean flashOn);

    void onError(Throwable throwable);
}
