/*
 * Checked IOException subclass that carries only a message, used to report media that cannot be
 * parsed.
 */
package b8;

import java.io.IOException;

/**
 * A media stream cannot be parsed.
 */
public class w0_2 extends IOException {
    public w0_2(String message) {
        super(message);
    }
}
