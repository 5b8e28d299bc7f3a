package unnamed;

import android.util.Log;

/**
 * The app's one logger: every message goes to the Android log under one tag.
 */
public final class DebugLog {
    private static final String TAG = "camera";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
