package androidx.appcompat.app;

/**
 * AppCompat's shared delegate state, which CollageApplication touches so the AppCompat classes
 * are loaded with it; it holds nothing the app reads.
 */
public final class q0_2 {
}
