/*
 * Passes extractor creation to one DefaultExtractorsFactory kept in a field, so every call uses
 * the same default settings.
 */
package extract;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * The container formats the video preview reads: ExoPlayer's defaults.
 */
public final class ExtractorSet implements ExtractorsFactory {
    private final DefaultExtractorsFactory defaults = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return defaults.createExtractors();
    }
}
