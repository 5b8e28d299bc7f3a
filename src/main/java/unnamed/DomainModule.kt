package unnamed

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

/**
 * What the injected classes take. The orientation, the camera client and the state machine are one
 * each, so that the preview, the state machine and the presenter drive the same camera.
 */
class DomainModule {
    fun build() = Kodein.Module {
        bind<Orientable>() with singleton { OrientationStore() }
        bind<CameraClient>() with singleton { CameraController(instance()) }
        bind<CameraStateMachine>() with singleton { CameraStateMachine(instance()) }
        bind<BitmapSaver>() with provider { FileBitmapSaver(instance()) }
        bind<PictureSaver>() with provider { PictureFileSaver(instance(), instance()) }
        bind<LatestThumbnailProvider>() with provider { MediaStoreThumbnailProvider(instance()) }
        bind<IconResourceProvider>() with provider { LocalizedIconResourceProvider() }
        bind<TutorialConfig>() with provider { TutorialConfig.getInstance(instance()) }
    }
}
