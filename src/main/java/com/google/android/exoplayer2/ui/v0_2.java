/*
 * Implementers return the text shown for a track, given its Format.
 */
package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Format;

/**
 * Names a track for the track selection list.
 */
public interface v0_2 {
    String getTrackLabel(Format format);
}
