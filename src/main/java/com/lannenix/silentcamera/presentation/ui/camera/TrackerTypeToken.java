/*
 * Type token that lets Kodein look up the Tracker binding.
 */
package com.lannenix.silentcamera.presentation.ui.camera;

import com.google.android.gms.analytics.Tracker;
import com.github.salomonbrys.kodein.TypeReference;

public final class TrackerTypeToken extends TypeReference<Tracker> {
}
