/*
 * Two integer resource identifiers kept as constants for lookup through Android resources.
 */
package app.resources;

public abstract class BrowserActionsResources {
    public static final int browser_actions_context_menu_max_width = 2131166029;
    public static final int browser_actions_context_menu_min_padding = 2131166030;
}
