// Stand-in for the outside Google Analytics SDK (not the real library): builds the parameter map
// of a screen view hit ("&t" -> "screenview") for Tracker.send. It does no network.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {
    private HitBuilders() {
    }

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> params = new HashMap<>();
            params.put("&t", "screenview");
            return params;
        }
    }
}
