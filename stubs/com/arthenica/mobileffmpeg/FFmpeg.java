// Stands in for mobile-ffmpeg (com.arthenica.mobileffmpeg.FFmpeg), which no registry serves: the
// same calls hand the arguments on to the system's ffmpeg binary (Debian's ffmpeg package, which
// .ci/run installs) and answer its exit code, so an export really encodes the video.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class FFmpeg {

    /** The binary; the setting "ffmpeg.binary" can point at another one. */
    static String binary() {
        return System.getProperty("ffmpeg.binary", "ffmpeg");
    }

    private static Process running;

    private FFmpeg() {
    }

    /**
     * Runs ffmpeg with these arguments and waits for it. Returns its exit code: 0 on success,
     * Config.RETURN_CODE_CANCEL (255) when cancel() stopped it, 1 when it could not be started.
     */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(binary());
        // Puts -y and -nostdin ahead of the caller's arguments, which mobile-ffmpeg's execute does
        // not do, so existing output files are overwritten without a prompt.
        command.add("-y");
        command.add("-nostdin");
        for (String argument : arguments) {
            command.add(argument);
        }
        Process process;
        try {
            // Starts a separate ffmpeg process instead of running ffmpeg inside the app as
            // mobile-ffmpeg does; a failed start returns 1.
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (IOException e) {
            return 1;
        }
        synchronized (FFmpeg.class) {
            running = process;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Config.onLogLine(line);
            }
            int rc = process.waitFor();
            synchronized (FFmpeg.class) {
                boolean cancelled = running == null;
                running = null;
                return cancelled ? Config.RETURN_CODE_CANCEL : rc;
            }
        } catch (IOException | InterruptedException e) {
            process.destroy();
            return Config.RETURN_CODE_CANCEL;
        }
    }

    /** Stops the ffmpeg run in progress, if any; its execute then answers RETURN_CODE_CANCEL. */
    public static void cancel() {
        Process process;
        synchronized (FFmpeg.class) {
            process = running;
            running = null;
        }
        if (process != null) {
            process.destroy();
        }
    }
}
