/*
 * One builder for the whole process; its contents stay until a user clears them.
 */
package uk;

/**
 * Shared helpers of the image downloader: the builder its keys are made with.
 */
public final class a0_2 {
    public static final StringBuilder a = new StringBuilder();

    private a0_2() {
    }
}
