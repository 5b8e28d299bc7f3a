package unnamed;

import android.support.v4.app.Fragment;

import com.lannenix.silentcamera.AdcApplication;

/**
 * What a fragment needs of its context: the application and the screen's density.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static AdcApplication getApp(Fragment fragment) {
        return (AdcApplication) fragment.requireActivity().getApplication();
    }

    public static float dpToPx(Fragment fragment, int dp) {
        return dp * fragment.getResources().getDisplayMetrics().density;
    }
}
