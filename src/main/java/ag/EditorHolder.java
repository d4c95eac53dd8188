/*
 * Holds one editor as a plain Object that can be replaced after construction.
 */
package ag;

/**
 * Holds the editor screen (photo editor or puzzle editor) that a sticker callback works on.
 */
public class EditorHolder {
    public Object activity;

    public EditorHolder(Object activity) {
        this.activity = activity;
    }
}
