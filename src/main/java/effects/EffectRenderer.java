/*
 * Holds the factory whose effects it draws; the reference is set once in the constructor and never
 * changes.
 */
package effects;

/**
 * Draws the effects of one factory. EditFramesActivity makes one at start and keeps no reference
 * to it.
 */
public final class EffectRenderer {
    public final EffectFactory factory;

    public EffectRenderer(EffectFactory factory) {
        this.factory = factory;
    }
}
