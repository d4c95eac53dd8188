/*
 * Uses plain + concatenation, so a null argument appears as the text "null".
 */
package util;

/**
 * String joining.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
