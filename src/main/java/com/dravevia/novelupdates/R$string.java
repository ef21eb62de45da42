/*
 * Maps each string resource name to the int ID that Android's text lookups take, so the text
 * itself is read from the app's resources for the current configuration rather than held here. The
 * fields carry only these IDs, never the strings' contents, and Java inlines each constant into
 * the classes that read it. All 115 IDs share the high half 0x7f0d, and their low halves run from
 * 0x0000 to 0x0072 without gaps. They are ordered by name, with names that start in uppercase
 * placed first.
 */
package com.dravevia.novelupdates;

public final class R$string {
    /**
     * The three AdMob_ names take 0x0000 to 0x0002 because an uppercase letter sorts before every
     * lowercase one.
     */
    public static final int AdMob_BannerAd_id = 0x7f0d0000;
    public static final int AdMob_id = 0x7f0d0001;
    public static final int AdMob_unifiedNativeAd_id = 0x7f0d0002;
    /**
     * The 27 abc_ strings follow at 0x0003 through 0x001d. Each ID is the base 0x7f0d0000 plus the
     * field's zero-based position, so abc_action_bar_home_description, at position 3, is
     * 0x7f0d0003.
     */
    public static final int abc_action_bar_home_description = 0x7f0d0003;
    public static final int abc_action_bar_up_description = 0x7f0d0004;
    public static final int abc_action_menu_overflow_description = 0x7f0d0005;
    public static final int abc_action_mode_done = 0x7f0d0006;
    public static final int abc_activity_chooser_view_see_all = 0x7f0d0007;
    public static final int abc_activitychooserview_choose_application = 0x7f0d0008;
    public static final int abc_capital_off = 0x7f0d0009;
    public static final int abc_capital_on = 0x7f0d000a;
    public static final int abc_menu_alt_shortcut_label = 0x7f0d000b;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0d000c;
    public static final int abc_menu_delete_shortcut_label = 0x7f0d000d;
    public static final int abc_menu_enter_shortcut_label = 0x7f0d000e;
    public static final int abc_menu_function_shortcut_label = 0x7f0d000f;
    public static final int abc_menu_meta_shortcut_label = 0x7f0d0010;
    public static final int abc_menu_shift_shortcut_label = 0x7f0d0011;
    public static final int abc_menu_space_shortcut_label = 0x7f0d0012;
    public static final int abc_menu_sym_shortcut_label = 0x7f0d0013;
    public static final int abc_prepend_shortcut_label = 0x7f0d0014;
    public static final int abc_search_hint = 0x7f0d0015;
    public static final int abc_searchview_description_clear = 0x7f0d0016;
    public static final int abc_searchview_description_query = 0x7f0d0017;
    public static final int abc_searchview_description_search = 0x7f0d0018;
    public static final int abc_searchview_description_submit = 0x7f0d0019;
    public static final int abc_searchview_description_voice = 0x7f0d001a;
    public static final int abc_shareactionprovider_share_with = 0x7f0d001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0d001c;
    public static final int abc_toolbar_collapse_description = 0x7f0d001d;
    /**
     * adjust_token sits at 0x001e, just before app_name, since "ad" sorts before "ap".
     */
    public static final int adjust_token = 0x7f0d001e;
    public static final int app_name = 0x7f0d001f;
    public static final int appbar_scrolling_view_behavior = 0x7f0d0020;
    public static final int best_rated = 0x7f0d0021;
    public static final int bottom_sheet_behavior = 0x7f0d0022;
    /**
     * The four brvah_ strings are adjacent at 0x0023 to 0x0026, between bottom_sheet_behavior and
     * cancel.
     */
    public static final int brvah_app_name = 0x7f0d0023;
    public static final int brvah_load_end = 0x7f0d0024;
    public static final int brvah_load_failed = 0x7f0d0025;
    public static final int brvah_loading = 0x7f0d0026;
    public static final int cancel = 0x7f0d0027;
    public static final int chapter_update_count = 0x7f0d0028;
    public static final int character_counter_content_description = 0x7f0d0029;
    public static final int character_counter_pattern = 0x7f0d002a;
    /**
     * Fifteen common_google_play_services_ strings run from 0x002b through 0x0039, followed by the
     * other common_ names.
     */
    public static final int common_google_play_services_enable_button = 0x7f0d002b;
    public static final int common_google_play_services_enable_text = 0x7f0d002c;
    public static final int common_google_play_services_enable_title = 0x7f0d002d;
    public static final int common_google_play_services_install_button = 0x7f0d002e;
    public static final int common_google_play_services_install_text = 0x7f0d002f;
    public static final int common_google_play_services_install_title = 0x7f0d0030;
    public static final int common_google_play_services_notification_channel_name = 0x7f0d0031;
    public static final int common_google_play_services_notification_ticker = 0x7f0d0032;
    public static final int common_google_play_services_unknown_issue = 0x7f0d0033;
    public static final int common_google_play_services_unsupported_text = 0x7f0d0034;
    public static final int common_google_play_services_update_button = 0x7f0d0035;
    public static final int common_google_play_services_update_text = 0x7f0d0036;
    public static final int common_google_play_services_update_title = 0x7f0d0037;
    public static final int common_google_play_services_updating_text = 0x7f0d0038;
    public static final int common_google_play_services_wear_update_text = 0x7f0d0039;
    public static final int common_open_on_phone = 0x7f0d003a;
    public static final int common_signin_button_text = 0x7f0d003b;
    public static final int common_signin_button_text_long = 0x7f0d003c;
    public static final int confirm = 0x7f0d003d;
    /**
     * Like the other fields here, default_web_client_id holds a resource ID, 0x7f0d003e, and not
     * the configured text. That text comes from the resources by way of this ID.
     */
    public static final int default_web_client_id = 0x7f0d003e;
    public static final int empty = 0x7f0d003f;
    public static final int empty_notice = 0x7f0d0040;
    public static final int exitApp = 0x7f0d0041;
    public static final int fab_transformation_scrim_behavior = 0x7f0d0042;
    public static final int fab_transformation_sheet_behavior = 0x7f0d0043;
    public static final int favorites = 0x7f0d0044;
    /**
     * fcm_fallback_notification_channel_label through google_storage_bucket are eight neighbouring
     * IDs, 0x0045 to 0x004c, each with the same indirection to its text in the resources.
     */
    public static final int fcm_fallback_notification_channel_label = 0x7f0d0045;
    public static final int firebase_database_url = 0x7f0d0046;
    public static final int gcm_defaultSenderId = 0x7f0d0047;
    public static final int genre = 0x7f0d0048;
    public static final int google_api_key = 0x7f0d0049;
    public static final int google_app_id = 0x7f0d004a;
    public static final int google_crash_reporting_api_key = 0x7f0d004b;
    public static final int google_storage_bucket = 0x7f0d004c;
    /**
     * hide_bottom_view_on_scroll_behavior takes 0x004d, ahead of hint_search at 0x004e, since
     * "hid" sorts before "hin".
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0d004d;
    public static final int hint_search = 0x7f0d004e;
    public static final int home = 0x7f0d004f;
    public static final int latest_releases = 0x7f0d0050;
    public static final int message_center = 0x7f0d0051;
    public static final int most_clicked = 0x7f0d0052;
    public static final int most_favorites = 0x7f0d0053;
    public static final int most_read = 0x7f0d0054;
    public static final int msg_content = 0x7f0d0055;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0d0056;
    /**
     * The three net_ strings are adjacent at 0x0057 to 0x0059.
     */
    public static final int net_break_off = 0x7f0d0057;
    public static final int net_failed = 0x7f0d0058;
    public static final int net_timeout = 0x7f0d0059;
    public static final int ok = 0x7f0d005a;
    public static final int password_toggle_content_description = 0x7f0d005b;
    /**
     * Four path_password_ entries take 0x005c to 0x005f. path_password_eye comes first because it
     * is a prefix of the next two names.
     */
    public static final int path_password_eye = 0x7f0d005c;
    public static final int path_password_eye_mask_strike_through = 0x7f0d005d;
    public static final int path_password_eye_mask_visible = 0x7f0d005e;
    public static final int path_password_strike_through = 0x7f0d005f;
    public static final int project_id = 0x7f0d0060;
    public static final int rankings = 0x7f0d0061;
    public static final int rate = 0x7f0d0062;
    public static final int rate_content = 0x7f0d0063;
    /**
     * rating at 0x0064 and rating_count at 0x0065 are neighbours, because a name sorts directly
     * before a longer name it prefixes when no other name falls between them.
     */
    public static final int rating = 0x7f0d0064;
    public static final int rating_count = 0x7f0d0065;
    public static final int reset = 0x7f0d0066;
    public static final int round_star = 0x7f0d0067;
    /**
     * s1 through s7 are seven consecutive IDs, 0x0068 to 0x006e, so s7 equals s1 plus 6.
     */
    public static final int s1 = 0x7f0d0068;
    public static final int s2 = 0x7f0d0069;
    public static final int s3 = 0x7f0d006a;
    public static final int s4 = 0x7f0d006b;
    public static final int s5 = 0x7f0d006c;
    public static final int s6 = 0x7f0d006d;
    public static final int s7 = 0x7f0d006e;
    public static final int save = 0x7f0d006f;
    public static final int search_menu_title = 0x7f0d0070;
    public static final int status_bar_notification_info_overflow = 0x7f0d0071;
    /**
     * tags, at the base plus 114, is the last of the 115 entries.
     */
    public static final int tags = 0x7f0d0072;
}
