/*
 * A factory contract whose one method returns a freshly made instance.
 */
package reflection;

/** Makes a new, empty instance of the type it was made for (an EnumMap here). */
public interface ObjectConstructor {
    Object createEnumMap();
}
