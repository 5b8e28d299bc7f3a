/*
 * Listener on the move animator of MenuBtnAnimator's show animation. It makes the view visible and
 * disables it when the move starts, and enables it again at end or cancel. Each callback is
 * forwarded to an optional extra listener.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAnimatorListener implements Animator.AnimatorListener {
    final View view;
    /**
     * May be null; every callback checks for null before forwarding.
     */
    final Animator.AnimatorListener listener;

    ShowAnimatorListener(View view, Animator.AnimatorListener configListener) {
        this.view = view;
        this.listener = configListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        this.view.setEnabled(false);
        // Undoes the GONE left by a finished or cancelled hide, so the view is visible from the
        // first frame.
        this.view.setVisibility(View.VISIBLE);
        Animator.AnimatorListener listener = this.listener;
        if (listener != null) {
            listener.onAnimationStart(animation);
        }

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        Animator.AnimatorListener listener = this.listener;
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }

        // The extra listener runs before the view is re-enabled, so it still sees the view
        // disabled.
        this.view.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        Animator.AnimatorListener listener = this.listener;
        if (listener != null) {
            listener.onAnimationCancel(animation);
        }

        // A cancel, such as a hide interrupting the show, also re-enables the view; it then stays
        // enabled until the hide's own listener disables it.
        this.view.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        Animator.AnimatorListener listener = this.listener;
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }

    }
}
