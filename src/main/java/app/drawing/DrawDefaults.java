/*
 * Holds the shared default density, with density and font scale both 1.0.
 */
package app.drawing;

import units.SimpleDensity;

public abstract class DrawDefaults {
    public static final SimpleDensity defaultSize = new SimpleDensity(1.0f, 1.0f);
}
