/*
 * Immutable pairing of a Shape with an int position; both fields are final and are set once by the
 * constructor.
 */
package splash;

import shape.Shape;

/**
 * Data model class for splash shape item
 */
public final class SplashItem {
    @org.jetbrains.annotations.NotNull()
    public final Shape model;
    public final int position;
    
    public SplashItem(@org.jetbrains.annotations.NotNull()
    Shape model, int position) {
        super();
        this.model = model;
        this.position = position;
    }
}
