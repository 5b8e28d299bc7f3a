package com.lannenix.silentcamera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.lannenix.silentcamera.presentation.ui.camera.CameraActivity;
import com.lannenix.silentcamera.presentation.ui.camera.CameraFragment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import unnamed.CameraPreferences;
import unnamed.TutorialConfig;

/**
 * The device the tests start the app on: a back camera (id 0) and a front camera (id 1), the
 * permissions granted unless a test says otherwise, and the app's preference singletons cleared so
 * that every test starts from the application that Robolectric made for it.
 */
public final class CameraAppRule extends ExternalResource {
    public boolean grantPermissions = true;
    public ActivityController<CameraActivity> controller;

    @Override
    protected void before() throws Exception {
        for (Class<?> type : new Class<?>[]{CameraPreferences.class, TutorialConfig.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    public Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity (with the given intent, if any) and brings it to resumed. */
    public CameraActivity start(Intent intent) {
        if (grantPermissions) {
            shadowOf(application()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        controller = intent == null ? Robolectric.buildActivity(CameraActivity.class) : Robolectric.buildActivity(CameraActivity.class, intent);
        controller.setup();
        idle();
        return controller.get();
    }

    public CameraFragment fragment() {
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        return (CameraFragment) fragment;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, letting the IO threads work meanwhile. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The pictures saved under external storage's kcamera/. */
    public static File[] savedPictures() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "kcamera").listFiles();
        return files == null ? new File[0] : files;
    }
}
