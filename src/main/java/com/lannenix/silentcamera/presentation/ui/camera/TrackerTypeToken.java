package com.lannenix.silentcamera.presentation.ui.camera;

import unnamed.Tracker;
import unnamed.TypeReference;

/**
 * Carries the generic type Tracker so the injector can look up that binding.
 */
public final class TrackerTypeToken extends TypeReference<Tracker> {
}
