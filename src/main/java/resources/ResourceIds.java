/*
 * Holds a single resource id constant, abc_vector_test, assigned once in the static initializer.
 */
package resources;

public abstract class ResourceIds {

    public static final int abc_vector_test;

    static {
        abc_vector_test = 2131230901;
    }
}
