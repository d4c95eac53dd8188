// Stands in for mobile-ffmpeg's Config (com.arthenica.mobileffmpeg.Config): the return codes and
// the statistics callback, fed from the progress lines ("frame=... time=...") of the ffmpeg binary
// that FFmpeg runs.
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Config {

    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static final Pattern PROGRESS =
            Pattern.compile("frame=\\s*(\\d+).*?time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    private static StatisticsCallback statisticsCallback;

    private Config() {
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /**
     * Statistics come only from progress lines that match the pattern. mobile-ffmpeg reports them
     * from its native library, with size, bitrate and speed as well.
     */
    static void onLogLine(String line) {
        StatisticsCallback callback = statisticsCallback;
        Matcher m = PROGRESS.matcher(line);
        if (callback == null || !m.find()) {
            return;
        }
        int frame = Integer.parseInt(m.group(1));
        long millis = ((Long.parseLong(m.group(2)) * 60 + Long.parseLong(m.group(3))) * 60
                + Long.parseLong(m.group(4))) * 1000 + Long.parseLong(m.group(5)) * 10;
        callback.apply(new Statistics(frame, (int) millis));
    }
}
