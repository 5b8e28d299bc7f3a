/*
 * A view that shows one drawable resource as its icon, or clears it.
 */
package unnamed;

import android.support.annotation.DrawableRes;

public interface DrawableView {
    void setIcon(@DrawableRes int drawableRes);

    void clear();
}
