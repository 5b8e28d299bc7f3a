/*
 * Puts an AdMob banner into a caller's ViewGroup and brings it in with a TopSnackBarAnimation once
 * an ad has loaded. attach must run first, because it creates the AdView that destroy, resume and
 * pause use. The lazily built animation also wraps that AdView. Before attach, each of those paths
 * throws UninitializedPropertyAccessException. The animation is created on first use and the same
 * instance serves every later show call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdBanner {
    private AdView adView;
    private final Context context;
    /**
     * Kotlin Lazy for the animation; its initializer reads adView when first evaluated, not when
     * the AdBanner is constructed.
     */
    private final Lazy animationLazy$delegate;

    public AdBanner(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        final class AnimationInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final TopSnackBarAnimation create() {
                return new TopSnackBarAnimation(AdBanner.access$getAdView$p(AdBanner.this), 6L);
            }

            AnimationInitializer() {
                super(0);
            }
        }
        // Only the initializer is stored here, so constructing an AdBanner touches no view and
        // cannot fail on the unset adView.
        this.animationLazy$delegate = LazyKt.lazy(new AnimationInitializer());
    }

    private final TopSnackBarAnimation getAnimation() {
        return (TopSnackBarAnimation) this.animationLazy$delegate.getValue();
    }

    public final void attach(final ViewGroup view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Runs on every attach call, ahead of building the view and sending the request below.
        MobileAds.initialize(this.context, "ca-app-pub-0000000000000000/0000000000");
        AdView newAdView = new AdView(this.context);
        newAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        newAdView.setAdSize(AdSize.BANNER);
        // The listener is set before loadAd so a load that completes cannot be missed.
        newAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is animated only after a successful load; a failed load runs the
                // default AdListener behaviour and shows nothing.
                AdBanner.this.getAnimation().show();
            }
        });
        newAdView.loadAd((new AdRequest.Builder()).build());
        this.adView = newAdView;
        // The field is assigned just above, so the uninitialized branch cannot be taken here; the
        // view added is the one just built.
        AdView current = this.adView;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        // The AdView joins the container at once, before any ad has arrived.
        view.addView(current);
    }

    /**
     * Only animates when the view is GONE, so a banner already showing is not animated again.
     */
    public final void destroy() {
        AdView current = this.adView;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        // The field is not cleared after destroying, so adView stays set once attach has run.
        current.destroy();
        current = this.adView;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        if (current.getVisibility() == View.GONE) {
            this.getAnimation().show();
        }

    }

    /**
     * Forwards the host's resume to the AdView; callable only after attach.
     */
    public final void resume() {
        AdView current = this.adView;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        current.resume();
    }

    /**
     * Forwards the host's pause to the AdView; callable only after attach.
     */
    public final void pause() {
        AdView current = this.adView;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        current.pause();
    }

    public static final TopSnackBarAnimation access$getAnimation$p(AdBanner $this) {
        return $this.getAnimation();
    }

    /**
     * Accessor the animation initializer calls, so building the animation before attach throws
     * here.
     */
    public static final AdView access$getAdView$p(AdBanner $this) {
        AdView current = $this.adView;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }

        return current;
    }
}
