package com.lannenix.silentcamera;

import unnamed.GoogleAnalytics;
import unnamed.TypeReference;

/**
 * Carries the full generic type GoogleAnalytics so the injector can look up that binding.
 */
public final class AnalyticsTypeToken extends TypeReference<GoogleAnalytics> {
}
