/*
 * Same pattern as w9.a_2: of keeps a k_2 as it is and copies any other error into a new one.
 */
package w9;

/**
 * A load error under the new generation's name.
 */
public class k_2 extends f6.k_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static k_2 of(f6.k_2 error) {
        return error instanceof k_2 ? (k_2) error : new k_2(error.code, error.message, error.domain);
    }
}
