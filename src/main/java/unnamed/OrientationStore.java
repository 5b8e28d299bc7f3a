/*
 * Keeps one orientation value in memory, starting at NORMAL. setOrientation rejects null through
 * the parameter check, and getOrientation returns the last value set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationStore implements Orientable {
    private Orientable.Orientation orientation = Orientable.Orientation.NORMAL;

    @Override
    public void setOrientation(Orientable.Orientation orientation) {
        Intrinsics.checkParameterIsNotNull(orientation, "orientation");
        this.orientation = orientation;
    }

    @Override
    public Orientable.Orientation getOrientation() {
        return orientation;
    }
}
