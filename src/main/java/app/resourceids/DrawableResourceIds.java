/*
 * Holds named int constants, grouped by name prefix and listed in ascending numeric order that
 * also follows the alphabetical order of the names. The class is abstract and has no instance
 * members, so its values are reached only through static access. Most fields are compile-time
 * constants whose values Java copies into every class that reads them, while the last two are
 * assigned in a static initializer and are therefore read from this class at run time.
 */
package app.resourceids;

public abstract class DrawableResourceIds {
    /**
     * Compile-time constant: a class that reads this field keeps its own copy of the literal
     * 2131230823, so changing the value here has no effect on that class until it is rebuilt. The
     * same holds for every initialized field down to notify_panel_notification_icon_bg.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230823;
    public static final int abc_action_bar_item_background_material = 2131230824;
    public static final int abc_btn_borderless_material = 2131230825;
    public static final int abc_btn_check_material = 2131230826;
    /**
     * The sequence skips 2131230827 here and skips again further on (2131230859, 2131230886 to
     * 2131230887, 2131230893 to 2131230895), so a field's place in the list does not give its
     * value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230828;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230829;
    public static final int abc_btn_colored_material = 2131230830;
    public static final int abc_btn_default_mtrl_shape = 2131230831;
    public static final int abc_btn_radio_material = 2131230832;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230834;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230835;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230836;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230837;
    public static final int abc_cab_background_internal_bg = 2131230838;
    public static final int abc_cab_background_top_material = 2131230839;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230840;
    public static final int abc_control_background_material = 2131230841;
    public static final int abc_dialog_material_background = 2131230842;
    public static final int abc_edit_text_material = 2131230843;
    public static final int abc_ic_ab_back_material = 2131230844;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230845;
    public static final int abc_ic_clear_material = 2131230846;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230847;
    public static final int abc_ic_go_search_api_material = 2131230848;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230849;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230850;
    public static final int abc_ic_menu_overflow_material = 2131230851;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230852;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230853;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230854;
    public static final int abc_ic_search_api_material = 2131230855;
    public static final int abc_ic_voice_search_api_material = 2131230856;
    public static final int abc_item_background_holo_dark = 2131230857;
    public static final int abc_item_background_holo_light = 2131230858;
    public static final int abc_list_divider_mtrl_alpha = 2131230860;
    public static final int abc_list_focused_holo = 2131230861;
    public static final int abc_list_longpressed_holo = 2131230862;
    public static final int abc_list_pressed_holo_dark = 2131230863;
    public static final int abc_list_pressed_holo_light = 2131230864;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230865;
    public static final int abc_list_selector_background_transition_holo_light = 2131230866;
    public static final int abc_list_selector_disabled_holo_dark = 2131230867;
    public static final int abc_list_selector_disabled_holo_light = 2131230868;
    public static final int abc_list_selector_holo_dark = 2131230869;
    public static final int abc_list_selector_holo_light = 2131230870;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230871;
    public static final int abc_popup_background_mtrl_mult = 2131230872;
    public static final int abc_ratingbar_indicator_material = 2131230873;
    public static final int abc_ratingbar_material = 2131230874;
    public static final int abc_ratingbar_small_material = 2131230875;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230876;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230877;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230878;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230879;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230880;
    public static final int abc_seekbar_thumb_material = 2131230881;
    public static final int abc_seekbar_tick_mark_material = 2131230882;
    public static final int abc_seekbar_track_material = 2131230883;
    public static final int abc_spinner_mtrl_am_alpha = 2131230884;
    public static final int abc_spinner_textfield_background_material = 2131230885;
    public static final int abc_switch_thumb_material = 2131230888;
    public static final int abc_switch_track_mtrl_alpha = 2131230889;
    public static final int abc_tab_indicator_material = 2131230890;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230891;
    public static final int abc_text_cursor_material = 2131230892;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230896;
    public static final int abc_textfield_default_mtrl_alpha = 2131230897;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230898;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230899;
    public static final int abc_textfield_search_material = 2131230900;
    public static final int abc_vector_test = 2131230901;
    /**
     * The only field between the abc_ and notification groups; numbers jump from 2131230901 to
     * 2131231013, yet numeric order still follows name order across the jump.
     */
    public static final int custom_progress_primary = 2131231013;
    /**
     * Notification-prefixed block running from 2131231388 to 2131231400, ascending with one gap at
     * 2131231396.
     */
    public static final int notification_action_background = 2131231388;
    public static final int notification_bg = 2131231389;
    public static final int notification_bg_low = 2131231390;
    public static final int notification_bg_low_normal = 2131231391;
    public static final int notification_bg_low_pressed = 2131231392;
    public static final int notification_bg_normal = 2131231393;
    public static final int notification_bg_normal_pressed = 2131231394;
    public static final int notification_icon_background = 2131231395;
    public static final int notification_template_icon_bg = 2131231397;
    public static final int notification_template_icon_low_bg = 2131231398;
    public static final int notification_tile_bg = 2131231399;
    public static final int notify_panel_notification_icon_bg = 2131231400;
    /**
     * Declared without an initializer, so these two are blank finals that Java requires the static
     * block to assign exactly once; they are not constant expressions, so they cannot be switch
     * case labels and reading them triggers initialization of this class.
     */
    public static final int progress_bar_horizontal;
    public static final int rounded_progress_bar_horizontal;

    static {
        // Runs once during class initialization, assigning 2131231421 and 2131231448, which keeps
        // the ascending order after notify_panel_notification_icon_bg's 2131231400.
        progress_bar_horizontal = 2131231421;
        rounded_progress_bar_horizontal = 2131231448;
    }
}
