/*
 * Constants for crash report files: the UTF-8 charset and a shared name prefix of 35 characters.
 */
package reportstore;

import java.nio.charset.Charset;

/**
 * Naming of stored crash report files: names share a prefix of namePrefixLength characters.
 */
public final class ReportFileStore {
    public static final Charset charset = Charset.forName("UTF-8");
    /**
     * This field is not final, so its value can change at runtime.
     */
    public static int namePrefixLength = 35;

    private ReportFileStore() {
    }
}
