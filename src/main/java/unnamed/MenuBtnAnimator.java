/*
 * Moves one view out from its place along a direction while spinning it, and back again.
 * buildShowAnimation takes an angle in degrees and a distance, then builds the show set and,
 * through buildHideAnimation, the hide set for the same path; it comes before toggle, show or
 * hide. Show fades the view in and moves it out, with ShowAnimatorListener handling enable and
 * visibility. Hide fades it out, moves it back and leaves it GONE through HideAnimatorListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MenuBtnAnimator {
    /**
     * Starts true, so the first toggle shows; it flips when an animation starts.
     */
    private boolean isHidden = true;
    private final AnimatorSet showAnimators = new AnimatorSet();
    private final AnimatorSet hideAnimators = new AnimatorSet();

    public final void toggle() {
        if (this.isHidden) {
            this.show();
        } else {
            this.hide();
        }
    }

    /**
     * Fades from 1 to 0 over 400 ms while moving from the show's end point back to 0 and turning
     * from 0 to 360 over 600 ms. The set therefore lasts 600 ms, and the view is invisible before
     * it gets home.
     */
    private final void buildHideAnimation(View target, float angle, float distance) {
        ArrayList<Animator> animatorList = new ArrayList<>();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", new float[]{1.0F, 0.0F});
        Intrinsics.checkExpressionValueIsNotNull(alphaAnimator, "alphaAnimator");
        alphaAnimator.setDuration(400L);
        animatorList.add(alphaAnimator);
        // Same end point as the show animation, recomputed from the same angle and distance.
        float endTranslationX = (float) (Math.cos(Math.toRadians(angle)) * distance);
        float endTranslationY = (float) (distance * Math.sin(Math.toRadians(angle)));
        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("translationX", endTranslationX, 0.0F);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY", endTranslationY, 0.0F);
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat("rotation", 0.0F, 360.0F);
        ObjectAnimator translationXYAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            new PropertyValuesHolder[]{translationXHolder, translationYHolder, rotationHolder});
        Intrinsics.checkExpressionValueIsNotNull(translationXYAnimator, "translationXYAnimator");
        translationXYAnimator.setDuration(600L);
        translationXYAnimator.setInterpolator(new AccelerateInterpolator());
        // Attached to the 600 ms move rather than the fade, so the view becomes GONE only when the
        // whole hide is over.
        translationXYAnimator.addListener(new HideAnimatorListener(target));
        animatorList.add(translationXYAnimator);
        this.hideAnimators.playTogether(animatorList);
    }

    /**
     * configListener may be null; ShowAnimatorListener forwards to it only when it is set.
     */
    public final void buildShowAnimation(View target, float angle, float distance, Animator.AnimatorListener configListener) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        ArrayList<Animator> animatorList = new ArrayList<>();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", new float[]{0.0F, 1.0F});
        Intrinsics.checkExpressionValueIsNotNull(alphaAnimator, "alphaAnimator");
        alphaAnimator.setDuration(50L);
        animatorList.add(alphaAnimator);
        // Converts the angle and distance to a screen offset: angle 180 with distance 100 gives x
        // = -100 and y about 0, and angle 90 gives y = 100, which is downward because view y grows
        // downward.
        float startTranslationX = (float) (Math.cos(Math.toRadians(angle)) * distance);
        float startTranslationY = (float) (distance * Math.sin(Math.toRadians(angle)));
        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("translationX", 0.0F, startTranslationX);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY", 0.0F, startTranslationY);
        // Show spins -360 and hide spins +360, so the view turns one way going out and the other
        // way coming back.
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat("rotation", 0.0F, -360.0F);
        ObjectAnimator translationXYAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
                new PropertyValuesHolder[]{translationXHolder, translationYHolder, rotationHolder});
        Intrinsics.checkExpressionValueIsNotNull(translationXYAnimator, "translationXYAnimator");
        // The fade finishes at 50 ms, well inside the 150 ms move.
        translationXYAnimator.setDuration(150L);
        translationXYAnimator.setInterpolator(new AccelerateInterpolator());
        translationXYAnimator.addListener(new ShowAnimatorListener(target, configListener));
        animatorList.add(translationXYAnimator);
        this.showAnimators.playTogether(animatorList);
        this.buildHideAnimation(target, angle, distance);
    }

    public final void show() {
        // Repeated calls during a run are ignored; a running hide is cancelled, so the two never
        // overlap.
        if (!this.showAnimators.isRunning()) {
            // Cancelling a running hide also ends it, so HideAnimatorListener sets the view GONE;
            // then the show's start listener makes it VISIBLE again.
            this.hideAnimators.cancel();
            this.showAnimators.start();
            this.isHidden = false;
        }
    }

    public final void hide() {
        if (!this.hideAnimators.isRunning()) {
            this.showAnimators.cancel();
            this.hideAnimators.start();
            this.isHidden = true;
        }
    }
}
