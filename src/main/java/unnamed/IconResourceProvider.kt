/*
 * Suspends to give TutorialPresenter the Int its view's setIcon shows for a mode.
 */
package unnamed

interface IconResourceProvider {
    suspend fun getIconResource(style: IconStyle): Int
}
