/*
 * An immutable holder of the wheel type, fixed at construction.
 */
package androidx.appcompat.app;

/**
 * The look the colour picker draws its wheel with; 1 is the flower-shaped wheel.
 */
public final class f0_2 {
    public final int type;

    public f0_2(int type) {
        this.type = type;
    }
}
