package tools;

/**
 * Told which tool of the collage editor's tool bar was picked.
 */
public interface OnToolSelectedListener {
    void onToolSelected(int tool);
}
