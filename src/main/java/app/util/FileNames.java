/*
 * Static string joining; concat writes into the caller's builder, so that builder keeps the added
 * parts afterwards.
 */
package app.util;

/**
 * String joins for file names and paths: concat appends the parts to a builder that already
 * holds the start, join makes one string of the parts.
 */
public final class FileNames {
    private FileNames() {
    }

    public static String concat(StringBuilder start, Object... parts) {
        for (Object part : parts) {
            // StringBuilder.append(Object) turns a null part into "null" and numbers into their
            // decimal text.
            start.append(part);
        }
        return start.toString();
    }

    public static String join(Object... parts) {
        // join starts from a new builder, so no caller state is changed.
        return concat(new StringBuilder(), parts);
    }
}
