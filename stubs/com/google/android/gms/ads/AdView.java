// Stand-in for the outside AdMob SDK (not the real library): a plain FrameLayout with a solid
// background colour in place of a banner. loadAd fetches nothing: it posts onAdLoaded() to the
// main looper, as a real load completes asynchronously. It does no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private String lifecycle = "created";

    private final Runnable notifyLoaded = new Runnable() {
        @Override
        public void run() {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }
    };

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The last of resume, pause and destroy that this view was given, so a test can read it. */
    public String getLifecycle() {
        return lifecycle;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(notifyLoaded);
    }

    /** Drops a load that has not been reported yet and the listener. */
    public void destroy() {
        mainHandler.removeCallbacks(notifyLoaded);
        adListener = null;
        lifecycle = "destroyed";
    }

    public void resume() {
        // Nothing runs in the background (no refresh, no video), so there is nothing to resume.
        lifecycle = "resumed";
    }

    public void pause() {
        // Nothing runs in the background (no refresh, no video), so there is nothing to pause.
        lifecycle = "paused";
    }
}
