/*
 * Listener on the move animator of MenuBtnAnimator's hide animation: when the animation ends the
 * view is disabled and set GONE, and on cancel it is only disabled.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideAnimatorListener implements Animator.AnimatorListener {
    /**
     * The view being hidden; it is the same view that buildShowAnimation received.
     */
    final View view;

    HideAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        this.view.setEnabled(false);
        // Also runs after a cancel, so a cancelled hide leaves the view GONE until the next show.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        this.view.setEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }
}
