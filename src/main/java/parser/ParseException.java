/*
 * A checked IOException subtype carrying only a message, so code that catches IOException catches
 * it too.
 */
package parser;

import java.io.IOException;

/** Malformed media data. */
public class ParseException extends IOException {
    public ParseException(String message) {
        super(message);
    }
}
