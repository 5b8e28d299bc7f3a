/*
 * Drives the camera screen through Robolectric's shadow cameras, surface view and main looper, and
 * checks what each control does to the camera parameters, the preview and the icons. Every test
 * starts the app through CameraAppRule and then fakes the surface callbacks the system would send,
 * so the preview can start. The parameters objects are fetched from the shadow cameras before the
 * app starts, and later asserts read the values the app set on them. Touches are built as raw
 * MotionEvents with real timings, and the main looper is idled after each step because work posted
 * to it does not run until then.
 */
package com.lannenix.silentcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lannenix.silentcamera.CameraAppRule.await;
import static com.lannenix.silentcamera.CameraAppRule.savedPictures;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannenix.silentcamera.presentation.ui.camera.CameraFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;


/**
 * The camera controls: preview and its size, switch camera, torch, auto-focus setting, zoom, and
 * the preview sizes kept per facing. The device has a back camera (id 0) and a front camera (id 1)
 * with different preview sizes, zoom up to 30 and the flash off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraControlsTest {
    @Rule
    public final CameraAppRule app = new CameraAppRule();

    /**
     * Kept for the whole test so asserts can read what the app later set on the back camera, id 0.
     */
    private Camera.Parameters back;
    /**
     * The same for the front camera, id 1.
     */
    private Camera.Parameters front;

    @Before
    public void device() {
        // The back camera gets two extra sizes and the front camera one. With the two the shadow
        // already lists, the back camera offers four sizes, which the size dialog test counts.
        back = parameters(0, 1280, 720, 1920, 1080);
        front = parameters(1, 960, 540);
    }

    /** The parameters the shadow camera keeps for an id: its sizes added to 320x240 and 640x480. */
    private static Camera.Parameters parameters(int id, int... sizes) {
        // Opening and releasing here only serves to reach the parameters; the app opens the camera
        // again when it starts.
        Camera camera = Camera.open(id);
        Camera.Parameters parameters = camera.getParameters();
        // Sizes come as width, height pairs, so the loop steps by two and the array must have an
        // even length.
        for (int i = 0; i < sizes.length; i += 2) {
            shadowOf(parameters).addSupportedPreviewSize(sizes[i], sizes[i + 1]);
        }
        // Zoom is switched on through raw keys with a maximum of 30. So a zoom bar progress of 50
        // gives zoom 15, and a progress of 30 gives zoom 9.
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", 30);
        parameters.setZoom(0);
        // The flash starts off so the torch tests can watch it turn on.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.release();
        return parameters;
    }

    /**
     * Starts the app and at once supplies the preview surface. The first test does these steps
     * inline because it needs the holder.
     */
    private CameraFragment start() {
        app.start(null);
        CameraFragment fragment = app.fragment();
        createSurface(fragment);
        return fragment;
    }

    /** What the system does once the preview's surface exists: created, then changed. */
    private static SurfaceHolder createSurface(CameraFragment fragment) {
        // The preview's SurfaceView is taken to be the camera view's first child; the cast fails
        // if the layout puts anything else there.
        SurfaceView surface = (SurfaceView) fragment.cameraView.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Each callback the app registered gets surfaceCreated, then surfaceChanged carries the
        // view's laid-out size, the order a real surface reports them in.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(0, surface.getWidth(), surface.getHeight());
        // Idling runs what the callbacks posted, so the caller can check the camera straight away.
        CameraAppRule.idle();
        return holder;
    }

    private static Camera camera(CameraFragment fragment) {
        // This is the camera the fragment's client holds right now, so it is read again after
        // every switch.
        return fragment.getCameraClient().getCurrentCamera();
    }

    private static String size(Camera.Parameters parameters) {
        return parameters.getPreviewSize().width + "x" + parameters.getPreviewSize().height;
    }

    /**
     * The label ends with the size written as width px/height px, for example 1280px/720px, which
     * the tests match with endsWith.
     */
    private static String label(CameraFragment fragment) {
        return fragment.cameraUIView.getTextPreviewSize().getText().toString();
    }

    private static int icon(ImageView view) {
        // Gives the resource id the drawable was created from, so icon checks compare against
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void click(CameraFragment fragment, int id) {
        // performClick runs the listener directly and the idle runs what it posts; work on IO
        // threads still needs await.
        fragment.cameraUIView.findViewById(id).performClick();
        CameraAppRule.idle();
    }

    /**
     * Builds one event with a pointer for each x, y pair in xy. Each pointer's id is its index,
     * and all events of a gesture share downTime.
     */
    private static void send(View view, long downTime, long time, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The arguments after coords are metaState 0, buttonState 0, x and y precision 1, deviceId
        // 0, edgeFlags 0, source 0 and flags 0.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // Once dispatched, the event goes back to the pool that obtain takes it from.
        event.recycle();
    }

    /** One finger moved by (dx, dy) in the given time. */
    private static void fling(View view, float dx, float dy, long millis) {
        // Starts at the view's centre and moves in four equal steps, so the speed is distance over
        // time: 400 px in 100 ms is 4000 px/s.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        send(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++) {
            // Step i of 4 is at i quarters of both the time and the distance; with dx 100 over 100
            // ms the points are 25 px and 25 ms apart.
            send(view, t, t + millis * i / 4, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4);
        }
        send(view, t, t + millis, MotionEvent.ACTION_UP, x + dx, y + dy);
        CameraAppRule.idle();
    }

    /** Two fingers on a horizontal line through the centre, moved apart through the given spans. */
    private static void pinch(View view, float... spans) {
        // The first span places the two fingers, each later span is a move 50 ms after the one
        // before it, and the fingers lift at the last span.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        float half = spans[0] / 2;
        send(view, t, t, MotionEvent.ACTION_DOWN, x - half, y);
        // The second finger goes down as pointer index 1, shifted into the action's index bits,
        // while the first finger stays where it is.
        send(view, t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - half, y, x + half, y);
        long time = t + 10;
        for (int i = 1; i < spans.length; i++) {
            half = spans[i] / 2;
            time += 50;
            send(view, t, time, MotionEvent.ACTION_MOVE, x - half, y, x + half, y);
            // Work that a move posts runs before the next move is sent.
            CameraAppRule.idle();
        }
        // Pointer index 1 lifts first, then ACTION_UP with the first finger alone ends the
        // gesture.
        send(view, t, time + 50, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - half, y, x + half, y);
        send(view, t, time + 100, MotionEvent.ACTION_UP, x - half, y);
        CameraAppRule.idle();
    }

    /** J3: the surface gets the preview, at the size picked for the 720x1280 view. */
    @Test
    public void thePreviewRunsOnTheSurfaceAtThePickedSize() {
        // The surface is created inline rather than through start() to keep the holder, which the
        // camera's preview display must match.
        app.start(null);
        CameraFragment fragment = app.fragment();
        SurfaceHolder holder = createSurface(fragment);

        Camera camera = camera(fragment);
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals("1280x720", size(back));
        // The label is passed as the failure message, so a failure prints the text actually shown.
        assertTrue(label(fragment), label(fragment).endsWith("1280px/720px"));
    }

    /** J6: the button releases the back camera, opens the front one and restarts the preview. */
    @Test
    public void theSwitchButtonOpensTheOtherCamera() throws Exception {
        CameraFragment fragment = start();
        Camera backCamera = camera(fragment);
        // Zooming the back camera first means the later check that the bar reads 0 shows the
        // switch reset it; 50 percent of the maximum 30 is 15.
        fragment.cameraUIView.getZoomBar().setProgress(50);
        await(() -> back.getZoom() == 15);

        // The menu is opened before any of its buttons is clicked.
        click(fragment, R.id.menu_btn);
        click(fragment, R.id.switch_camera);
        // Waiting on the label rather than for a fixed time lets the switch finish on other
        // threads.
        await(() -> label(fragment).endsWith("960px/540px"));

        assertTrue(shadowOf(backCamera).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Camera frontCamera = camera(fragment);
        assertNotSame(backCamera, frontCamera);
        assertTrue(shadowOf(frontCamera).isPreviewing());
        assertEquals("960x540", size(front));
        assertEquals(0, fragment.cameraUIView.getZoomBar().getProgress());
    }

    /** With no front camera, the button reopens the back camera instead of leaving none. */
    @Test
    public void withoutAFrontCameraTheSwitchButtonKeepsTheBackOne() throws Exception {
        // Clearing the rule's cameras and adding back only id 0 leaves the back camera as the only
        // one.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        CameraFragment fragment = start();
        Camera backCamera = camera(fragment);

        click(fragment, R.id.menu_btn);
        click(fragment, R.id.switch_camera);
        // A different Camera object that is previewing shows the camera was reopened rather than
        // left released.
        await(() -> camera(fragment) != null && camera(fragment) != backCamera && shadowOf(camera(fragment)).isPreviewing());
        // The last id opened is 0, so the camera now in use is the back one.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    /** J7: the flash button turns the back camera's torch on and off, and the icons follow. */
    @Test
    public void theFlashButtonTogglesTheTorch() throws Exception {
        CameraFragment fragment = start();
        click(fragment, R.id.menu_btn);

        click(fragment, R.id.switch_flash);
        // The button icon is awaited first; once it changes, the flash mode and the mode icon must
        // agree with it.
        await(() -> icon(fragment.cameraUIView.getBtnSwitchFlash()) == R.drawable.ic_parm_flash_on);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, back.getFlashMode());
        assertEquals(R.drawable.ic_mode_flash_on, icon(fragment.cameraUIView.getModeFlash()));

        click(fragment, R.id.switch_flash);
        await(() -> icon(fragment.cameraUIView.getBtnSwitchFlash()) == R.drawable.ic_parm_flash_off);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.getFlashMode());
        assertEquals(R.drawable.ic_mode_flash_off, icon(fragment.cameraUIView.getModeFlash()));
    }

    /** J8: the button flips the saved setting and its icons, and the next shot follows it. */
    @Test
    public void theAutoFocusButtonDecidesTheNextShot() throws Exception {
        CameraFragment fragment = start();
        Camera camera = camera(fragment);
        click(fragment, R.id.menu_btn);

        click(fragment, R.id.switch_auto_focus);
        await(() -> icon(fragment.cameraUIView.getModeAutoFocus()) == R.drawable.ic_mode_autofocus_off);
        assertEquals(R.drawable.ic_parm_autofocus_off, icon(fragment.cameraUIView.getBtnSwitchAutoFocus()));
        // The read defaults to true, so false means the click wrote the setting.
        assertFalse(app.application().getSharedPreferences("camera_config", Context.MODE_PRIVATE).getBoolean("auto_focus", true));

        click(fragment, R.id.action_btn);
        // With auto-focus off, the shot asks the camera for no focus and waits for a preview
        // frame.
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        assertNull(fragment.cameraUIView.getPhotoView().getDrawable());
        // 1280 * 720 * 3 / 2 is 1,382,400 bytes, one frame at 12 bits per pixel for the 1280x720
        // preview.
        shadowOf(camera).invokePreviewCallback(new byte[1280 * 720 * 3 / 2]);
        // The frame is handled off the main thread, so the photo view and the saved file are
        // awaited.
        await(() -> fragment.cameraUIView.getPhotoView().getDrawable() != null);
        assertEquals(1, savedPictures().length);
        click(fragment, R.id.switch_auto_focus);
        await(() -> icon(fragment.cameraUIView.getModeAutoFocus()) == R.drawable.ic_mode_autofocus);
        assertEquals(R.drawable.ic_parm_autofocus, icon(fragment.cameraUIView.getBtnSwitchAutoFocus()));
        click(fragment, R.id.action_btn);
        // With the setting back on, the next shot asks the camera to focus.
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
    }

    /** J9: the zoom bar sets that fraction of the maximum zoom; pinches step it by a tenth. */
    @Test
    public void theZoomBarAndPinchesZoom() throws Exception {
        CameraFragment fragment = start();
        fragment.cameraUIView.getZoomBar().setProgress(30);
        // The zoom is applied on the main thread, so not while the main looper waits.
        CameraAppRule.idle();
        Thread.sleep(400);
        // Zoom is still 0 after the sleep, which shows the bar's change waits for the main looper;
        // await then idles it, and 30 percent of 30 is 9.
        assertEquals(0, back.getZoom());
        await(() -> back.getZoom() == 9);

        // The span grows by 20 percent and then by about 10 percent per move, about 1.76 times in
        // all. It is expected to step zoom by a tenth: progress 30 to 40 and zoom 9 to 12.
        pinch(fragment.gestureView, 400, 480, 528, 581, 639, 703);
        await(() -> back.getZoom() == 12);
        assertEquals(40, fragment.cameraUIView.getZoomBar().getProgress());

        // The reverse pinch shrinks by about a tenth per move and brings both back one step.
        pinch(fragment.gestureView, 703, 620, 564, 513, 466, 424);
        await(() -> back.getZoom() == 9);
        assertEquals(30, fragment.cameraUIView.getZoomBar().getProgress());
    }

    /** J10: a tap on the label lists the sizes; the picked one goes to the camera and the label. */
    @Test
    public void theSizeDialogAppliesThePickedSize() throws Exception {
        CameraFragment fragment = start();

        click(fragment, R.id.preview_size);
        // The dialog fragment is found by its tag, and the later check expects no fragment under
        // that tag.
        DialogFragment dialog = (DialogFragment) fragment.getFragmentManager().findFragmentByTag("select_dialog");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(app.application().getString(R.string.select_preview_size), shadowOf(dialog.getDialog()).getTitle());
        ListView list = (ListView) dialog.getView();
        // Four items are listed: the shadow's 320x240 and 640x480 and the back camera's two extra
        // sizes.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("320px x 240px", list.getAdapter().getItem(0));
        assertEquals("640px x 480px", list.getAdapter().getItem(1));
        assertEquals("1920px x 1080px", list.getAdapter().getItem(3));

        // Position 1 is 640x480; the null view, the position and the id are passed to the list's
        // item click listener.
        list.performItemClick(null, 1, 1);
        CameraAppRule.idle();
        assertEquals("640x480", size(back));
        assertTrue(shadowOf(camera(fragment)).isPreviewing());
        assertTrue(label(fragment).endsWith("640px/480px"));
        // Picking a size also removes the dialog's fragment, so the tag finds nothing.
        assertNull(fragment.getFragmentManager().findFragmentByTag("select_dialog"));
    }

    /** Recreated while the size dialog is open, the screen comes back without the dialog. */
    @Test
    public void theSizeDialogClosesWhenTheScreenIsRecreated() throws Exception {
        CameraFragment fragment = start();
        click(fragment, R.id.preview_size);
        assertTrue(((DialogFragment) fragment.getFragmentManager().findFragmentByTag("select_dialog")).getDialog().isShowing());

        // recreate takes the activity through destruction and creation with saved state, and the
        // dialog must not come back with it.
        app.controller.recreate();
        CameraAppRule.idle();
        assertNull(app.fragment().getFragmentManager().findFragmentByTag("select_dialog"));
    }

    /** J16: the size picked for the back camera comes back at the next start; the front keeps its own. */
    @Test
    public void previewSizesAreKeptPerFacing() throws Exception {
        CameraFragment fragment = start();
        click(fragment, R.id.preview_size);
        DialogFragment dialog = (DialogFragment) fragment.getFragmentManager().findFragmentByTag("select_dialog");
        ((ListView) dialog.getView()).performItemClick(null, 1, 1);
        CameraAppRule.idle();
        // This ends the first activity so the next start builds a new one; the rule clears the
        // singletons only once per test, so the pick is kept.
        app.controller.pause().stop().destroy();

        // The new activity and surface must bring back the back camera's 640x480 without the
        // dialog.
        CameraFragment next = start();
        assertEquals("640x480", size(back));
        assertTrue(shadowOf(camera(next)).isPreviewing());
        assertTrue(label(next).endsWith("640px/480px"));

        click(next, R.id.menu_btn);
        click(next, R.id.switch_camera);
        // The front camera starts at its own 960x540, not the 640x480 picked for the back camera.
        await(() -> label(next).endsWith("960px/540px"));
        assertEquals("960x540", size(front));
    }

    /** In gesture mode, slow flings do nothing, fast vertical ones toggle the torch, fast horizontal ones switch camera. */
    @Test
    public void gestureFlingsToggleTheTorchAndSwitchCamera() throws Exception {
        // commit writes the mode at once, before the activity reads it at start.
        app.application().getSharedPreferences("camera_config", Context.MODE_PRIVATE).edit().putString("mode", "GESTURE").commit();
        CameraFragment fragment = start();
        // The control view is GONE in gesture mode, so the flings go to gestureView.
        assertEquals(View.GONE, fragment.cameraUIView.getVisibility());
        Camera backCamera = camera(fragment);

        // 100 px in 100 ms along each axis is too slow to count, so neither the torch nor the
        // camera may change.
        fling(fragment.gestureView, 100, 100, 100); // 1000 px/s each way
        // Nothing should change here, so there is no condition to await; the sleep and idle give
        // any started work time to land first.
        Thread.sleep(200);
        CameraAppRule.idle();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.getFlashMode());
        assertEquals(backCamera, camera(fragment));

        // 400 px down in 100 ms is fast and vertical, so it turns the torch on.
        fling(fragment.gestureView, 0, 400, 100); // 4000 px/s
        await(() -> Camera.Parameters.FLASH_MODE_TORCH.equals(back.getFlashMode()));

        // 400 px left in 100 ms is fast and horizontal, so it switches to the front camera, which
        // is checked by its label and size.
        fling(fragment.gestureView, -400, 0, 100);
        await(() -> label(fragment).endsWith("960px/540px"));
        assertTrue(shadowOf(backCamera).isReleased());
        assertEquals("960x540", size(front));
    }

    /** The front camera has no torch: the flash button keeps it off and the icons off. */
    @Test
    public void theFrontCameraKeepsTheFlashOff() throws Exception {
        CameraFragment fragment = start();
        click(fragment, R.id.menu_btn);
        click(fragment, R.id.switch_camera);
        await(() -> label(fragment).endsWith("960px/540px"));

        click(fragment, R.id.switch_flash);
        // The flash must stay off, so there is no change to await; the sleep and idle let the
        // click's work run before the check.
        Thread.sleep(200);
        CameraAppRule.idle();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, front.getFlashMode());
        assertEquals(R.drawable.ic_mode_flash_off, icon(fragment.cameraUIView.getModeFlash()));
    }
}
