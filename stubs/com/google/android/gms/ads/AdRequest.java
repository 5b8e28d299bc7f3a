// Stand-in for the outside AdMob SDK (not the real library): an ad request with nothing in it,
// made by its Builder and passed to AdView.loadAd. It does no network.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
