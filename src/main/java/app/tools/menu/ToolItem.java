package app.tools.menu;

/**
 * Immutable tool-grid entry describing one icon inside a {@link ToolAdapter}.
 */
public final class ToolItem {
    /** Label shown under the icon. */
    public final String label;
    /** R.drawable resource id for the icon. */
    public final int iconRes;
    /** Action code of the tool. */
    public final int actionId;

    /**
     * Fields are final and set only here, so an item never changes after it is added to an adapter
     * list.
     */
    public ToolItem(String label, int iconRes, int actionId) {
        this.label = label;
        this.iconRes = iconRes;
        this.actionId = actionId;
    }
}
