package unnamed;

/**
 * What the analytics set-up needs to know: the property that the app reports to.
 */
public interface AnalyticsConfig {
    String getTrackingId();
}
