package vk;

/**
 * A width:height ratio such as 4:5. 10:10 is the crop list's "Free" entry.
 */
public final class AspectRatio {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float getRatio() {
        return width / (float) height;
    }
}
