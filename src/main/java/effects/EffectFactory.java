package effects;

/**
 * Source of the image effects the frame editor's renderer can draw. EditFramesActivity makes one
 * at start for its renderer; that screen applies no effect, so it offers none yet.
 */
public final class EffectFactory {
}
