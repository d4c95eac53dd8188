/*
 * A static helper that joins three strings in order; a null part becomes the text "null".
 */
package z1;

/**
 * String join of three parts.
 */
public final class a_2 {
    private a_2() {
    }

    public static String b(String a, String b, String c) {
        return a + b + c;
    }
}
