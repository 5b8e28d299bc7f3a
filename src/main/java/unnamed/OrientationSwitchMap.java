/*
 * Maps each Orientable.Orientation ordinal to 1 through 4 in the order NORMAL, REVERSE, RIGHT,
 * LEFT; the array is sized from values(), so any constant not listed keeps 0.
 */
package unnamed;

public final class OrientationSwitchMap {

    public static final int[] orientations = new int[Orientable.Orientation.values().length];

    static {
        orientations[Orientable.Orientation.NORMAL.ordinal()] = 1;
        orientations[Orientable.Orientation.REVERSE.ordinal()] = 2;
        orientations[Orientable.Orientation.RIGHT.ordinal()] = 3;
        orientations[Orientable.Orientation.LEFT.ordinal()] = 4;
    }
}
