package unnamed;

/**
 * Maps an icon style to a drawable resource id.
 */
public interface IconResourceProvider {
    Object getIconResource(IconStyle style, Continuation<? super Integer> continuation);
}
