/*
 * Chooses which tutorial icon LocalizedIconResourceProvider returns: UI or gesture.
 */
package unnamed;

public enum IconStyle {
    UI,
    GESTURE
}
