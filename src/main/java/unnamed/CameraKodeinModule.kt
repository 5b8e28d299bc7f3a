/*
 * Builds the camera screen's Kodein container on top of the application's container, adding the
 * analytics Tracker; from() casts the activity's application, which must be an AdcApplication.
 */
package unnamed

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.google.android.gms.analytics.Tracker
import com.lannenix.silentcamera.AdcApplication
import com.lannenix.silentcamera.presentation.ui.camera.CameraActivity

/**
 * The camera screen's graph: the application's, and the tracker that the screen reports to.
 */
class CameraKodeinModule private constructor(private val application: AdcApplication) {
    fun build() = Kodein {
        extend(application.kodein)
        // The tracker is read once, when build runs, so AnalyticsInitializer.init must have run
        // first or the bound value is null.
        bind<Tracker>() with instance(AnalyticsInitializer.getTracker())
    }

    companion object {
        @JvmStatic
        fun from(activity: CameraActivity) = CameraKodeinModule(activity.application as AdcApplication)
    }
}
