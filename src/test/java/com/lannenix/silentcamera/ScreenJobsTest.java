/*
 * Drives the camera screen under Robolectric through CameraAppRule and checks its overlay from the
 * outside: touches, clicks, fake sensor events and content providers go in, and visibility,
 * rotations, animations, started intents, toasts and the banner's lifecycle are read back.
 * Gestures are built from raw MotionEvents, with their delays spent by advancing the main looper's
 * clock, so long-press and fling timing come from the shadow clock. Two nested providers take the
 * media store's place: one serves three ids with one-colour JPEGs, the other throws on query. Each
 * test starts the app itself, so providers and sensors must be registered before app.start.
 */
package com.lannenix.silentcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.lannenix.silentcamera.CameraAppRule.await;
import static com.lannenix.silentcamera.CameraAppRule.savedPictures;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.lannenix.silentcamera.presentation.ui.camera.CameraFragment;
import com.lannenix.silentcamera.presentation.ui.view.PhotoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The camera screen's overlay: the two modes, the tutorial icons, the menu, the widgets that follow
 * the device's orientation, the latest photo and the ad banner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NativeYuvImage.class)
public class ScreenJobsTest {
    /**
     * A fresh rule for each test; it supplies start, fragment, controller and the application that
     * the tests use.
     */
    @Rule
    public final CameraAppRule app = new CameraAppRule();

