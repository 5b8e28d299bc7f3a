/*
 * Answers the camera screen's permission rationale prompt. Proceeding sends the system request
 * again with the permission array and request code shared from CameraPermissions; cancelling ends
 * the screen through the activity's error exit. The activity is held only weakly, so if it has
 * already been collected, both actions do nothing.
 */
package unnamed;

import android.support.v4.app.ActivityCompat;

import com.lannenix.silentcamera.presentation.ui.camera.CameraActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionRequest;

final class CameraPermissionCallback implements PermissionRequest {
    @Override
    public void proceed() {
        CameraActivity activity = this.activityRef.get();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, CameraPermissions.getPermissions(), CameraPermissions.getRequestCode());
        }
    }

    @Override
    public void cancel() {
        CameraActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.showErrorAndFinish();
        }

    }

    private final WeakReference<CameraActivity> activityRef;

    public CameraPermissionCallback(CameraActivity target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.activityRef = new WeakReference<>(target);
    }
}
