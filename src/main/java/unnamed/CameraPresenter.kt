package unnamed

import kotlinx.coroutines.Job

/**
 * What the camera controls of the overlay ask of the camera; the jobs run on the main thread.
 */
interface CameraPresenter {
    fun shoot()

    fun switchCamera(): Job

    fun switchFlash(): Job

    fun switchAutoFocus(): Job

    fun pushZoom(zoom: Float)

    fun loadPreviewSizes()
}
