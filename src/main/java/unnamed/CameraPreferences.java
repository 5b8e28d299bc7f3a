/*
 * Camera settings kept through BasePreferences under the name camera_config: an autofocus flag, a
 * mode string, and preview widths and heights stored separately for the back and front cameras.
 * getInstance hands out one shared object, built from the first Context passed in; later Context
 * arguments are ignored.
 */
package unnamed;

import android.content.Context;

public final class CameraPreferences extends BasePreferences {
    /**
     * volatile so the unsynchronized first read in getInstance sees a fully constructed object.
     */
    private static volatile CameraPreferences instance;

    public static CameraPreferences getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            synchronized (CameraPreferences.class) {
                // Second check under the lock: a thread that waited here finds the object another
                // thread created and does not build a second one.
                if (instance == null) {
                    instance = new CameraPreferences(context);
                }

                return instance;
            }
        }
    }

    public CameraPreferences(Context context) {
        this.init(context, "camera_config");
    }

    public boolean getAutoFocus(boolean defaultValue) {
        return this.get("auto_focus", defaultValue);
    }

    public void setAutoFocus(boolean value) {
        this.put("auto_focus", value);
    }

    public String getMode() {
        return this.get("mode", "");
    }

    public void setMode(String value) {
        this.put("mode", value);
    }

    public int getPreviewBackWidth() {
        // A size of 0 reads the same whether it was stored or never set.
        return this.get("preview_back_width", 0);
    }

    public void setPreviewBackWidth(int value) {
        this.put("preview_back_width", value);
    }

    public int getPreviewBackHeight() {
        return this.get("preview_back_height", 0);
    }

    public void setPreviewBackHeight(int value) {
        this.put("preview_back_height", value);
    }

    public int getPreviewFrontWidth() {
        return this.get("preview_front_width", 0);
    }

    public void setPreviewFrontWidth(int value) {
        this.put("preview_front_width", value);
    }

    public int getPreviewFrontHeight() {
        return this.get("preview_front_height", 0);
    }

    public void setPreviewFrontHeight(int value) {
        this.put("preview_front_height", value);
    }
}
