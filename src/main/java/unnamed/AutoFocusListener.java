/*
 * Adapts the camera's autofocus callback to a Kotlin two-argument function, passing on the focus
 * result and the camera. With a null listener, each callback does nothing.
 */
package unnamed;

import android.hardware.Camera;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class AutoFocusListener implements Camera.AutoFocusCallback {
    final Function2 listener;

    AutoFocusListener(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        if (this.listener != null) {
            Intrinsics.checkExpressionValueIsNotNull(camera, "camera");
            this.listener.invoke(success, camera);
        }

    }
}
