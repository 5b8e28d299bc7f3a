/*
 * Tests taking pictures end to end under Robolectric: each test starts the camera screen, triggers
 * a shot, answers the shadow camera's focus request and feeds it one preview frame by hand, then
 * waits for the saved file, broadcast, started activity, result or toast. The helpers split a shot
 * into those steps, and their order matters: focus is answered before the frame arrives, and the
 * one-shot callback is cleared after each frame so that the next shot starts clean. Saved JPEG
 * sizes are read from the headers alone to check how the frame was turned.
 */
package com.lannenix.silentcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lannenix.silentcamera.CameraAppRule.await;
import static com.lannenix.silentcamera.CameraAppRule.savedPictures;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lannenix.silentcamera.presentation.ui.camera.CameraActivity;
import com.lannenix.silentcamera.presentation.ui.camera.CameraFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Shooting: the shutter and a tap in gesture mode take the next preview frame of the shadow camera
 * and save it as a JPEG; another app's IMAGE_CAPTURE gets its file back; a failed save is reported.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NativeYuvImage.class)
public class ShootingTest {
    @Rule
    public final CameraAppRule app = new CameraAppRule();

    private Camera camera() {
        return app.fragment().getCameraClient().getCurrentCamera();
    }

    private void focus() {
        // Fails if the shot did not ask for focus; answering with success lets the shot continue
        // on to wait for a frame.
        assertTrue(shadowOf(camera()).hasRequestedAutoFocus());
        shadowOf(camera()).invokeAutoFocusCallback(true, camera());
    }

    /**
     * Delivers one NV21 frame of the preview size; returns that size. A real camera drops a
     * one-shot callback after its frame, the shadow keeps it: drop it here.
     */
    private Camera.Size deliverFrame() {
        Camera camera = camera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds width*height luma bytes plus half that many chroma bytes, so a 640x480
        // preview needs 460800 bytes; 0x80 in every byte gives a flat mid-grey with neutral
        // chroma.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 0x80);
        shadowOf(camera).invokePreviewCallback(frame);
        camera.setOneShotPreviewCallback(null);
        return size;
    }

    /** The width and height of the JPEG in the file. */
    private static int[] jpegSize(File file) throws Exception {
        // Decodes only the bounds, so no pixels are allocated. The MIME check fails if the file
        // does not begin as a JPEG, for example when old bytes were left in front of it.
        byte[] bytes = Files.readAllBytes(file.toPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        assertEquals("image/jpeg", options.outMimeType);
        return new int[]{options.outWidth, options.outHeight};
    }

    private void shutter() {
        app.fragment().cameraUIView.findViewById(R.id.action_btn).performClick();
        CameraAppRule.idle();
    }

    private static void touch(View view, long downTime, int action) {
        // Touches at (100, 100) with a shared downTime, so a DOWN and an UP form one gesture.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 100f, 100f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theShutterAndAGestureTapSaveTheNextFrameAsAJpeg() throws Exception {
        app.start(null);
        CameraFragment fragment = app.fragment();

        shutter();
        focus();
        Camera.Size size = deliverFrame();
        // Waits both for the file to appear and for the snackbar that is shown after the save.
        await(() -> savedPictures().length == 1 && fragment.snackBar.getVisibility() == View.VISIBLE);

        File file = savedPictures()[0];
        // Back camera, portrait: the frame is turned by 90 degrees.
        assertArrayEquals(new int[]{size.height, size.width}, jpegSize(file));
        // The first broadcast asks the media scanner to index the new file by its file URI.
        Intent scan = shadowOf(app.application()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());

        // The snackbar's button and a tap on the thumbnail both open the saved file.
        fragment.snackBar.findViewById(R.id.btn_see).performClick();
        Intent view = shadowOf(app.application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(file), view.getData());

        ImageView photo = fragment.cameraUIView.findViewById(R.id.photo_view);
        await(() -> photo.getDrawable() != null);
        Drawable firstThumbnail = photo.getDrawable();
        photo.performClick();
        assertEquals(Uri.fromFile(file), shadowOf(app.application()).getNextStartedActivity().getData());

        // A long press on the gesture layer enters gesture mode, where a tap shoots.
        long down = SystemClock.uptimeMillis();
        touch(fragment.gestureView, down, MotionEvent.ACTION_DOWN);
        // Advancing the clock by one second between DOWN and UP turns the touch into a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(fragment.gestureView, down, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, fragment.cameraUIView.getVisibility());
        down = SystemClock.uptimeMillis();
        touch(fragment.gestureView, down, MotionEvent.ACTION_DOWN);
        touch(fragment.gestureView, down, MotionEvent.ACTION_UP);
        CameraAppRule.idle();
        focus();
        deliverFrame();
        // Requires a second file and a different thumbnail Drawable, showing that the gesture shot
        // also refreshed the thumbnail.
        await(() -> savedPictures().length == 2 && photo.getDrawable() != firstThumbnail);
    }

    @Test
    public void anImageCaptureIntentGetsTheJpegInItsFile() throws Exception {
        // The caller reuses its output file: the old content must not stay in front of the JPEG.
        File output = new File(app.application().getCacheDir(), "from-caller.jpg");
        // Three leftover bytes at the start would break the JPEG header check if the save kept
        // them.
        Files.write(output.toPath(), new byte[]{1, 2, 3});
        Uri uri = Uri.fromFile(output);
        CameraActivity activity = app.start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri));

        shutter();
        focus();
        Camera.Size size = deliverFrame();
        // The activity finishes after it has set its result, so finishing marks the end of the
        // save.
        await(activity::isFinishing);

        assertArrayEquals(new int[]{size.height, size.width}, jpegSize(output));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(uri, result.getData());
        assertEquals(uri, result.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // savedPictures stays empty, because the JPEG goes only to the caller's file.
        assertEquals(0, savedPictures().length);
    }

    @Test
    public void aPictureThatCannotBeSavedIsReportedAndTheNextShotWorks() throws Exception {
        // Auto focus off (a stored setting): the shot takes the next frame without focusing.
        app.application().getSharedPreferences("camera_config", Context.MODE_PRIVATE).edit().putBoolean("auto_focus", false).commit();
        // The folder is never created, so the first save into it fails.
        File folder = new File(app.application().getCacheDir(), "missing");
        File output = new File(folder, "picture.jpg");
        CameraActivity activity = app.start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output)));

        shutter();
        assertFalse(shadowOf(camera()).hasRequestedAutoFocus());
        deliverFrame();
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(app.application().getString(R.string.error_picture_save), ShadowToast.getTextOfLatestToast());
        // A failed save leaves the activity open for another shot.
        assertFalse(activity.isFinishing());

        // mkdirs returns true only if it created the folder, and the folder lets the next save
        // succeed.
        assertTrue(folder.mkdirs());
        shutter();
        deliverFrame();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(output.length() > 0);
    }
}
