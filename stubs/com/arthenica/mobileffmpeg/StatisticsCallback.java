// Stands in for mobile-ffmpeg's StatisticsCallback: told of each progress line of a run.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
