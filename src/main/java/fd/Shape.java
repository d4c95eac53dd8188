/*
 * Callback contract: a shape is notified through onConfigChanged after its border settings change.
 */
package fd;

/**
 * A crop frame shape; told when its border settings change.
 */
public interface Shape {
    void onConfigChanged();
}
