/*
 * Maps one float value to another through a single method.
 */
package app.fontscale;

public interface FloatConverter {
    float convert(float f);
}
