package unnamed;

import android.graphics.Bitmap;
import android.hardware.Camera;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Camera operations the state machine calls; getCurrentCamera may return null, and callers check
 * for it.
 */
public interface CameraClient {
    void startPreview();

    void releaseCamera();

    void switchCamera();

    Camera getCamera();

    Camera getCurrentCamera();

    List<Camera.Size> getSupportedSizes();

    void setAutoFocusListener(Function2<? super Boolean, ? super Camera, Unit> callback);

    void takePicture(boolean flag, Function1<? super Bitmap, Unit> callback);

    boolean canAutoFocus();

    boolean canSwitchCamera();

    Pair<Float, Float> computeZoomRange(float value);

    Pair<Float, Float> computeFocusRange(float value);
}
