/*
 * Passes scale batches whose average differs from 1 by over 0.01.
 */
package unnamed

import io.reactivex.functions.Predicate

object ZoomChangeFilter : Predicate<List<Float>> {
    override fun test(t: List<Float>) = Math.abs(1 - t.average().toFloat()) > 0.01F
}
