/*
 * Comparing second against first sorts by last-modified in descending order; every element must be
 * a Video, or the cast throws ClassCastException.
 */
package sorting;

import java.util.Comparator;

import photo.collage.maker.selfie.beautycamera.nativead.Video;

/**
 * Orders of the saved-videos list: VIDEOS puts the newest first, so each day's videos stay
 * together under one date header.
 */
public final class SortRules {
    public static final Comparator<Object> VIDEOS = (first, second) ->
            ((Video) second).getLastModified().compareTo(((Video) first).getLastModified());

    private SortRules() {
    }
}
