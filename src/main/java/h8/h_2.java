/*
 * Supplies ExoPlayer's default set of extractors by passing each createExtractors call to one
 * DefaultExtractorsFactory, which is created with the object and kept for its lifetime.
 */
package h8;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * ExoPlayer's DefaultExtractorsFactory.
 */
public final class h_2 implements ExtractorsFactory {
    private final DefaultExtractorsFactory defaults = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return defaults.createExtractors();
    }
}
