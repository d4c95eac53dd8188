package strings;

/** String equality that allows nulls (Kotlin's ==). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
