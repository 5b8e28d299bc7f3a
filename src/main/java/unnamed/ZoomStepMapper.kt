/*
 * Maps a batch to +0.1 when its average exceeds 1, else -0.1.
 */
package unnamed

import io.reactivex.functions.Function

object ZoomStepMapper : Function<List<Float>, Float> {
    override fun apply(t: List<Float>) = if (t.average().toFloat() > 1F) 0.1f else -0.1f
}
