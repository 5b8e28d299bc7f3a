/*
 * Drops empty lists, such as timed buffers that caught no values.
 */
package unnamed

import io.reactivex.functions.Predicate

object NonEmptyListFilter : Predicate<List<Float>> {
    override fun test(t: List<Float>) = t.isNotEmpty()
}
