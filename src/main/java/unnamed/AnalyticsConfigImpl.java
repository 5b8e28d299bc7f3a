package unnamed;

/**
 * The app's analytics property. Its real id is not part of these sources: this one is a placeholder.
 */
public final class AnalyticsConfigImpl implements AnalyticsConfig {
    @Override
    public String getTrackingId() {
        return "UA-00000000-0";
    }
}
