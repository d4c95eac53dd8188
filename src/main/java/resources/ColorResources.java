/*
 * Fixed int IDs for named color resources, held as public constants with no methods or state.
 * Being abstract, the class cannot be instantiated directly.
 */
package resources;

public abstract class ColorResources {
  /**
   * Each value is a compile-time constant, so Java copies it into every class that reads it.
   * Changing a value here does not reach already compiled callers until they are rebuilt. Matching
   * dark and light pairs usually differ by one, for example 2131099650 here and 2131099651 on the
   * next entry.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

  public static final int abc_background_cache_hint_selector_material_light = 2131099651;

  public static final int abc_btn_colored_borderless_text_material = 2131099652;

  public static final int abc_btn_colored_text_material = 2131099653;

  public static final int abc_color_highlight_material = 2131099654;

  public static final int abc_decor_view_status_guard = 2131099655;

  public static final int abc_decor_view_status_guard_light = 2131099656;

  public static final int abc_hint_foreground_material_dark = 2131099657;

  public static final int abc_hint_foreground_material_light = 2131099658;

  public static final int abc_primary_text_disable_only_material_dark = 2131099659;

  public static final int abc_primary_text_disable_only_material_light = 2131099660;

  public static final int abc_primary_text_material_dark = 2131099661;

  public static final int abc_primary_text_material_light = 2131099662;

  public static final int abc_search_url_text = 2131099663;

  public static final int abc_search_url_text_normal = 2131099664;

  public static final int abc_search_url_text_pressed = 2131099665;

  public static final int abc_search_url_text_selected = 2131099666;

  public static final int abc_secondary_text_material_dark = 2131099667;

  public static final int abc_secondary_text_material_light = 2131099668;

  public static final int abc_tint_btn_checkable = 2131099669;

  public static final int abc_tint_default = 2131099670;

  public static final int abc_tint_edittext = 2131099671;

  public static final int abc_tint_seek_thumb = 2131099672;

  public static final int abc_tint_spinner = 2131099673;

  public static final int abc_tint_switch_track = 2131099674;

  public static final int accent_material_dark = 2131099675;

  public static final int accent_material_light = 2131099676;

  public static final int androidx_core_ripple_material_light = 2131099677;

  public static final int androidx_core_secondary_text_default_material_light = 2131099678;

  /**
   * The numbers are not contiguous: 2131099679 is skipped between the previous entry and this one.
   * Code must never compute one ID from another by arithmetic; it must use the named field.
   */
  public static final int background_floating_material_dark = 2131099680;

  public static final int background_floating_material_light = 2131099681;

  public static final int background_material_dark = 2131099682;

  public static final int background_material_light = 2131099683;

  /**
   * The numbering jumps from 2131099683 to 2131099689 here, another gap that rules out walking IDs
   * by offset.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099689;

  public static final int bright_foreground_disabled_material_light = 2131099690;

  public static final int bright_foreground_inverse_material_dark = 2131099691;

  public static final int bright_foreground_inverse_material_light = 2131099692;

  public static final int bright_foreground_material_dark = 2131099693;

  public static final int bright_foreground_material_light = 2131099694;

  public static final int button_material_dark = 2131099699;

  public static final int button_material_light = 2131099700;

  /**
   * The values skip from 2131099700 to 2131099729 here. Ascending numbers follow name order, not
   * meaning.
   */
  public static final int default_dot_color = 2131099729;

  public static final int default_selected_dot_color = 2131099730;

  public static final int dim_foreground_disabled_material_dark = 2131099769;

  public static final int dim_foreground_disabled_material_light = 2131099770;

  public static final int dim_foreground_material_dark = 2131099771;

  public static final int dim_foreground_material_light = 2131099772;

  public static final int error_color_material_dark = 2131099773;

  public static final int error_color_material_light = 2131099774;

  public static final int foreground_material_dark = 2131099783;

  public static final int foreground_material_light = 2131099784;

  public static final int highlighted_text_material_dark = 2131099785;

  public static final int highlighted_text_material_light = 2131099786;

  /**
   * A large jump, from 2131099786 to 2131100108, falls between the previous entry and this one.
   */
  public static final int material_blue_grey_800 = 2131100108;

  public static final int material_blue_grey_900 = 2131100109;

  public static final int material_blue_grey_950 = 2131100110;

  public static final int material_deep_teal_200 = 2131100112;

  public static final int material_deep_teal_500 = 2131100113;

  public static final int material_grey_100 = 2131100186;

  public static final int material_grey_300 = 2131100187;

  /**
   * Ordering follows the names as text, so grey_50 sorts after grey_300 ('5' comes after '3') and
   * gets 2131100188. The value is therefore not smaller than grey_300's 2131100187.
   */
  public static final int material_grey_50 = 2131100188;

  public static final int material_grey_600 = 2131100189;

  public static final int material_grey_800 = 2131100190;

  public static final int material_grey_850 = 2131100191;

  public static final int material_grey_900 = 2131100192;

  /**
   * The numbers jump again, from 2131100192 to 2131100269, so nearby names are not guaranteed
   * nearby values.
   */
  public static final int notification_action_color_filter = 2131100269;

  public static final int notification_icon_bg_color = 2131100270;

  public static final int primary_dark_material_dark = 2131100273;

  public static final int primary_dark_material_light = 2131100274;

  public static final int primary_material_dark = 2131100275;

  public static final int primary_material_light = 2131100276;

  public static final int primary_text_default_material_dark = 2131100277;

  public static final int primary_text_default_material_light = 2131100278;

  public static final int primary_text_disabled_material_dark = 2131100279;

  public static final int primary_text_disabled_material_light = 2131100280;

  public static final int ripple_material_dark = 2131100283;

  public static final int ripple_material_light = 2131100284;

  public static final int secondary_text_default_material_dark = 2131100288;

  public static final int secondary_text_default_material_light = 2131100289;

  public static final int secondary_text_disabled_material_dark = 2131100290;

  public static final int secondary_text_disabled_material_light = 2131100291;

  public static final int switch_thumb_disabled_material_dark = 2131100296;

  public static final int switch_thumb_disabled_material_light = 2131100297;

  public static final int switch_thumb_material_dark = 2131100298;

  public static final int switch_thumb_material_light = 2131100299;

  public static final int switch_thumb_normal_material_dark = 2131100300;

  public static final int switch_thumb_normal_material_light = 2131100301;

  /**
   * The last two entries end the ascending run at 2131100307 and 2131100308. A new entry must use
   * a value that no other field in this class uses.
   */
  public static final int tooltip_background_dark = 2131100307;

  public static final int tooltip_background_light = 2131100308;
}
