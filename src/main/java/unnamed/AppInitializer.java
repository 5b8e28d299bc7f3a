package unnamed;

import android.app.Application;

/**
 * Sets up the app-wide pieces before injection: the preference files are opened with the
 * application's context, so no screen's context is kept by them.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application application) {
        CameraPreferences.getInstance(application);
        TutorialConfig.getInstance(application);
    }
}
