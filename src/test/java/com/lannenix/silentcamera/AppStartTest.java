/*
 * Starts the app through CameraAppRule with the permissions granted and checks that the
 * application, the resumed camera fragment and its views came up. It then draws the whole window
 * into a bitmap and writes it out as a PNG. The checks run before the drawing, so a failed start
 * stops the test before any picture is written.
 */
package com.lannenix.silentcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lannenix.silentcamera.presentation.ui.camera.CameraActivity;
import com.lannenix.silentcamera.presentation.ui.camera.CameraFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app starts from its manifest: the application, the launcher activity and the camera
 * fragment with its views. It is also the README's start command, which writes a picture of the
 * screen to target/camera-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    @Rule
    public final CameraAppRule app = new CameraAppRule();

    @Test
    public void theCameraScreenStarts() throws Exception {
        // A null intent makes the rule build the activity without one. The rule also idles the
        // main looper, so posted work has run before these checks.
        CameraActivity activity = app.start(null);

        assertTrue(activity.getApplication() instanceof AdcApplication);
        CameraFragment fragment = app.fragment();
        assertTrue(fragment.isResumed());
        assertEquals(View.VISIBLE, fragment.cameraView.getVisibility());
        assertEquals(View.VISIBLE, fragment.cameraUIView.getVisibility());
        // This holds only once the snack bar is in the window's view tree, which shows the
        // fragment's layout was attached and not just inflated.
        assertTrue(fragment.snackBar.isAttachedToWindow());

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and getAbsoluteFile makes the printed
        // path name the file actually written; if target does not exist, FileOutputStream throws
        // FileNotFoundException.
        File file = new File("target/camera-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the camera screen: " + file);
    }
}
