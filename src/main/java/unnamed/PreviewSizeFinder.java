/*
 * Picks a camera preview size for a view of the given width and height from the sizes the camera
 * parameters report. A first pass wants a close aspect ratio and a size under 1.2 times the view
 * on each side. If no size fits, a looser second pass drops the ratio test.
 */
package unnamed;

import android.hardware.Camera;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewSizeFinder {
    public static final Camera.Size findPreviewSize(Camera camera, int previewWidth, int previewHeight) {
        Intrinsics.checkParameterIsNotNull(camera, "camera");
        // Example: a 1280 x 720 request gives limits of 1536 x 864 and a ratio of 1.778. Here
        // 1280x720 passes, 1920x1080 is too wide, and 640x480 has ratio 1.333, which is off by
        // more than 0.1.
        float targetWidth = previewWidth * 1.2F;
        float targetHeight = previewHeight * 1.2F;
        double targetRatio = (double) previewWidth / previewHeight;
        Camera.Parameters parameters = camera.getParameters();
        Intrinsics.checkExpressionValueIsNotNull(parameters, "parameters");
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        if (supportedPreviewSizes == null) {
            throw new RuntimeException("Can not Access Camera Preview Size");
        }

        // first pass: matching aspect ratio, below the size limit, closest height
        Camera.Size bestSize = null;
        double minHeightDiff = Double.MAX_VALUE;
        for (Camera.Size size : supportedPreviewSizes) {
            DebugLog.log("supportedPreviewSizes: " + size.width + " , " + size.height);
            if (Math.abs((double) size.width / size.height - targetRatio) > 0.1D) {
                continue;
            }

            if (size.width >= targetWidth) {
                continue;
            }

            if (size.height >= targetHeight) {
                continue;
            }

            // The strict less-than keeps the earliest size when two sizes are equally close in
            // height.
            if (Math.abs(size.height - previewHeight) < minHeightDiff) {
                minHeightDiff = Math.abs(size.height - previewHeight);
                bestSize = size;
            }
        }

        if (bestSize != null) {
            return bestSize;
        }

        // fallback: ignore the aspect ratio, start from the first supported size
        Camera.Size previewSize = supportedPreviewSizes.get(0);
        double fallbackHeightDiff = Double.MAX_VALUE;
        for (Camera.Size size : supportedPreviewSizes) {
            if (Math.abs(size.height - previewHeight) < fallbackHeightDiff && size.width <= targetWidth && size.height <= targetHeight) {
                fallbackHeightDiff = Math.abs(size.height - previewHeight);
                previewSize = size;
            }
        }

        Intrinsics.checkExpressionValueIsNotNull(previewSize, "previewSize");
        return previewSize;
    }
}