    /**
     * Advances the paused main looper's clock by the given time and runs whatever falls due; the
     * long-press and fling timings below depend on this rather than on real sleeps.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sends one touch at (x, 300) carrying the gesture's shared downTime, so that successive calls
     * form a single gesture; the event is recycled once it has been dispatched.
     */
    private static void touch(View view, long downTime, int action, float x) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 300, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Holds still for 100 ms past the long-press timeout before lifting, so the detector fires
     * during the clock advance; the UP then ends the gesture, and the final idle lets the mode
     * change run.
     */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 100);
        idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        touch(view, down, MotionEvent.ACTION_UP, 100);
        CameraAppRule.idle();
    }

    /** A fast horizontal swipe. */
    private static void fling(View view) {
        // Moves from x=50 to x=300 in 100 px steps, 10 ms apart, which is 250 px in about 30 ms.
        // No idle follows, so callers wait for the effect themselves.
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 50);
        for (int x = 100; x <= 300; x += 100) {
            idleFor(10);
            touch(view, down, MotionEvent.ACTION_MOVE, x);
        }
        touch(view, down, MotionEvent.ACTION_UP, 300);
    }

    @Test
    public void aLongPressSwitchesBetweenUiAndGestureModeAndTheModeIsKept() throws Exception {
        app.start(null);
        CameraFragment fragment = app.fragment();
        assertEquals(View.VISIBLE, fragment.cameraUIView.getVisibility());

        // Gesture mode hides the whole button overlay.
        longPress(fragment.gestureView);
        assertEquals(View.GONE, fragment.cameraUIView.getVisibility());
        // In gesture mode a fling across switches to the front camera.
        fling(fragment.gestureView);
        // ShadowCamera records the last id passed to Camera.open, so id 1 shows that the fling
        // switched cameras.
        await(() -> ShadowCamera.getLastOpenedCameraId() == 1);

        // Destroying the activity and starting a new one checks that the mode is kept across a
        // full restart, and not only across a resume.
        app.controller.pause().stop().destroy();
        app.start(null);
        fragment = app.fragment();
        assertEquals(View.GONE, fragment.cameraUIView.getVisibility());
        longPress(fragment.gestureView);
        assertEquals(View.VISIBLE, fragment.cameraUIView.getVisibility());
    }

    /**
     * Compares constant states rather than Drawables, because each getDrawable call returns a new
     * object while loads of the same resource share one state.
     */
    private static void assertShows(int drawable, ImageView view) {
        assertEquals(View.VISIBLE, view.getVisibility());
        assertSame(view.getContext().getDrawable(drawable).getConstantState(), view.getDrawable().getConstantState());
    }

    @Test
    public void eachModeShowsItsTutorialIconOnce() {
        // The locale is swapped only around start, so the UI icon is chosen under Japanese while
        // later lookups see the restored default.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.JAPAN);
        try {
            app.start(null);
        } finally {
            Locale.setDefault(locale);
        }
        CameraFragment fragment = app.fragment();
        // Shown on entering UI mode, and left as it is when the resume reports the same mode.
        ImageView icon = fragment.tutorialView.getImage();
        assertShows(R.drawable.ic_tutorial_ui_ja, icon);

        // The locale is back to the default one: the gesture icon is not the Japanese one.
        longPress(fragment.gestureView);
        assertShows(R.drawable.ic_tutorial_gesture, icon);
        longPress(fragment.gestureView);
        // Entering UI mode a second time hides the icon and clears its drawable, so each icon is
        // shown only once.
        assertEquals(View.GONE, icon.getVisibility());
        assertNull(icon.getDrawable());
    }

    @Test
    public void theMenuButtonFliesTheSwitchButtonsOutAndBack() {
        app.start(null);
        View ui = app.fragment().cameraUIView;
        View menu = ui.findViewById(R.id.menu_btn);
        int[] switches = {R.id.switch_camera, R.id.switch_flash, R.id.switch_auto_focus};

        // The first click opens the menu and the second closes it; each 1000 ms idle lets the
        // animations finish before their end values are read.
        menu.performClick();
        idleFor(1000);
        assertEquals(-40f, menu.getRotation(), 0.01f);
        for (int id : switches) {
            View button = ui.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(button.isEnabled());
            assertEquals(1f, button.getAlpha(), 0.01f);
            // When the menu is open, each button sits up and to the left of its resting place,
            // fully opaque and enabled.
            assertTrue(button.getTranslationX() < 0 && button.getTranslationY() < 0);
        }

        menu.performClick();
        idleFor(1000);
        assertEquals(0f, menu.getRotation(), 0.01f);
        for (int id : switches) {
            View button = ui.findViewById(id);
            assertEquals(View.GONE, button.getVisibility());
            assertEquals(0f, button.getTranslationX(), 0.01f);
        }
    }

    /** The angle a widget's rotation animation ends at, in [0, 360). */
    private static float turnedTo(View view) {
        // Samples the animation at its last instant, with the start time set to 0, and reads the
        // angle back from the matrix. For a rotation by θ, MSKEW_Y is sin θ and MSCALE_X is cos θ,
        // so atan2 gives θ in (-180, 180]; adding 360 and taking the remainder maps -90 to 270.
        Animation animation = view.getAnimation();
        assertTrue(animation instanceof RotateAnimation);
        Transformation transformation = new Transformation();
        animation.setStartTime(0);
        animation.getTransformation(animation.getDuration(), transformation);
        float[] m = new float[9];
        transformation.getMatrix().getValues(m);
        return (float) ((Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])) + 360) % 360);
    }

    private static void turnDevice(SensorManager sensors, Sensor accelerometer, Sensor magnetometer, float x, float y) {
        // Sends an accelerometer reading with the given x and y and a fixed magnetic reading, both
        // stamped with the current time, so a listener that needs both sensors gets a fresh pair;
        // the idle then lets the resulting animations be scheduled.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, 0}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{0, 20, -40}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        CameraAppRule.idle();
    }

    @Test
    public void turningTheDeviceTurnsTheWidgetsAndTheNextPhoto() throws Exception {
        // The sensors are added before start so that the screen can find them when it registers
        // its listeners.
        SensorManager sensors = (SensorManager) app.application().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        app.start(null);
        CameraFragment fragment = app.fragment();
        View shutter = fragment.cameraUIView.findViewById(R.id.action_btn);
        View photoView = fragment.cameraUIView.findViewById(R.id.photo_view);

        // The accelerometer reads +g along the axis that points up. Turned left (the right side
        // up), the widgets turn clockwise to stay upright; upside down, by half a turn; turned
        // right (the left side up), anticlockwise.
        turnDevice(sensors, accelerometer, magnetometer, 9.81f, 0);
        assertEquals(90f, turnedTo(shutter), 0.5f);
        turnDevice(sensors, accelerometer, magnetometer, 0, -9.81f);
        assertEquals(180f, turnedTo(shutter), 0.5f);
        turnDevice(sensors, accelerometer, magnetometer, -9.81f, 0);
        assertEquals(270f, turnedTo(shutter), 0.5f);
        assertEquals(270f, turnedTo(photoView), 0.5f);
        // The three bars get no rotation animation, unlike the shutter and the photo view.
        for (int bar : new int[]{R.id.bar_top, R.id.bar_zoom, R.id.bar_bottom}) {
            assertNull(fragment.cameraUIView.findViewById(bar).getAnimation());
        }

        // Held sideways, the photo comes out in landscape.
        shutter.performClick();
        CameraAppRule.idle();
        Camera camera = fragment.getCameraClient().getCurrentCamera();
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        await(() -> savedPictures().length == 1 && fragment.snackBar.getVisibility() == View.VISIBLE);
        byte[] jpeg = Files.readAllBytes(savedPictures()[0].toPath());
        BitmapFactory.Options photo = new BitmapFactory.Options();
        photo.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, photo);
        // Turned to 270 degrees, the JPEG keeps the preview's own width and height, whereas a
        // portrait shot swaps them.
        assertEquals(size.width, photo.outWidth);
        assertEquals(size.height, photo.outHeight);
    }

    /** Stands in for the device's media store: a table of image ids, each with a one-colour JPEG. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * The ids are kept unsorted, so the query has to order them itself; 42 is the highest.
         */
        private static final long[] IDS = {7, 42, 13};

        @Override
        public boolean onCreate() {
            return true;
        }

        /** Answers the one query the app makes: every image id, in the order asked for. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Sorts a copy in ascending order and reads it backwards only for "_id DESC", which
            // gives rows 42, 13, 7. Any other sort order, including null, gives 7, 13, 42.
            long[] ids = IDS.clone();
            Arrays.sort(ids);
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            boolean descending = "_id DESC".equals(sortOrder);
            for (int i = 0; i < ids.length; i++) {
                cursor.addRow(new Object[]{ids[descending ? ids.length - 1 - i : i]});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            // Writes a new 64x48 JPEG to the cache directory on each call: red for id 42 and blue
            // for every other id, so a test can tell from one pixel which image was loaded. A last
            // path segment that is not a number throws NumberFormatException.
            try {
                long id = Long.parseLong(uri.getLastPathSegment());
                Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                image.eraseColor(id == 42 ? Color.RED : Color.BLUE);
                File file = File.createTempFile("image" + id, ".jpg", getContext().getCacheDir());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    image.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // This override declares no checked exception, so the IOException is wrapped in an
                // unchecked one.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported; every attempt throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void theNewestImageShowsAndATapSharesIt() throws Exception {
        // The provider is registered under MediaStore's authority before start, so the screen's
        // query for the latest image reaches it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        app.start(null);
        ImageView photo = app.fragment().cameraUIView.findViewById(R.id.photo_view);
        await(() -> photo.getDrawable() instanceof BitmapDrawable);
        // Image 42 is the newest, and the only red one.
        int pixel = ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(2, 2);
        // JPEG compression shifts the colour slightly, so the check uses ranges instead of exact
        // red.
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 50);

        photo.performClick();
        Intent share = shadowOf(app.application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The shared stream is the store's content URI for id 42, not a file URI.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "42"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The PhotoView widget shares the photo it is given as a JPEG too.
        PhotoView view = new PhotoView(app.controller.get());
        view.setPhotoUri(share.getParcelableExtra(Intent.EXTRA_STREAM));
        view.performClick();
        assertEquals("image/jpeg", shadowOf(app.application()).getNextStartedActivity().getType());

        // No app takes it.
        shadowOf(app.application()).checkActivities(true);
        photo.performClick();
        assertEquals(app.application().getString(R.string.share_no_app), ShadowToast.getTextOfLatestToast());
    }

    /** A media store that refuses to be read, as one does to an app without the permission. */
    public static final class LockedMediaStore extends MediaStoreStandIn {
        /**
         * Volatile because the query may run off the main thread while the test polls the flag.
         */
        static volatile boolean asked;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            asked = true;
            throw new SecurityException("no access to " + uri);
        }
    }

    @Test
    public void aMediaStoreThatCannotBeReadLeavesThePhotoViewEmpty() throws Exception {
        Robolectric.setupContentProvider(LockedMediaStore.class, MediaStore.AUTHORITY);
        // The flag is static, so it is reset before start.
        LockedMediaStore.asked = false;
        List<Throwable> uncaught = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        // Exceptions that reach the test thread uncaught, including those from posted main-looper
        // tasks, are collected here instead of ending the run, and the test then requires that
        // there are none.
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            app.start(null);
            await(() -> LockedMediaStore.asked);
            // Twenty rounds of a short real sleep followed by an idle give a background load time
            // to post its result before the checks run.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(10);
                CameraAppRule.idle();
            }
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        assertEquals(new ArrayList<Throwable>(), uncaught);
        assertNull(((ImageView) app.fragment().cameraUIView.findViewById(R.id.photo_view)).getDrawable());
    }

    @Test
    public void theAdBannerSlidesInWhenLoadedAndFollowsTheScreen() throws Exception {
        app.start(null);
        // The banner is the single child of layoutAd.
        ViewGroup layoutAd = app.controller.get().findViewById(R.id.layoutAd);
        assertEquals(1, layoutAd.getChildCount());
        AdView ad = (AdView) layoutAd.getChildAt(0);
        // The banner follows the activity: it is resumed with it here, then paused, resumed and
        // destroyed below.
        assertEquals("resumed", ad.getLifecycle());

        // Loaded, it slides in, stays six seconds and slides out again.
        long start = System.currentTimeMillis();
        // Up to 1000 rounds, each advancing the looper by 20 ms and sleeping 10 ms, so both the
        // shadow clock and real time move; the loop ends as soon as the banner is gone.
        for (int i = 0; i < 1000 && ad.getVisibility() != View.GONE; i++) {
            idleFor(20);
            Thread.sleep(10);
        }
        assertEquals(View.GONE, ad.getVisibility());
        // Elapsed time is checked to be at least six seconds, the length of the banner's stay
        // before it slides out.
        assertTrue(System.currentTimeMillis() - start >= 6000);

        app.controller.pause();
        assertEquals("paused", ad.getLifecycle());
        app.controller.resume();
        assertEquals("resumed", ad.getLifecycle());
        app.controller.pause().stop().destroy();
        assertEquals("destroyed", ad.getLifecycle());
    }
}
