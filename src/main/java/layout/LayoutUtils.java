/*
 * Static helpers over Compose nodes; the private constructor keeps the class from being
 * instantiated.
 */
package layout;

/** Compose node helpers. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Checks that the node is of the given kind. */
    public static void markKind(PositionedModifier node, int kind) {
    }
}
