/*
 * of returns an a_2 as it is and copies any other error's code, message and domain into a new one.
 */
package w9;

/**
 * An ad error under the new generation's name.
 */
public class a_2 extends f6.a_2 {
    public a_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static a_2 of(f6.a_2 error) {
        return error instanceof a_2 ? (a_2) error : new a_2(error.code, error.message, error.domain);
    }
}
