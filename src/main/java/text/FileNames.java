package text;

/** Appends the parts to the builder and returns the whole text. */
public final class FileNames {
    private FileNames() {
    }

    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
