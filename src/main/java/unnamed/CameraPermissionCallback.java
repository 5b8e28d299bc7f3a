package unnamed;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.lannenix.silentcamera.presentation.ui.camera.CameraActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly, so a pending callback does not keep a finished activity alive; both
 * actions do nothing once it is gone.
 */
final class CameraPermissionCallback implements djj {
    @Override
    public void a() {
        CameraActivity activity = this.activityRef.get();
        if (activity != null) {
            ActivityCompat.requestPermissions((Activity) activity, CameraPermissions.getPermissions(), CameraPermissions.getRequestCode());
        }
    }

    @Override
    public void b() {
        CameraActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.showErrorAndFinish();
        }

    }

    private final WeakReference<CameraActivity> activityRef;

    public CameraPermissionCallback(CameraActivity target) {
        dff.b(target, "target");
        this.activityRef = new WeakReference<>(target);
    }
}
