/*
 * Camera operations behind one interface: finding, opening, switching and releasing cameras,
 * focusing and taking pictures with results reported through callbacks, toggling the torch, and
 * zooming. CameraStateMachine drives the open, switch, focus and release calls through it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.Camera;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CameraClient {
    void findCameras();

    void releaseCamera();

    void switchCamera();

    Camera openCamera();

    Camera getCurrentCamera();

    List<Camera.Size> getSupportedSizes();

    void autoFocus(Function2<? super Boolean, ? super Camera, Unit> callback);

    void takePicture(boolean autoFocus, Function1<? super Bitmap, Unit> callback);

    boolean isFrontCamera();

    boolean toggleTorch();

    Pair<Float, Float> zoomTo(float value);

    Pair<Float, Float> zoomBy(float value);
}
