// Stands in for mobile-ffmpeg's Statistics: the frame reached and the time encoded so far.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int videoFrameNumber;
    private final int time;

    public Statistics(int videoFrameNumber, int time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Milliseconds of output encoded so far. */
    public int getTime() {
        return time;
    }
}
