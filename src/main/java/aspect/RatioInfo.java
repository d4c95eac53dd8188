/*
 * AspectRatio subclass whose ratio() returns exactly getRatio(), for callers that use that name.
 */
package aspect;

/** The ratio as the fit dialog reads it: ratio() is width / height. */
public class RatioInfo extends AspectRatio {
    public RatioInfo(int width, int height) {
        super(width, height);
    }

    public float ratio() {
        return getRatio();
    }
}
