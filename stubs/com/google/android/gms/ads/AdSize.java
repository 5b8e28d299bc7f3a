// Stand-in for the outside AdMob SDK (not the real library): the banner size constant that
// AdView.setAdSize takes. It does no network.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
