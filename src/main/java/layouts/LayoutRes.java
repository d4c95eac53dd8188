/*
 * Collects integer layout resource identifiers as public static constants so code can refer to
 * layouts by name. Every value but one is a compile-time constant; layout_alert_dialog is assigned
 * in the static initializer instead.
 */
package layouts;

/**
 * Being abstract and holding only fields, the class is never created with new; its members are
 * read as LayoutRes.name.
 */
public abstract class LayoutRes {

    /**
     * The abc_ entries run consecutively, each one above the previous, from this value through
     * abc_tooltip.
     */
    public static final int abc_action_bar_title_item = 2131558405;

    public static final int abc_action_bar_up_container = 2131558406;

    public static final int abc_action_menu_item_layout = 2131558407;

    public static final int abc_action_menu_layout = 2131558408;

    public static final int abc_action_mode_bar = 2131558409;

    public static final int abc_action_mode_close_item_material = 2131558410;

    public static final int abc_activity_chooser_view = 2131558411;

    public static final int abc_activity_chooser_view_list_item = 2131558412;

    public static final int abc_alert_dialog_button_bar_material = 2131558413;

    public static final int abc_alert_dialog_material = 2131558414;

    public static final int abc_alert_dialog_title_material = 2131558415;

    public static final int abc_cascading_menu_item_layout = 2131558416;

    public static final int abc_dialog_title_material = 2131558417;

    public static final int abc_expanded_menu_layout = 2131558418;

    public static final int abc_list_menu_item_checkbox = 2131558419;

    public static final int abc_list_menu_item_icon = 2131558420;

    public static final int abc_list_menu_item_layout = 2131558421;

    public static final int abc_list_menu_item_radio = 2131558422;

    public static final int abc_popup_menu_header_item_layout = 2131558423;

    public static final int abc_popup_menu_item_layout = 2131558424;

    public static final int abc_screen_content_include = 2131558425;

    public static final int abc_screen_simple = 2131558426;

    public static final int abc_screen_simple_overlay_action_mode = 2131558427;

    public static final int abc_screen_toolbar = 2131558428;

    public static final int abc_search_dropdown_item_icons_2line = 2131558429;

    public static final int abc_search_view = 2131558430;

    public static final int abc_select_dialog_material = 2131558431;

    public static final int abc_tooltip = 2131558432;

    /**
     * The numbering skips between groups; custom_dialog stands alone before the design_ run.
     */
    public static final int custom_dialog = 2131558466;

    /**
     * The design_ entries form another consecutive run through design_navigation_menu_item.
     */
    public static final int design_bottom_navigation_item = 2131558468;

    public static final int design_bottom_sheet_dialog = 2131558469;

    public static final int design_layout_snackbar = 2131558470;

    public static final int design_layout_snackbar_include = 2131558471;

    public static final int design_layout_tab_icon = 2131558472;

    public static final int design_layout_tab_text = 2131558473;

    public static final int design_menu_item_action_area = 2131558474;

    public static final int design_navigation_item = 2131558475;

    public static final int design_navigation_item_header = 2131558476;

    public static final int design_navigation_item_separator = 2131558477;

    public static final int design_navigation_item_subheader = 2131558478;

    public static final int design_navigation_menu = 2131558479;

    public static final int design_navigation_menu_item = 2131558480;

    /**
     * Declared without a value, so Java requires the static block to assign it exactly once; as a
     * result it is not inlined into callers at compile time.
     */
    public static final int layout_alert_dialog;

    /**
     * The remaining entries keep ascending order but with gaps between groups.
     */
    public static final int mtrl_layout_snackbar = 2131558574;

    public static final int mtrl_layout_snackbar_include = 2131558575;

    public static final int notification_action = 2131558589;

    public static final int notification_action_tombstone = 2131558590;

    public static final int notification_template_custom_big = 2131558597;

    public static final int notification_template_icon_group = 2131558598;

    public static final int notification_template_part_chronometer = 2131558602;

    public static final int notification_template_part_time = 2131558603;

    /**
     * The three select_dialog_ entries are consecutive values.
     */
    public static final int select_dialog_item_material = 2131558619;

    public static final int select_dialog_multichoice_material = 2131558620;

    public static final int select_dialog_singlechoice_material = 2131558621;

    public static final int support_simple_spinner_dropdown_item = 2131558633;

    static {
        // Runs once when the class initializes, before any caller can read layout_alert_dialog.
        layout_alert_dialog = 2131558533;
    }
}
