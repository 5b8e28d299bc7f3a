/*
 * Tests CameraActivity under Robolectric, driven through the CameraAppRule rule: start-up
 * analytics, the camera and storage permission flow, and a camera that will not open. Each test
 * starts a fresh activity with app.start(null), sets shadow permission and rationale state, clicks
 * dialog buttons or hands back a permission result, then checks the toast text, finishing state
 * and container fragment. Denial starts set these values in order: the rule's grant flag, the
 * denied permissions and the rationale flag, all before start.
 */
package com.lannenix.silentcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lannenix.silentcamera.presentation.ui.camera.CameraActivity;
import com.lannenix.silentcamera.presentation.ui.camera.CameraFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** The app's start (graph, analytics, screen view), the permission flow and a camera that cannot open. */
@RunWith(RobolectricTestRunner.class)
public class StartAndPermissionsTest {
    /**
     * Both permissions go out in one request in this order, so the request assertion and answer()
     * depend on it.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Rule
    public final CameraAppRule app = new CameraAppRule();

    @Test
    public void startSendsOneCameraScreenView() {
        CameraActivity activity = app.start(null);

        // The stub getInstance keeps one process-wide instance, so assertSame checks that the
        // application holds that instance and not a second one.
        assertSame(GoogleAnalytics.getInstance(activity), ((AdcApplication) activity.getApplication()).getAnalytics());
        // The stub Tracker keeps every hit passed to send, so a second send during start would
        // fail this check.
        assertEquals(1, activity.getTracker().getSentHits().size());
        Map<String, String> hit = activity.getTracker().getSentHits().get(0);
        assertEquals("screenview", hit.get("&t"));
        // The stub Tracker copies its current screen name into "&cd", so this checks the name that
        // was set before send.
        assertEquals("カメラ画面", hit.get("&cd"));
    }

    @Test
    public void rationaleDialogOkThenGrantShowsTheCamera() {
        CameraActivity activity = startWithoutPermissions(true);
        AlertDialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.permission_request), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        // The shadow grants are made before the result arrives, so the activity's own permission
        // checks agree with the granted answer.
        shadowOf(app.application()).grantPermissions(PERMISSIONS);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(app.fragment() instanceof CameraFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusingThePermissionsShowsAMessageAndFinishes() {
        // Cancel in the rationale dialog.
        CameraActivity activity = startWithoutPermissions(true);
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFinishedWith(activity, R.string.request_permission_error);

        // Denied with no rationale due ("don't ask again"): the warning.
        activity = startWithoutPermissions(false);
        // The rationale is false here, so no dialog is clicked; answer() reads the request that
        // the activity made at start.
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertFinishedWith(activity, R.string.request_permission_warn);

        // Denied while a rationale is due: the error.
        activity = startWithoutPermissions(false);
        // The rationale changes only after start: at start no dialog shows, and when the denial is
        // handled a rationale is due.
        setRationale(true);
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertFinishedWith(activity, R.string.request_permission_error);
    }

    @Test
    public void aCameraThatCannotOpenShowsAnErrorAndFinishes() {
        // Robolectric's camera shadow then has no cameras registered, so opening one during start
        // cannot succeed.
        ShadowCamera.clearCameraInfo();

        CameraActivity activity = app.start(null);

        assertEquals(activity.getString(R.string.camera_open_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private CameraActivity startWithoutPermissions(boolean rationale) {
        app.grantPermissions = false;
        shadowOf(app.application()).denyPermissions(PERMISSIONS);
        setRationale(rationale);
        return app.start(null);
    }

    private void setRationale(boolean rationale) {
        for (String permission : PERMISSIONS) {
            shadowOf(app.application().getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        }
    }

    private static AlertDialog latestDialog() {
        // This fails if no dialog is showing, and the cast throws if the latest dialog is not a
        // support AlertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        CameraAppRule.idle();
    }

    /** Delivers the result of the last permission request, as the system would. */
    private static void answer(CameraActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // There is one result per requested permission, all the same value, so each answer grants
        // or denies everything at once.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // The request's own code is passed back, so the activity gets the same code it requested
        // with.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        CameraAppRule.idle();
    }

    private static void assertFinishedWith(CameraActivity activity, int message) {
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // A refusal must leave the container empty, so no CameraFragment is added on the way out.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }
}
