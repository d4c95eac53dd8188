/*
 * Gathers one-line static helpers. Every count method ignores the companion passed in and reads
 * SplashActivity's static adsAdUnit list, so all of them return the same number. The path and
 * concat methods are plain string concatenation, and the builder methods each return a new
 * StringBuilder that starts with the given text.
 */
package helpers;

import callbacks.SplashCompanion;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;

/**
 * Small helpers the compiled Kotlin shares: the size of the splash screen's ad-unit list (read
 * through its companion), path and string-builder joins, and the type checks of casts whose
 * results go unused.
 */
public final class ListSizeHelper {
    private ListSizeHelper() {
    }

    /** The number of ad units the remote config gave the splash screen. */
    public static int adUnitCount(SplashCompanion companion) {
        // The companion is never read, so any value, null included, gives the same size.
        return SplashActivity.adsAdUnit.size();
    }

    /**
     * This method and the next four are aliases that return adUnitCount's result unchanged.
     */
    public static int getAdUnitCount(SplashCompanion companion) {
        return adUnitCount(companion);
    }

    public static int size(SplashCompanion companion) {
        return adUnitCount(companion);
    }

    public static int sizeOf(SplashCompanion companion) {
        return adUnitCount(companion);
    }

    public static int count(SplashCompanion companion) {
        return adUnitCount(companion);
    }

    public static int d(SplashCompanion companion) {
        return adUnitCount(companion);
    }

    /** Joins a folder and a child path given with its leading separator. */
    public static String resolvePath(String folder, String child) {
        // No separator is added: "folder" and "/a.jpg" give "folder/a.jpg", but a child without
        // the leading slash is joined straight onto the folder name.
        return folder + child;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder that starts with the given text, for the caller to append to. */
    public static StringBuilder newBuilder(String start) {
        // Each call returns a new builder, so two callers never share one.
        return new StringBuilder(start);
    }

    /**
     * Same as newBuilder, as is o below.
     */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }

    public static void castItem(Object item) {
    }

    public static void check(Object item) {
    }

    public static void checkValue(Object item) {
    }
}
