package app.core2;

import java.io.File;

public abstract class PathConstants {
    /**
     * Always 0 and assigned once in the static block.
     */
    public static final int DEFAULT_INT;
    // The name the frame list reads it under.
    public static final int state = 0;

    static {
        DEFAULT_INT = 0;
        Character.toString('.');
        char separatorChar = File.separatorChar;
    }
}
