/*
 * Two boolean flags, gesture and ui, stored through BasePreferences under the name
 * tutorial_config. getInstance creates one shared object lazily from the first Context it
 * receives.
 */
package unnamed;

import android.content.Context;

public final class TutorialConfig extends BasePreferences {
    /**
     * volatile so the lock-free fast path in getInstance sees a fully constructed object.
     */
    private static volatile TutorialConfig instance;

    public static TutorialConfig getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            synchronized (TutorialConfig.class) {
                // Rechecked under the lock so threads that raced past the first check still share
                // one object.
                if (instance == null) {
                    instance = new TutorialConfig(context);
                }

                return instance;
            }
        }
    }

    public TutorialConfig(Context context) {
        this.init(context, "tutorial_config");
    }

    public boolean getGesture(boolean defaultValue) {
        return this.get("gesture", defaultValue);
    }

    public void setGesture(boolean value) {
        this.put("gesture", value);
    }

    public boolean getUi(boolean defaultValue) {
        return this.get("ui", defaultValue);
    }

    public void setUi(boolean value) {
        this.put("ui", value);
    }
}
