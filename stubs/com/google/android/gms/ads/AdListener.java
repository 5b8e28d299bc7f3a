// Stand-in for the outside AdMob SDK (not the real library): the callback AdView calls when its
// ad has loaded; the default does nothing. It does no network.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
