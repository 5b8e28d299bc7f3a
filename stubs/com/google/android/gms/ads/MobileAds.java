// Stand-in for the outside AdMob SDK (not the real library): initialize starts nothing, since
// the stand-in has no ad service to set up. It does no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        // Nothing to set up: the stand-in AdView serves its "ad" without an SDK session.
    }
}
