/*
 * An immutable pair of a typeface value and a status code, set once; here value comes before code.
 */
package fontload;

/** The result of a font request: code 0 and the typeface, or a failure code. */
public final class TypefaceOutcome {
    public final Object value;
    public final int code;

    public TypefaceOutcome(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}
