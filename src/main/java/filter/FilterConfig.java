/*
 * A filter entry whose lookup key config always equals its display name, since both come from one
 * constructor argument.
 */
package filter;

/**
 * One colour filter: the name shown under its thumbnail, the key that selects it (config), and
 * its 4x5 colour matrix.
 */
public final class FilterConfig {
    public final String name;
    public final String config;
    public final float[] matrix;

    public FilterConfig(String name, float[] matrix) {
        this.name = name;
        this.config = name;
        this.matrix = matrix;
    }
}
