/*
 * A checked IOException subtype with a message-only constructor, so callers handling IOException
 * also catch it.
 */
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * A protocol buffer cannot be parsed.
 */
public class k_2 extends IOException {
    public k_2(String message) {
        super(message);
    }
}
