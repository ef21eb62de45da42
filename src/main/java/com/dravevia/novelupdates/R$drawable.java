/*
 * Maps each drawable name to an int resource ID so Java code can name a drawable by a compile-time
 * constant, which Android resource APIs such as Resources.getDrawable or
 * View.setBackgroundResource turn into the real image, shape or selector. The class holds only
 * static final int fields and no methods or mutable state, so there is no call order to keep.
 * Because every field is a constant expression, javac copies its value into each class that reads
 * it, so a caller compiled against an older copy keeps the old number until it is recompiled.
 */
package com.dravevia.novelupdates;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers read values as
 * R$drawable.name without creating an instance.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource ID layout: the top byte is the package ID, the next
     * byte the resource type, and the low 16 bits the entry index. For 0x7f070006 that is package
     * 0x7f, type 0x07 and entry 0x0006, which is 6. A top byte of 0x7f stays below 0x80, so every
     * ID here is a positive int and needs no unsigned handling.
     */
    public static final int _xpopup_round3_bg = 0x7f070006;

    public static final int _xpopup_round3_dark_bg = 0x7f070007;

    public static final int _xpopup_shadow = 0x7f070008;

    /**
     * Names in this class run in ascending character order, and IDs rise with them. The underscore
     * (0x5F) sorts before lowercase letters (from 0x61), so the three _xpopup entries above take
     * entries 6 to 8 and this field takes 9.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070009;

    public static final int abc_action_bar_item_background_material = 0x7f07000a;

    public static final int abc_btn_borderless_material = 0x7f07000b;

    public static final int abc_btn_check_material = 0x7f07000c;

    public static final int abc_btn_check_material_anim = 0x7f07000d;

    /**
     * The numeric suffixes such as _000 and _015 are part of the names as they stand. Each suffix
     * gets its own ID, and nothing in this class links the two numbers beyond their adjacent
     * entries, 0x0e and 0x0f.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000e;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000f;

    public static final int abc_btn_colored_material = 0x7f070010;

    public static final int abc_btn_default_mtrl_shape = 0x7f070011;

    public static final int abc_btn_radio_material = 0x7f070012;

    public static final int abc_btn_radio_material_anim = 0x7f070013;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070014;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070015;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070016;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070017;

    public static final int abc_cab_background_internal_bg = 0x7f070018;

    public static final int abc_cab_background_top_material = 0x7f070019;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07001a;

    public static final int abc_control_background_material = 0x7f07001b;

    public static final int abc_dialog_material_background = 0x7f07001c;

    public static final int abc_edit_text_material = 0x7f07001d;

    public static final int abc_ic_ab_back_material = 0x7f07001e;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001f;

    public static final int abc_ic_clear_material = 0x7f070020;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070021;

    public static final int abc_ic_go_search_api_material = 0x7f070022;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070023;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070024;

    public static final int abc_ic_menu_overflow_material = 0x7f070025;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070026;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070027;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070028;

    public static final int abc_ic_search_api_material = 0x7f070029;

    public static final int abc_ic_star_black_16dp = 0x7f07002a;

    public static final int abc_ic_star_black_36dp = 0x7f07002b;

    public static final int abc_ic_star_black_48dp = 0x7f07002c;

    public static final int abc_ic_star_half_black_16dp = 0x7f07002d;

    public static final int abc_ic_star_half_black_36dp = 0x7f07002e;

    public static final int abc_ic_star_half_black_48dp = 0x7f07002f;

    public static final int abc_ic_voice_search_api_material = 0x7f070030;

    public static final int abc_item_background_holo_dark = 0x7f070031;

    public static final int abc_item_background_holo_light = 0x7f070032;

    public static final int abc_list_divider_material = 0x7f070033;

    public static final int abc_list_divider_mtrl_alpha = 0x7f070034;

    public static final int abc_list_focused_holo = 0x7f070035;

    public static final int abc_list_longpressed_holo = 0x7f070036;

    public static final int abc_list_pressed_holo_dark = 0x7f070037;

    public static final int abc_list_pressed_holo_light = 0x7f070038;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070039;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f07003a;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f07003b;

    public static final int abc_list_selector_disabled_holo_light = 0x7f07003c;

    public static final int abc_list_selector_holo_dark = 0x7f07003d;

    public static final int abc_list_selector_holo_light = 0x7f07003e;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003f;

    public static final int abc_popup_background_mtrl_mult = 0x7f070040;

    public static final int abc_ratingbar_indicator_material = 0x7f070041;

    public static final int abc_ratingbar_material = 0x7f070042;

    public static final int abc_ratingbar_small_material = 0x7f070043;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070044;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070045;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070046;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070047;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070048;

    public static final int abc_seekbar_thumb_material = 0x7f070049;

    public static final int abc_seekbar_tick_mark_material = 0x7f07004a;

    public static final int abc_seekbar_track_material = 0x7f07004b;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f07004c;

    public static final int abc_spinner_textfield_background_material = 0x7f07004d;

    public static final int abc_switch_thumb_material = 0x7f07004e;

    public static final int abc_switch_track_mtrl_alpha = 0x7f07004f;

    public static final int abc_tab_indicator_material = 0x7f070050;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070051;

    public static final int abc_text_cursor_material = 0x7f070052;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070053;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070054;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070055;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070056;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070057;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070058;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070059;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f07005a;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07005b;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005c;

    public static final int abc_textfield_search_material = 0x7f07005d;

    /**
     * A worked step of the one-per-field rise: this entry is 0x5e, and the next field,
     * avd_hide_password, takes 0x5f. Renaming a field here changes only the Java identifier, not
     * the number, so any code that names the old identifier stops compiling.
     */
    public static final int abc_vector_test = 0x7f07005e;

    public static final int avd_hide_password = 0x7f07005f;

    public static final int avd_show_password = 0x7f070060;

    public static final int bg_cancel = 0x7f070061;

    public static final int bg_confirm = 0x7f070062;

    public static final int bg_dialog = 0x7f070063;

    public static final int bg_item = 0x7f070064;

    public static final int bg_title = 0x7f070065;

    public static final int brvah_sample_footer_loading = 0x7f070066;

    public static final int brvah_sample_footer_loading_progress = 0x7f070067;

    public static final int btn_checkbox_checked_mtrl = 0x7f070068;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070069;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f07006a;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006b;

    public static final int btn_radio_off_mtrl = 0x7f07006c;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006d;

    public static final int btn_radio_on_mtrl = 0x7f07006e;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006f;

    public static final int common_full_open_on_phone = 0x7f070070;

    /**
     * Each dark, light, focused, normal and disabled variant has its own separate ID, from 0x71 to
     * 0x82. Code that picks a variant must pass the exact constant for that variant, because the
     * IDs encode no relation between variants that code could compute.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f070071;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070072;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f070073;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070074;

    public static final int common_google_signin_btn_icon_disabled = 0x7f070075;

    public static final int common_google_signin_btn_icon_light = 0x7f070076;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f070077;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f070078;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070079;

    public static final int common_google_signin_btn_text_dark = 0x7f07007a;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f07007b;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f07007c;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f07007d;

    public static final int common_google_signin_btn_text_disabled = 0x7f07007e;

    public static final int common_google_signin_btn_text_light = 0x7f07007f;

    public static final int common_google_signin_btn_text_light_focused = 0x7f070080;

    public static final int common_google_signin_btn_text_light_normal = 0x7f070081;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f070082;

    public static final int design_bottom_navigation_item_background = 0x7f070083;

    public static final int design_fab_background = 0x7f070084;

    public static final int design_ic_visibility = 0x7f070085;

    public static final int design_ic_visibility_off = 0x7f070086;

    public static final int design_password_eye = 0x7f070087;

    public static final int design_snackbar_background = 0x7f070088;

    /**
     * Short, plain names sit in the same ordered run as the prefixed ones. Here that is entry
     * 0x89, between design_snackbar_background at 0x88 and googleg_disabled_color_18 at 0x8a.
     */
    public static final int divider = 0x7f070089;

    public static final int googleg_disabled_color_18 = 0x7f07008a;

    public static final int googleg_standard_color_18 = 0x7f07008b;

    public static final int ic_mtrl_chip_checked_black = 0x7f07008c;

    public static final int ic_mtrl_chip_checked_circle = 0x7f07008d;

    public static final int ic_mtrl_chip_close_circle = 0x7f07008e;

    /**
     * Like every field, this is only an int handle. Whether it refers to a static image, a
     * selector or a frame list is decided by the resource it points at, not by this class, so
     * callers must use an API that fits that resource kind.
     */
    public static final int loading_dialog_anim_list = 0x7f07008f;

    public static final int mtrl_snackbar_background = 0x7f070090;

    public static final int mtrl_tabs_default_indicator = 0x7f070091;

    public static final int navigation_empty_icon = 0x7f070092;

    public static final int notification_action_background = 0x7f070093;

    public static final int notification_bg = 0x7f070094;

    public static final int notification_bg_low = 0x7f070095;

    public static final int notification_bg_low_normal = 0x7f070096;

    public static final int notification_bg_low_pressed = 0x7f070097;

    public static final int notification_bg_normal = 0x7f070098;

    public static final int notification_bg_normal_pressed = 0x7f070099;

    public static final int notification_icon_background = 0x7f07009a;

    public static final int notification_template_icon_bg = 0x7f07009b;

    public static final int notification_template_icon_low_bg = 0x7f07009c;

    public static final int notification_tile_bg = 0x7f07009d;

    public static final int notify_panel_notification_icon_bg = 0x7f07009e;

    /**
     * The rect_ names are used as they stand; their suffixes carry no meaning that this class
     * depends on. Their IDs run from 0x9f to 0xa3 in name order, like every other group here.
     */
    public static final int rect_circler_ee = 0x7f07009f;

    public static final int rect_corner_e8 = 0x7f0700a0;

    public static final int rect_corner_f4 = 0x7f0700a1;

    public static final int rect_corner_ffeae1 = 0x7f0700a2;

    public static final int rect_corner_stroke_main = 0x7f0700a3;

    public static final int selector_cb = 0x7f0700a4;

    public static final int splash = 0x7f0700a5;

    /**
     * The three tab_ constants take consecutive entries 0xa6, 0xa7 and 0xa8. Code that needs them
     * as a set should list the constants by name rather than add offsets to the first one, since
     * the order only follows the names.
     */
    public static final int tab_favorites = 0x7f0700a6;

    public static final int tab_home = 0x7f0700a7;

    public static final int tab_ranking = 0x7f0700a8;

    public static final int tooltip_frame_dark = 0x7f0700a9;

    /**
     * The last and highest entry is 0xaa, which is 170. Counting the fields from entry 6 through
     * entry 170 gives 165 values, one per field with none skipped, so any value outside 0x7f070006
     * to 0x7f0700aa is not one of these constants. Passing such a value to a resource lookup makes
     * Android throw Resources.NotFoundException when no entry with that ID exists.
     */
    public static final int tooltip_frame_light = 0x7f0700aa;
}
