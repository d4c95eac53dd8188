/*
 * Declares two blocking operations over an input, both able to throw EOFException or
 * InterruptedIOException.
 */
package h8;


/**
 * The input an extractor reads: a reads bytes fully, m skips them.
 */
public interface g_2 {
    boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.EOFException, java.io.InterruptedIOException;

    void m(int length) throws java.io.EOFException, java.io.InterruptedIOException;
}
