/*
 * Callbacks for a renderer's lifecycle: enabling and disabling with counters, decoder creation and
 * release by name, and input format changes with their reuse evaluation.
 */
package render;

import com.google.android.exoplayer2.Format;

import counters.Counters;
import decoder.ReuseEvaluation;

/** Hears a renderer's events (the audio or video renderer event listener). */
public interface RendererListener {
    void onEnabled(Counters counters);

    void onDisabled(Counters counters);

    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onDecoderReleased(String decoderName);

    void onInputFormatChanged(Format format, ReuseEvaluation evaluation);
}
