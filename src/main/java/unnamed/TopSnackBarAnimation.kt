/*
 * Slides a view down from above its top edge, keeps it there for duration seconds, then slides it
 * back up and hides it. show starts the lazily built show animation, whose end listener waits and
 * then starts the hide animation.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class TopSnackBarAnimation @JvmOverloads constructor(
    val view: View,
    val duration: Long = 3
) {
    /**
     * Built on the first show call, so view.height is read once at that point; the view should be
     * measured by then, and later size changes are not picked up.
     */
    private val showAnimation by lazy {
        ObjectAnimator.ofFloat(view, "translationY", -view.height.toFloat(), 0f).apply {
            setDuration(300L)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // Keep the view shown for `duration` seconds, then hide it
                    GlobalScope.launch(Dispatchers.Main) {
                        // The wait runs on IO and is awaited on Main, so hideAnimation starts on
                        // the main thread; with duration 3 the delay is 3000 ms.
                        val deferred = async(coroutineContext + Dispatchers.IO) {
                            delay(TimeUnit.SECONDS.toMillis(this@TopSnackBarAnimation.duration))
                        }
                        deferred.await()
                        hideAnimation.start()
                    }
                }

                override fun onAnimationStart(animator: Animator) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private val hideAnimation by lazy {
        ObjectAnimator.ofFloat(view, "translationY", 0f, -view.height.toFloat()).apply {
            setDuration(300L)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // GONE after sliding out, so the hidden view takes no layout space until the
                    // next show makes it VISIBLE again.
                    view.visibility = View.GONE
                }

                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    fun show() {
        showAnimation.start()
    }
}
