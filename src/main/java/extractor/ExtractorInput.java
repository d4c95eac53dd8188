/*
 * Random-access view of media: callers read its position and length, and peek bytes at an offset
 * without consuming them.
 */
package extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

/** The media being extracted: position and length, and a peek that does not move the position. */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    void peekFully(int offset, byte[] target, int length) throws EOFException, InterruptedIOException;
}
