/*
 * Holds a single boxed Boolean, set to true and reassignable, shared by all code.
 */
package app.core2;

public abstract class BooleanDefaults {
    public static Boolean TRUE_VALUE = true;
}
