/*
 * Maps drawable names to integer identifiers held in public static int fields, with no methods and
 * no logic. Callers read a field by name and pass the number on wherever a drawable identifier is
 * expected, comparing identifiers by plain int equality. The fields are listed in name order, and
 * their values rise down the list, so each name has its own number. The values are not contiguous,
 * so no identifier can be computed from another by adding an offset.
 */
package app.resources;

/**
 * The class is final and has no instance fields, so an instance carries no state, and all use goes
 * through the static fields. Because the fields are not final, they are not constant expressions:
 * a switch statement cannot use them as case labels, and an if/else chain on == is needed instead.
 */
public final class DrawableResources {

    /**
     * Each read fetches the field's current value at run time, because the field is not final, and
     * an assignment to any field here changes what every later reader sees.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230736;
    public static int abc_action_bar_item_background_material = 2131230737;
    public static int abc_btn_borderless_material = 2131230738;
    public static int abc_btn_check_material = 2131230739;
    public static int abc_btn_check_material_anim = 2131230740;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230741;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230742;
    public static int abc_btn_colored_material = 2131230743;
    public static int abc_btn_default_mtrl_shape = 2131230744;
    public static int abc_btn_radio_material = 2131230745;
    public static int abc_btn_radio_material_anim = 2131230746;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230747;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230748;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230749;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230750;
    public static int abc_cab_background_internal_bg = 2131230751;
    public static int abc_cab_background_top_material = 2131230752;
    public static int abc_cab_background_top_mtrl_alpha = 2131230753;
    public static int abc_control_background_material = 2131230754;
    public static int abc_dialog_material_background = 2131230755;
    public static int abc_edit_text_material = 2131230756;
    public static int abc_ic_ab_back_material = 2131230757;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230758;
    public static int abc_ic_clear_material = 2131230759;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230760;
    public static int abc_ic_go_search_api_material = 2131230761;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230762;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230763;
    public static int abc_ic_menu_overflow_material = 2131230764;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230765;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230766;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230767;
    public static int abc_ic_search_api_material = 2131230768;
    public static int abc_ic_voice_search_api_material = 2131230769;
    public static int abc_item_background_holo_dark = 2131230770;
    public static int abc_item_background_holo_light = 2131230771;
    public static int abc_list_divider_material = 2131230772;
    public static int abc_list_divider_mtrl_alpha = 2131230773;
    public static int abc_list_focused_holo = 2131230774;
    public static int abc_list_longpressed_holo = 2131230775;
    public static int abc_list_pressed_holo_dark = 2131230776;
    public static int abc_list_pressed_holo_light = 2131230777;
    public static int abc_list_selector_background_transition_holo_dark = 2131230778;
    public static int abc_list_selector_background_transition_holo_light = 2131230779;
    public static int abc_list_selector_disabled_holo_dark = 2131230780;
    public static int abc_list_selector_disabled_holo_light = 2131230781;
    public static int abc_list_selector_holo_dark = 2131230782;
    public static int abc_list_selector_holo_light = 2131230783;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230784;
    public static int abc_popup_background_mtrl_mult = 2131230785;
    public static int abc_ratingbar_indicator_material = 2131230786;
    public static int abc_ratingbar_material = 2131230787;
    public static int abc_ratingbar_small_material = 2131230788;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230789;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230790;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230791;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230792;
    public static int abc_scrubber_track_mtrl_alpha = 2131230793;
    public static int abc_seekbar_thumb_material = 2131230794;
    public static int abc_seekbar_tick_mark_material = 2131230795;
    public static int abc_seekbar_track_material = 2131230796;
    public static int abc_spinner_mtrl_am_alpha = 2131230797;
    /**
     * From the first field to here the values go up by exactly one, so 2131230736 plus 62 steps
     * gives 2131230798 for this sixty-third entry.
     */
    public static int abc_spinner_textfield_background_material = 2131230798;
    /**
     * The values jump by three here, from 2131230798 to 2131230801, which breaks the run of single
     * steps above.
     */
    public static int abc_switch_thumb_material = 2131230801;
    public static int abc_switch_track_mtrl_alpha = 2131230802;
    public static int abc_tab_indicator_material = 2131230803;
    public static int abc_tab_indicator_mtrl_alpha = 2131230804;
    public static int abc_text_cursor_material = 2131230805;
    /**
     * The values jump by four, from 2131230805 to 2131230809, and then climb by one through
     * 2131230814.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230809;
    public static int abc_textfield_default_mtrl_alpha = 2131230810;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230811;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230812;
    public static int abc_textfield_search_material = 2131230813;
    /**
     * This is the last value in the run that started at 2131230809. The next field skips ahead by
     * 57 to 2131230871.
     */
    public static int abc_vector_test = 2131230814;
    /**
     * This pair holds the consecutive values 2131230871 and 2131230872, well apart from the
     * numbers on both sides of it.
     */
    public static int avd_hide_password = 2131230871;
    public static int avd_show_password = 2131230872;
    /**
     * The values jump by 145 to 2131231017, and the eight checkbox and radio entries then count up
     * by one to 2131231024.
     */
    public static int btn_checkbox_checked_mtrl = 2131231017;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231018;
    public static int btn_checkbox_unchecked_mtrl = 2131231019;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231020;
    public static int btn_radio_off_mtrl = 2131231021;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231022;
    public static int btn_radio_on_mtrl = 2131231023;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231024;
    /**
     * These five entries run from 2131231088 to 2131231092, 64 past the previous entry.
     */
    public static int design_fab_background = 2131231088;
    public static int design_ic_visibility = 2131231089;
    public static int design_ic_visibility_off = 2131231090;
    public static int design_password_eye = 2131231091;
    public static int design_snackbar_background = 2131231092;
    /**
     * The values jump to 2131231185 and 2131231186. The next entry skips one value and lands on
     * 2131231188.
     */
    public static int ic_clock_black_24dp = 2131231185;
    public static int ic_keyboard_black_24dp = 2131231186;
    /**
     * Four consecutive values follow, 2131231188 through 2131231191.
     */
    public static int ic_mtrl_checked_circle = 2131231188;
    public static int ic_mtrl_chip_checked_black = 2131231189;
    public static int ic_mtrl_chip_checked_circle = 2131231190;
    public static int ic_mtrl_chip_close_circle = 2131231191;
    /**
     * This ten-entry run counts up by one from 2131231203 to 2131231212.
     */
    public static int material_cursor_drawable = 2131231203;
    public static int material_ic_calendar_black_24dp = 2131231204;
    public static int material_ic_clear_black_24dp = 2131231205;
    public static int material_ic_edit_black_24dp = 2131231206;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231207;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231208;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231209;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231210;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231211;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231212;
    /**
     * The values jump by 256 to 2131231468, and the ten entries count up by one to 2131231477.
     */
    public static int mtrl_dialog_background = 2131231468;
    public static int mtrl_dropdown_arrow = 2131231469;
    public static int mtrl_ic_arrow_drop_down = 2131231470;
    public static int mtrl_ic_arrow_drop_up = 2131231471;
    public static int mtrl_ic_cancel = 2131231472;
    public static int mtrl_ic_error = 2131231473;
    public static int mtrl_navigation_bar_item_background = 2131231474;
    public static int mtrl_popupmenu_background = 2131231475;
    public static int mtrl_popupmenu_background_dark = 2131231476;
    public static int mtrl_tabs_default_indicator = 2131231477;
    /**
     * This entry is 2131231479, two past the entry before it. The notification entries then start
     * at 2131231481.
     */
    public static int navigation_empty_icon = 2131231479;
    public static int notification_action_background = 2131231481;
    public static int notification_bg = 2131231482;
    public static int notification_bg_low = 2131231483;
    public static int notification_bg_low_normal = 2131231484;
    public static int notification_bg_low_pressed = 2131231485;
    public static int notification_bg_normal = 2131231486;
    public static int notification_bg_normal_pressed = 2131231487;
    public static int notification_icon_background = 2131231488;
    /**
     * The values skip one here, from 2131231488 to 2131231490, and then count up by one to
     * 2131231493.
     */
    public static int notification_template_icon_bg = 2131231490;
    public static int notification_template_icon_low_bg = 2131231491;
    public static int notification_tile_bg = 2131231492;
    public static int notify_panel_notification_icon_bg = 2131231493;
    /**
     * The values jump five to 2131231498. The two tooltip entries that close the list follow at
     * 2131231500 and 2131231501.
     */
    public static int test_custom_background = 2131231498;
    public static int tooltip_frame_dark = 2131231500;
    /**
     * This entry holds the highest value in the class, 2131231501, so a new field placed after it
     * in name order would need a larger value to keep the list ascending.
     */
    public static int tooltip_frame_light = 2131231501;
}
