/*
 * Holds one constant log tag; the class is never instantiated.
 */
package j5;

/**
 * The log tag of the event parameter helpers.
 */
public final class Tags {
    public static final String TAG = "Bundles";

    private Tags() {
    }
}
