/*
 * Turns camera screen actions into events for the camera state machine or calls on the camera
 * client, and reports results back to the attached listener. Zoom input flows through two Rx
 * subjects that throttle it before the client is called and the returned zoom is stored. Shooting
 * installs a take-picture action on the state machine. Its bitmap callback saves the picture on
 * the IO dispatcher, reports to the view, then dispatches SHOOTED. Toggles and camera switching
 * run off the main thread and report back on it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Transition.CameraEvent.*
import java.util.concurrent.TimeUnit

class CameraPresenterImpl(
    private val cameraStateMachine: CameraStateMachine,
    private val context: Context,
    private val pictureStoreUseCase: PictureSaver,
    private val cameraClient: CameraClient
) : CameraPresenter {
    /**
     * Set by attach, which must run first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: CameraListener
    private var pictureUri: Uri? = null
    var zoom = 1F

    // Pinch scale factors are batched in fives and turned into a fixed zoom step.
    val zoomScaleSubject: PublishSubject<Float> by lazy {
        PublishSubject.create<Float>()
            .apply {
                // The chain is subscribed once, on the first read of the lazy property, and apply
                // returns the bare subject, so pushes enter at the top of the chain. For example,
                // five scales averaging 1.05 pass the filter and zoom in by 0.1.
                observeOn(AndroidSchedulers.mainThread())
                    .buffer(5)
                    .filter(ZoomChangeFilter)
                    .map(ZoomStepMapper)
                    .map { zoomStep ->
                        val pair = cameraClient.zoomBy(zoomStep)
                        // The client's pair gives the new stored zoom first and the value sent to
                        // the view second.
                        zoom = pair.first
                        pair.second
                    }
                    .subscribe { view.onZoomChanged(it) }
            }
    }

    // Zoom values are collected over 150 ms and only the last one is applied.
    val zoomSubject: PublishSubject<Float> by lazy {
        PublishSubject.create<Float>()
            .apply {
                // Pushes of 1.5, 1.8 and 2.0 in one window apply only 2.0.
                buffer(150, TimeUnit.MILLISECONDS)
                    .filter(NonEmptyListFilter)
                    // The timed buffer emits on a computation thread; the camera and the view are
                    // driven from the main thread.
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { t: List<Float> ->
                        val pair = cameraClient.zoomTo(t.last())
                        zoom = pair.first
                        pair.second
                    }
                    .subscribe { view.onZoomChanged(it) }
            }
    }
    private val cameraConfig: CameraPreferences by lazy { CameraPreferences.getInstance(context) }

    fun attach(view: CameraListener, pictureUri: Uri?) {
        this.view = view
        this.pictureUri = pictureUri
    }

    fun open() =
        try {
            // Returns false and reports the camera error to the view if dispatching OPEN throws a RuntimeException.
            cameraStateMachine.dispatchEvent(OPEN)
            true
        } catch (re: RuntimeException) {
            view.onCameraError(re)
            false
        }

    fun release() = cameraStateMachine.dispatchEvent(RELEASE)

    override fun shoot() {
        // The take-picture action is set as the state machine's onShot, which SHOOT runs.
        cameraStateMachine.onShot = createTakePictureAction(pictureUri)
        cameraStateMachine.dispatchEvent(SHOOT)
    }

    fun autoFocus() = cameraStateMachine.dispatchEvent(AUTO_FOCUS)

    override fun switchAutoFocus() =
        GlobalScope.launch(Dispatchers.Main) {
            // Flips the current auto-focus setting on the IO thread; on failure the view is not told
            // and nothing is logged.
            val state = try {
                withContext(Dispatchers.IO) {
                    val state = !cameraConfig.getAutoFocus(true)
                    cameraConfig.setAutoFocus(state)
                    state
                }
            } catch (t: Throwable) {
                return@launch
            }
            view.onAutoFocusChanged(state)
        }

    override fun switchFlash() =
        GlobalScope.launch(Dispatchers.Main) {
            val flashOn = try {
                withContext(Dispatchers.IO) {
                    cameraClient.toggleTorch()
                }
            } catch (t: Throwable) {
                // Unlike the auto-focus toggle, a failure here is printed, and the view keeps its
                // old flash state.
                t.printStackTrace()
                return@launch
            }

            view.onFlashChanged(flashOn)
        }

    override fun switchCamera() =
        GlobalScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    cameraStateMachine.dispatchEvent(SWITCH_CAMERA)
                }
            } catch (t: Throwable) {
                // SWITCHED_CAMERA is dispatched after failure as well as success, so switching
                // always ends; only success tells the view of the new config.
                cameraStateMachine.dispatchEvent(SWITCHED_CAMERA)
                return@launch
            }
            view.onConfigChanged(cameraClient)
            cameraStateMachine.dispatchEvent(SWITCHED_CAMERA)
        }

    override fun pushZoom(zoom: Float) {
        zoomSubject.onNext(zoom)
    }

    fun pushZoomScale(zoomScale: Float) {
        zoomScaleSubject.onNext(zoomScale)
    }

    fun resetZoom() {
        zoom = 1F
        // The view is sent 0 while the stored factor returns to 1.
        view.onZoomChanged(0F)
    }

    override fun loadPreviewSizes() {
        // Nothing is reported when the client returns null sizes.
        cameraClient.supportedSizes?.let { view.onPreviewSizesLoaded(it) }
    }

    /**
     * Returns a lambda, so the auto-focus setting (default true) is read when the state machine
     * runs it, not when shoot is called.
     */
    private fun createTakePictureAction(uri: Uri?) = {
        cameraClient.takePicture(cameraConfig.getAutoFocus(true), PictureReadyHandler(uri))
    }

    private inner class PictureReadyHandler(private val uri: Uri?) : (Bitmap) -> Unit {
        override fun invoke(bitmap: Bitmap) {
            GlobalScope.launch(Dispatchers.Main) {
                view.run {
                    try {
                        val file = withContext(Dispatchers.IO) {
                            pictureStoreUseCase.saveBitmap(bitmap, uri)
                        }

                        onPictureSaved(file)
                    } catch (t: Throwable) {
                        onError(t)
                    }
                }

                // Runs after either outcome, so a failed save still ends the shot.
                cameraStateMachine.dispatchEvent(SHOOTED)
            }
        }
    }
}
