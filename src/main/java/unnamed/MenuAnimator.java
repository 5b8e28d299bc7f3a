/*
 * Turns one view between 0 and -40 degrees to show an expanded or collapsed state.
 * buildExpandAnimation fills both animator sets for the target, so it comes before toggle, expand
 * or collapse; until then those start empty sets and nothing moves. toggle picks the direction
 * from a flag that changes when an animation starts, not when it ends.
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

public final class MenuAnimator {
    /**
     * Starts true, so the first toggle expands.
     */
    private boolean isCollapsed = true;
    private final AnimatorSet expandAnimators = new AnimatorSet();
    private final AnimatorSet collapseAnimators = new AnimatorSet();

    public final void toggle() {
        if (this.isCollapsed) {
            this.expand();
        } else {
            this.collapse();
        }
    }

    private final void buildCollapseAnimation(View target) {
        ArrayList<Animator> animatorList = new ArrayList<>();
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat("rotation", -40.0F, 0.0F);
        // Translation runs from 0 to 0, so only rotation changes; collapse eases from -40 back to
        // 0 over 400 ms, twice as long as expand.
        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("translationX", 0.0F, 0.0F);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY", 0.0F, 0.0F);
        ObjectAnimator translationXYAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            new PropertyValuesHolder[]{translationXHolder, translationYHolder, rotationHolder});
        Intrinsics.checkExpressionValueIsNotNull(translationXYAnimator, "translationXYAnimator");
        translationXYAnimator.setInterpolator(new AccelerateInterpolator());
        translationXYAnimator.setDuration(400L);
        animatorList.add(translationXYAnimator);
        this.collapseAnimators.playTogether(animatorList);
    }

    public final void buildExpandAnimation(View target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        ArrayList<Animator> animatorList = new ArrayList<>();
        // Expand turns from 0 to -40 degrees, counter-clockwise, in 200 ms.
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat("rotation", 0.0F, -40.0F);
        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("translationX", 0.0F, 0.0F);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY", 0.0F, 0.0F);
        ObjectAnimator translationXYAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            new PropertyValuesHolder[]{translationXHolder, translationYHolder, rotationHolder});
        Intrinsics.checkExpressionValueIsNotNull(translationXYAnimator, "translationXYAnimator");
        translationXYAnimator.setDuration(200L);
        translationXYAnimator.setInterpolator(new AccelerateInterpolator());
        animatorList.add(translationXYAnimator);
        this.expandAnimators.playTogether(animatorList);
        // The collapse animation is built here for the same target; buildCollapseAnimation is
        // private and has no other caller.
        this.buildCollapseAnimation(target);
    }

    public final void expand() {
        // A call during its own run is ignored; a running collapse is cancelled, so the two never
        // overlap.
        if (!this.expandAnimators.isRunning()) {
            this.collapseAnimators.cancel();
            // Each animation has a fixed start value, so a collapse cancelled at, say, -20 degrees
            // makes expand jump to 0 before turning to -40.
            this.expandAnimators.start();
            this.isCollapsed = false;
        }
    }

    /**
     * Mirror of expand, with the sets swapped and the flag set to true.
     */
    public final void collapse() {
        if (!this.collapseAnimators.isRunning()) {
            this.expandAnimators.cancel();
            this.collapseAnimators.start();
            this.isCollapsed = true;
        }
    }
}
