/*
 * Gates the camera screen behind the camera and external-storage write permissions.
 * requestCameraPermissions is the entry point: it opens the screen at once if access is granted,
 * shows a rationale with a CameraPermissionCallback, or asks the system directly. The activity
 * then routes the system's answer to onRequestPermissionsResult, which acts only on the shared
 * request code.
 */
package unnamed;

import android.support.v4.app.ActivityCompat;

import com.lannenix.silentcamera.presentation.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class CameraPermissions {
    private static final int requestCode = 0;

    public static final int getRequestCode() {
        return requestCode;
    }

    private static final String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] getPermissions() {
        return permissions;
    }

    /**
     * Already granted opens the screen; otherwise the second PermissionUtils check decides between showing
     * an explanation first or asking directly.
     */
    public static final void requestCameraPermissions(CameraActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.initFragment();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showPermissionRequest(new CameraPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }

    }

    public static final void onRequestPermissionsResult(CameraActivity cameraActivity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(cameraActivity, "cameraActivity");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Results for any other request code are ignored, so the activity's other permission
        // requests pass through.
        if (requestCode == CameraPermissions.getRequestCode()) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                cameraActivity.initFragment();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(cameraActivity, permissions)) {
                cameraActivity.showWarningAndFinish();
            } else {
                cameraActivity.showErrorAndFinish();
            }
        }

    }
}
