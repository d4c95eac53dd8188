/*
 * Adds nothing to aspect.AspectRatio; width and height pass to its constructor unchanged.
 */
package vk;

/**
 * A width:height ratio such as 4:5. 10:10 is the crop list's "Free" entry.
 */
public final class AspectRatio extends aspect.AspectRatio {
    public AspectRatio(int width, int height) {
        super(width, height);
    }
}
