/*
 * Rotates widgets in a layout as orientation callbacks arrive, mapping each callback to 0, 90, 180
 * or 270 degrees. rotateTo picks the shorter turn from the last angle and walks the layout tree.
 * It animates each button, text view or image view and recurses into other view groups, skipping
 * views whose ids are in the excluded list. A view that is not yet laid out gets a single delayed
 * retry.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannenix.silentcamera.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetsRotationer implements OrientationSensor.OrientationListener {
    private static final int ANIMATION_DURATION = 500;
    private static final int ROTATION_0 = 0;
    private static final int ROTATION_270 = 270;
    private static final int ROTATION_180 = 180;
    private static final String TAG = "cto";
    private static final int ROTATION_90 = 90;
    public static final Companion Companion = new Companion(null);
    /**
     * Bound to the Looper of the constructing thread, so the object must be built on a thread that
     * has one; it runs the delayed retries.
     */
    private final Handler handler;
    private final ViewGroup targetLayout;
    /**
     * Last target angle. It starts at 0 and, after each turn, holds one of 0, 90, 180 or 270.
     */
    private float currentRotation;
    /**
     * Views with these ids, and everything inside them, are skipped.
     */
    private final List<Integer> excludedViewIds;

    public WidgetsRotationer(ViewGroup targetLayout) {
        Intrinsics.checkParameterIsNotNull(targetLayout, "targetLayout");
        this.targetLayout = targetLayout;
        this.handler = new Handler();
        this.excludedViewIds = CollectionsKt.listOf(new Integer[]{R.id.bar_zoom, R.id.bar_bottom, R.id.bar_top});
    }

    @Override
    public void onNormal() {
        this.rotateTo(ROTATION_0, false);
    }

    @Override
    public void onReverse() {
        this.rotateTo(ROTATION_180, false);
    }

    @Override
    public void onRight() {
        this.rotateTo(ROTATION_270, false);
    }

    @Override
    public void onLeft() {
        this.rotateTo(ROTATION_90, false);
    }

    private final void rotateTo(float rotation, boolean reset) {
        // Nothing happens when the views are already at the target, including the first onNormal,
        // since currentRotation starts at 0; every caller passes reset as false.
        if ((this.currentRotation % 360.0F) != rotation || reset) {
            Log.d("rotate", "retate");
            // Turn by whichever direction is shorter.
            float backward = (this.currentRotation % 360.0F - rotation + 360.0F) % 360.0F;
            float forward = (rotation - this.currentRotation % 360.0F + 360.0F) % 360.0F;
            // Example: from 270 to 0, backward is 270 and forward is 90, so the views animate from
            // 270 to 360. From 0 to 270, backward 90 beats forward 270, so they animate from 0 to
            // -90. The old currentRotation is still the animation start at this point, which is
            // why it is updated only afterwards.
            this.applyRotationToChildren(this.currentRotation + (backward < forward ? -backward : forward), this.targetLayout);
            // Stored as the plain target rather than the 360 or -90 that was animated to; the next
            // turn starts from this value, which shows the same angle.
            this.currentRotation = rotation;
        }
    }

    private final void animateRotation(float rotation, final View view, boolean reset) {
        // A width of 1 or less is taken to mean the view is not laid out yet. The pivot is the
        // view's centre, so a 200 by 100 view turns about (100, 50). fillAfter keeps the end
        // angle, because a view animation changes only how the view is drawn.
        if (view.getWidth() > 1) {
            RotateAnimation rotateAnimation = new RotateAnimation(this.currentRotation,
                    rotation,
                    view.getWidth() / 2.0F,
                    view.getHeight() / 2.0F);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(ANIMATION_DURATION);
            view.startAnimation(rotateAnimation);
        } else if (view.getVisibility() == View.VISIBLE && !reset && view.getAnimation() == null) {
            // Not laid out yet: retry once a little later.
            this.handler.postDelayed(new Runnable() {
                public final void run() {
                    // currentRotation already holds the target, kept mod 360, so the retry turns the
                    // view to it rather than a whole turn past it.
                    animateRotation(currentRotation, view, true);
                }
            }, 300L);
        }

    }

    private final void applyRotationToChildren(float rotation, ViewGroup viewgroup) {
        // Visits children 0 to count-1; an empty group does nothing.
        int i = viewgroup.getChildCount() - 1;
        if (i >= 0) {
            int j = 0;

            while (true) {
                View view = viewgroup.getChildAt(j);
                if (!this.excludedViewIds.contains(view.getId())) {
                    // Widgets of these four types are animated. Any other child is recursed into
                    // only when it is a ViewGroup, and is otherwise left as it is.
                    if (!(view instanceof Button) && !(view instanceof TextView) && !(view instanceof ImageView) &&
                        !(view instanceof ImageButton)) {
                        if (view instanceof ViewGroup || view instanceof ListView) {
                            this.applyRotationToChildren(rotation, (ViewGroup) view);
                        }
                    } else {
                        this.animateRotation(rotation, view, false);
                    }
                }

                if (j == i) {
                    break;
                }

                ++j;
            }
        }

    }

    /**
     * Holds nothing; the constants are private to the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
