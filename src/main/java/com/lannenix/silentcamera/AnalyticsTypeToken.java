/*
 * Type token that lets Kodein look up the GoogleAnalytics binding.
 */
package com.lannenix.silentcamera;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.github.salomonbrys.kodein.TypeReference;

public final class AnalyticsTypeToken extends TypeReference<GoogleAnalytics> {
}
