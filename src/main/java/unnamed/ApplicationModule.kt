package unnamed

import android.content.Context
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.google.android.gms.analytics.GoogleAnalytics
import com.lannenix.silentcamera.AdcApplication

/**
 * The application-wide bindings: the application as the Context, and the process's GoogleAnalytics.
 */
class ApplicationModule(private val application: AdcApplication) {
    fun build() = Kodein.Module {
        bind<Context>() with instance(application)
        bind<GoogleAnalytics>() with instance(GoogleAnalytics.getInstance(application))
    }
}
