/*
 * Single-method callback interface through which tool taps are reported.
 */
package app.tools;

/**
 * Told when a tool of the editor's tool list is tapped; the argument is the tool's id.
 */
public interface ToolListener {
    void onModeChanged(int mode);
}
