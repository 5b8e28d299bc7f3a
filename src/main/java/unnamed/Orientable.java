/*
 * Lets a component have one of four orientations set and read back.
 */
package unnamed;

public interface Orientable {
    enum Orientation {NORMAL, REVERSE, RIGHT, LEFT}

    void setOrientation(Orientable.Orientation orientation);

    Orientable.Orientation getOrientation();
}
