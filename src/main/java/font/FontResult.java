/*
 * Immutable outcome; the one-argument constructor leaves value null, which suits failure codes
 * that come with no typeface.
 */
package font;

/** The outcome of a font request: status 0 with the typeface as value, or a failure code. */
public final class FontResult {
    public final int status;
    public final Object value;

    public FontResult(int status) {
        this(status, null);
    }

    public FontResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
