/*
 * Holds a tool's display label, drawable resource id and an integer order value, all fixed at
 * construction.
 */
package app.tools;

public final class ToolItem {

    public final String label;
    public final int iconRes;
    public final int order;

    public ToolItem(String label, int iconRes, int order) {
        this.label = label;
        this.iconRes = iconRes;
        this.order = order;
    }
}
