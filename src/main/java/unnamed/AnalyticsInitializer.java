package unnamed;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Sets up analytics before injection: the tracker of the configured property, which the screens
 * report to.
 */
public final class AnalyticsInitializer {
    private static Tracker tracker;

    private AnalyticsInitializer() {
    }

    public static void init(Context context, AnalyticsConfig config) {
        tracker = GoogleAnalytics.getInstance(context).newTracker(config.getTrackingId());
    }

    public static Tracker getTracker() {
        return tracker;
    }
}
