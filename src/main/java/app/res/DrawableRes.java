/*
 * Maps each drawable name to a fixed int value, held as public static final fields of one abstract
 * class that other code reads by name. Most fields get their value inline, which makes them
 * compile-time constants that javac copies into every class that reads them. The rest are declared
 * blank and get their value once, in the static block at the end. Only the inline ones can be
 * switch case labels or annotation element values, and only reads of the blank ones go through the
 * field at run time. Every value has the high half 0x7f08, and the values rise strictly in
 * declaration order, so a value set in the static block fills the gap its declaration leaves
 * between its neighbours.
 */
package app.res;

/**
 * Declared abstract, so `new DrawableRes()` does not compile; there is no instance state, and all
 * use goes through the static fields as DrawableRes.name. Values rise strictly from 0x7f080034 on
 * the first field to 0x7f0806b1 on the last, counting the ones assigned in the static block. So no
 * two fields share a value, and an int seen at run time matches at most one name here.
 */
public abstract class DrawableRes {
    /**
     * The inline value makes this a constant variable: javac copies 0x7f080034 into each class
     * that reads it, so a changed value reaches only callers that are recompiled. In decimal it is
     * 2131230772, since 0x7f08 × 65536 = 2131230720, plus 0x34 = 52. Every value here is below
     * 0x80000000, so it is a positive int and compares normally under signed arithmetic.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080034;
    public static final int abc_action_bar_item_background_material = 0x7f080035;
    public static final int abc_btn_borderless_material = 0x7f080036;
    public static final int abc_btn_check_material = 0x7f080037;
    public static final int abc_btn_check_material_anim = 0x7f080038;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080039;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003a;
    public static final int abc_btn_colored_material = 0x7f08003b;
    public static final int abc_btn_default_mtrl_shape = 0x7f08003c;
    public static final int abc_btn_radio_material = 0x7f08003d;
    public static final int abc_btn_radio_material_anim = 0x7f08003e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080040;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080041;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080042;
    public static final int abc_cab_background_internal_bg = 0x7f080043;
    public static final int abc_cab_background_top_material = 0x7f080044;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080045;
    public static final int abc_control_background_material = 0x7f080046;
    public static final int abc_dialog_material_background = 0x7f080047;
    public static final int abc_edit_text_material = 0x7f080048;
    public static final int abc_ic_ab_back_material = 0x7f080049;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004a;
    public static final int abc_ic_clear_material = 0x7f08004b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004c;
    public static final int abc_ic_go_search_api_material = 0x7f08004d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004f;
    public static final int abc_ic_menu_overflow_material = 0x7f080050;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080051;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080052;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080053;
    public static final int abc_ic_search_api_material = 0x7f080054;
    public static final int abc_ic_voice_search_api_material = 0x7f080055;
    public static final int abc_item_background_holo_dark = 0x7f080056;
    public static final int abc_item_background_holo_light = 0x7f080057;
    public static final int abc_list_divider_material = 0x7f080058;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080059;
    public static final int abc_list_focused_holo = 0x7f08005a;
    public static final int abc_list_longpressed_holo = 0x7f08005b;
    public static final int abc_list_pressed_holo_dark = 0x7f08005c;
    public static final int abc_list_pressed_holo_light = 0x7f08005d;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005e;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08005f;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080060;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080061;
    public static final int abc_list_selector_holo_dark = 0x7f080062;
    public static final int abc_list_selector_holo_light = 0x7f080063;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080064;
    public static final int abc_popup_background_mtrl_mult = 0x7f080065;
    public static final int abc_ratingbar_indicator_material = 0x7f080066;
    public static final int abc_ratingbar_material = 0x7f080067;
    public static final int abc_ratingbar_small_material = 0x7f080068;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080069;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006a;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006b;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006c;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006d;
    public static final int abc_seekbar_thumb_material = 0x7f08006e;
    public static final int abc_seekbar_tick_mark_material = 0x7f08006f;
    public static final int abc_seekbar_track_material = 0x7f080070;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080071;
    public static final int abc_spinner_textfield_background_material = 0x7f080072;
    public static final int abc_star_black_48dp = 0x7f080073;
    public static final int abc_star_half_black_48dp = 0x7f080074;
    public static final int abc_switch_thumb_material = 0x7f080075;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080076;
    public static final int abc_tab_indicator_material = 0x7f080077;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080078;
    public static final int abc_text_cursor_material = 0x7f080079;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08007a;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08007b;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08007c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007d;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08007e;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007f;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080080;
    public static final int abc_textfield_search_material = 0x7f080081;
    public static final int abc_vector_test = 0x7f080082;
    /**
     * The low half jumps from 0x82 on the field above to 0xc9 here, and no field in this class
     * takes 0x7f080083 through 0x7f0800c8. Code must not reach a neighbouring drawable by adding
     * or subtracting 1 from a value.
     */
    public static final int avd_hide_password = 0x7f0800c9;
    public static final int avd_show_password = 0x7f0800ca;
    public static final int bg_card_round = 0x7f0800d2;
    public static final int bg_daily_ayah = 0x7f0800d6;
    public static final int bg_rounded_action_selector = 0x7f0800ef;
    public static final int bg_verse_quick_actions = 0x7f0800f4;
    /**
     * First blank final: it has no value here and gets 0x7f0800f5 in the static block, which
     * places it between 0x7f0800f4 above and 0x7f0800f6 below. It is not a constant variable, so
     * it cannot be a case label or annotation value. Each read is a field access that first
     * triggers initialization of this class, so the caller always sees the assigned value.
     */
    public static final int bg_view_all_button;
    /**
     * Sorts after bg_view_all_button because its name runs past that one, and the values keep the
     * same order: 0xf5 for the blank field above, 0xf6 here.
     */
    public static final int bg_view_all_button30 = 0x7f0800f6;
    public static final int btn_arrow_down_dark = 0x7f0800f9;
    /**
     * Blank; gets 0x7f0800fa in the static block, the one value between 0xf9 above and 0xfb below,
     * so this run still climbs by one per field.
     */
    public static final int btn_arrow_right_dark;
    public static final int btn_arrow_up_dark = 0x7f0800fb;
    /**
     * This field and the next are blank and receive 0x7f0800fc and 0x7f0800fd. Those are the two
     * values between 0xfb above and the inline 0xfe that follows them.
     */
    public static final int btn_back_blue;
    public static final int btn_bookmarked_orange;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800fe;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ff;
    public static final int btn_checkbox_selected = 0x7f080100;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080101;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080102;
    public static final int btn_checkbox_unselected = 0x7f080103;
    /**
     * This field and the next are blank and get 0x7f080104 and 0x7f080109. The next inline value
     * is 0x7f08010c, so 0x105–0x108 and 0x10a–0x10b match no field in this class.
     */
    public static final int btn_close_blue;
    public static final int btn_download_blue;
    public static final int btn_home = 0x7f08010c;
    public static final int btn_menu = 0x7f080114;
    /**
     * btn_new_home, btn_new_quran and btn_physics are blank and get 0x116, 0x117 and 0x11a. These
     * sit between btn_menu at 0x114 and btn_play_l at 0x11b.
     */
    public static final int btn_new_home;
    public static final int btn_new_quran;
    public static final int btn_physics;
    public static final int btn_play_l = 0x7f08011b;
    public static final int btn_play_s = 0x7f08011c;
    public static final int btn_quran = 0x7f08011e;
    public static final int btn_radio_off_mtrl = 0x7f08011f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080120;
    public static final int btn_radio_on_mtrl = 0x7f080121;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080122;
    public static final int btn_radio_selected = 0x7f080123;
    public static final int btn_radio_unselected = 0x7f080124;
    /**
     * Blank; 0x7f080125 here and 0x7f080127 on the next field are set in the static block, between
     * 0x124 above and btn_translation at 0x12d.
     */
    public static final int btn_refresh_blue;
    public static final int btn_search;
    public static final int btn_translation = 0x7f08012d;
    public static final int button_rect_normal = 0x7f08012e;
    public static final int checkbox_checked = 0x7f080130;
    public static final int checkbox_unchecked = 0x7f080131;
    public static final int common_full_open_on_phone = 0x7f080135;
    public static final int common_google_signin_btn_icon_dark = 0x7f080136;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080137;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080138;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080139;
    public static final int common_google_signin_btn_icon_disabled = 0x7f08013a;
    public static final int common_google_signin_btn_icon_light = 0x7f08013b;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f08013c;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f08013d;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08013e;
    public static final int common_google_signin_btn_text_dark = 0x7f08013f;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080140;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080141;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080142;
    public static final int common_google_signin_btn_text_disabled = 0x7f080143;
    public static final int common_google_signin_btn_text_light = 0x7f080144;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080145;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080146;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080147;
    public static final int design_fab_background = 0x7f080149;
    public static final int design_ic_visibility = 0x7f08014a;
    public static final int design_ic_visibility_off = 0x7f08014b;
    public static final int design_password_eye = 0x7f08014c;
    public static final int design_snackbar_background = 0x7f08014d;
    public static final int dot_background = 0x7f08014e;
    /**
     * Blank; set to 0x7f08014f, the one value between dot_background at 0x14e and the inline 0x150
     * after it. This keeps dr_bg_action ahead of dr_bg_action_cornered in both name and value
     * order.
     */
    public static final int dr_bg_action;
    public static final int dr_bg_action_cornered = 0x7f080150;
    public static final int dr_bg_action_over_homepage_item = 0x7f080151;
    public static final int dr_bg_action_round = 0x7f080152;
    public static final int dr_bg_activity_subscription = 0x7f080153;
    public static final int dr_bg_button_action = 0x7f080154;
    public static final int dr_bg_button_action_alpha = 0x7f080155;
    public static final int dr_bg_button_action_secondary = 0x7f080156;
    /**
     * Four blank fields in a row get 0x157 through 0x15a in the static block. They continue the
     * step-by-one run from dr_bg_button_action_secondary at 0x156 to dr_bg_edit_text at 0x15b.
     */
    public static final int dr_bg_chapter_card;
    public static final int dr_bg_chapter_card_bordered;
    public static final int dr_bg_chapter_card_bordered_onlylight;
    public static final int dr_bg_cornered_preview;
    public static final int dr_bg_edit_text = 0x7f08015b;
    public static final int dr_bg_editshare_color = 0x7f08015c;
    public static final int dr_bg_edittext_clear = 0x7f08015d;
    public static final int dr_bg_form_field = 0x7f08015e;
    /**
     * Three blank fields take 0x15f, 0x160 and 0x161; the inline run picks up at 0x162 with the
     * field after them.
     */
    public static final int dr_bg_hover;
    public static final int dr_bg_hover_cornered;
    public static final int dr_bg_hover_round;
    public static final int dr_bg_jcv_selector_search = 0x7f080162;
    public static final int dr_bg_jcv_selector_section = 0x7f080163;
    public static final int dr_bg_jcv_selector_sheet = 0x7f080164;
    public static final int dr_bg_jcv_selector_tab_layout = 0x7f080165;
    public static final int dr_bg_juz_card = 0x7f080166;
    /**
     * Blank; 0x167, between dr_bg_juz_card at 0x166 and dr_bg_last_verses_chapter_no at 0x168.
     */
    public static final int dr_bg_juz_chapter_verse_item;
    public static final int dr_bg_last_verses_chapter_no = 0x7f080168;
    public static final int dr_bg_list_item = 0x7f080169;
    public static final int dr_bg_list_item_cornered = 0x7f08016a;
    /**
     * This field and the next, its _cornered variant, are blank and take 0x16b and 0x16c, just
     * before dr_bg_popup_menu at 0x16d.
     */
    public static final int dr_bg_peace_dialog;
    public static final int dr_bg_peace_dialog_cornered;
    public static final int dr_bg_popup_menu = 0x7f08016d;
    /**
     * Blank, 0x7f08016e; the inline _selector variant right after it is 0x16f, one higher.
     */
    public static final int dr_bg_primary_cornered;
    public static final int dr_bg_primary_cornered_selector = 0x7f08016f;
    public static final int dr_bg_primary_round = 0x7f080170;
    public static final int dr_bg_primary_round_selector = 0x7f080171;
    public static final int dr_bg_quick_action_item = 0x7f080172;
    public static final int dr_bg_quick_action_menu = 0x7f080173;
    public static final int dr_bg_quran_page = 0x7f080174;
    public static final int dr_bg_quran_page_no = 0x7f080175;
    public static final int dr_bg_radio_button_pro = 0x7f080176;
    public static final int dr_bg_reader_chapter_search = 0x7f080177;
    /**
     * Blank, 0x178, between dr_bg_reader_chapter_search at 0x177 and dr_bg_reader_index_frag at
     * 0x179.
     */
    public static final int dr_bg_reader_chapter_serial;
    public static final int dr_bg_reader_index_frag = 0x7f080179;
    public static final int dr_bg_reader_index_tab_indicator = 0x7f08017a;
    /**
     * Blank, 0x17b, filling the one slot between the tab indicator at 0x17a and
     * dr_bg_reader_tab_layout at 0x17c.
     */
    public static final int dr_bg_reader_spinner_popup;
    public static final int dr_bg_reader_tab_layout = 0x7f08017c;
    public static final int dr_bg_reader_tab_layout_variable = 0x7f08017d;
    public static final int dr_bg_reader_verse_action = 0x7f08017e;
    public static final int dr_bg_reader_verse_action_selector_round = 0x7f08017f;
    public static final int dr_bg_search_result_item = 0x7f080180;
    public static final int dr_bg_secondary_cornered_selector = 0x7f080181;
    public static final int dr_bg_secondary_round_selector = 0x7f080182;
    /**
     * Blank, 0x183, between dr_bg_secondary_round_selector at 0x182 and dr_bg_simple_spinner at
     * 0x184.
     */
    public static final int dr_bg_sheet_dialog_header;
    public static final int dr_bg_simple_spinner = 0x7f080184;
    public static final int dr_bg_spinner_item = 0x7f080185;
    public static final int dr_bg_splash = 0x7f080186;
    public static final int dr_bg_template1 = 0x7f080187;
    public static final int dr_bg_votd = 0x7f080188;
    public static final int dr_bg_votd_read = 0x7f080189;
    public static final int dr_bg_votd_title = 0x7f08018a;
    public static final int dr_bg_white_cornered = 0x7f08018b;
    public static final int dr_bg_wrapped_radio = 0x7f08018c;
    public static final int dr_checkbox = 0x7f08018d;
    /**
     * Blank, 0x7f08018e. The dr_icon_ fields below mix inline and blank declarations, but the
     * values never skip or repeat across the mix: 0x18f, 0x190 (blank), 0x191, 0x192, 0x193,
     * 0x194–0x196 (blank), 0x197.
     */
    public static final int dr_ic_shortcut_votd;
    public static final int dr_icon_add_image = 0x7f08018f;
    public static final int dr_icon_arrow_drop_down;
    public static final int dr_icon_arrow_left = 0x7f080191;
    public static final int dr_icon_arrow_north_west = 0x7f080192;
    public static final int dr_icon_backward_5 = 0x7f080193;
    /**
     * Three blank fields, 0x194 to 0x196; the static block assigns them in the same order they are
     * declared here.
     */
    public static final int dr_icon_bookmark_add;
    public static final int dr_icon_bookmark_added;
    public static final int dr_icon_bookmark_outlined;
    public static final int dr_icon_bookmark_remove = 0x7f080197;
    public static final int dr_icon_bookmarks = 0x7f080198;
    /**
     * Blank 0x199, then inline 0x19a; the two chevron fields below are blank and take 0x19b and
     * 0x19c.
     */
    public static final int dr_icon_check;
    public static final int dr_icon_check_circle = 0x7f08019a;
    public static final int dr_icon_chevron_left;
    public static final int dr_icon_chevron_right;
    public static final int dr_icon_close = 0x7f08019d;
    /**
     * This field and the next are blank and take 0x19e and 0x19f, between dr_icon_close at 0x19d
     * and dr_icon_edit at 0x1a0.
     */
    public static final int dr_icon_delete;
    public static final int dr_icon_drag;
    public static final int dr_icon_edit = 0x7f0801a0;
    public static final int dr_icon_feature = 0x7f0801a1;
    public static final int dr_icon_filter = 0x7f0801a2;
    public static final int dr_icon_footnote = 0x7f0801a3;
    public static final int dr_icon_forward_5 = 0x7f0801a4;
    public static final int dr_icon_hash = 0x7f0801a5;
    public static final int dr_icon_heart_filled = 0x7f0801a6;
    public static final int dr_icon_help = 0x7f0801a7;
    public static final int dr_icon_history = 0x7f0801a8;
    /**
     * Blank, 0x1a9, between dr_icon_history at 0x1a8 and dr_icon_menu at 0x1aa;
     * dr_icon_no_internet, two fields down, likewise gets 0x1ac.
     */
    public static final int dr_icon_info;
    public static final int dr_icon_menu = 0x7f0801aa;
    public static final int dr_icon_mic = 0x7f0801ab;
    public static final int dr_icon_no_internet;
    public static final int dr_icon_opacity = 0x7f0801ad;
    /**
     * Five blank fields in a row take 0x1ae to 0x1b2. A digit sorts before an underscore, so
     * pause2 comes before pause_verse and play2 before play_verse, and the values follow that same
     * order.
     */
    public static final int dr_icon_open;
    public static final int dr_icon_pause2;
    public static final int dr_icon_pause_verse;
    public static final int dr_icon_play2;
    public static final int dr_icon_play_verse;
    public static final int dr_icon_player_repeat = 0x7f0801b3;
    /**
     * This field and the next are blank and take 0x1b4 and 0x1b5, after dr_icon_player_repeat at
     * 0x1b3 and before dr_icon_privacy_policy at 0x1b6.
     */
    public static final int dr_icon_player_seek_left;
    public static final int dr_icon_player_seek_right;
    public static final int dr_icon_privacy_policy = 0x7f0801b6;
    public static final int dr_icon_quick_edit = 0x7f0801b7;
    public static final int dr_icon_quran_script = 0x7f0801b8;
    public static final int dr_icon_rabbana = 0x7f0801b9;
    public static final int dr_icon_recitation = 0x7f0801ba;
    public static final int dr_icon_report_problem = 0x7f0801bb;
    public static final int dr_icon_scroll_sync = 0x7f0801bc;
    public static final int dr_icon_shuffle = 0x7f0801bd;
    /**
     * Blank, 0x1be, between dr_icon_shuffle at 0x1bd and dr_icon_update_app at 0x1bf.
     */
    public static final int dr_icon_tafsir;
    public static final int dr_icon_update_app = 0x7f0801bf;
    public static final int dr_icon_view = 0x7f0801c0;
    public static final int dr_img_checkered_tile = 0x7f0801c1;
    /**
     * dr_img_checkered_tiled and dr_logo are blank and take 0x1c2 and 0x1c3. The three dr_logo_
     * fields after them continue inline at 0x1c4 to 0x1c6.
     */
    public static final int dr_img_checkered_tiled;
    public static final int dr_logo;
    public static final int dr_logo_full = 0x7f0801c4;
    public static final int dr_logo_primary = 0x7f0801c5;
    public static final int dr_logo_splash = 0x7f0801c6;
    /**
     * This field and the next are blank and take 0x1c7 and 0x1c8; the inline pager fields resume
     * at 0x1c9.
     */
    public static final int dr_madina_old;
    public static final int dr_makkah_old;
    public static final int dr_pager_indicator_def = 0x7f0801c9;
    public static final int dr_pager_indicator_selected = 0x7f0801ca;
    public static final int dr_pager_indicator_selector = 0x7f0801cb;
    /**
     * This field and the next are blank and take 0x1cc and 0x1cd; the exo_ run begins right after
     * at 0x1ce.
     */
    public static final int dr_quran_wallpaper;
    public static final int dr_radio;
    /**
     * From here through exo_icon_vr each value is one more than the last, 0x1ce to 0x1fd. That
     * gives 48 fields over 48 values with no blank declarations among them.
     */
    public static final int exo_controls_fastforward = 0x7f0801ce;
    public static final int exo_controls_fullscreen_enter = 0x7f0801cf;
    public static final int exo_controls_fullscreen_exit = 0x7f0801d0;
    public static final int exo_controls_next = 0x7f0801d1;
    public static final int exo_controls_pause = 0x7f0801d2;
    public static final int exo_controls_play = 0x7f0801d3;
    public static final int exo_controls_previous = 0x7f0801d4;
    public static final int exo_controls_repeat_all = 0x7f0801d5;
    public static final int exo_controls_repeat_off = 0x7f0801d6;
    public static final int exo_controls_repeat_one = 0x7f0801d7;
    public static final int exo_controls_rewind = 0x7f0801d8;
    public static final int exo_controls_shuffle_off = 0x7f0801d9;
    public static final int exo_controls_shuffle_on = 0x7f0801da;
    public static final int exo_controls_vr = 0x7f0801db;
    public static final int exo_edit_mode_logo = 0x7f0801dc;
    public static final int exo_ic_audiotrack = 0x7f0801dd;
    public static final int exo_ic_check = 0x7f0801de;
    public static final int exo_ic_chevron_left = 0x7f0801df;
    public static final int exo_ic_chevron_right = 0x7f0801e0;
    public static final int exo_ic_default_album_image = 0x7f0801e1;
    public static final int exo_ic_forward = 0x7f0801e2;
    public static final int exo_ic_fullscreen_enter = 0x7f0801e3;
    public static final int exo_ic_fullscreen_exit = 0x7f0801e4;
    public static final int exo_ic_pause_circle_filled = 0x7f0801e5;
    public static final int exo_ic_play_circle_filled = 0x7f0801e6;
    public static final int exo_ic_rewind = 0x7f0801e7;
    public static final int exo_ic_settings = 0x7f0801e8;
    public static final int exo_ic_skip_next = 0x7f0801e9;
    public static final int exo_ic_skip_previous = 0x7f0801ea;
    public static final int exo_ic_speed = 0x7f0801eb;
    public static final int exo_ic_subtitle_off = 0x7f0801ec;
    public static final int exo_ic_subtitle_on = 0x7f0801ed;
    public static final int exo_icon_circular_play = 0x7f0801ee;
    public static final int exo_icon_fastforward = 0x7f0801ef;
    public static final int exo_icon_fullscreen_enter = 0x7f0801f0;
    public static final int exo_icon_fullscreen_exit = 0x7f0801f1;
    public static final int exo_icon_next = 0x7f0801f2;
    public static final int exo_icon_pause = 0x7f0801f3;
    public static final int exo_icon_play = 0x7f0801f4;
    public static final int exo_icon_previous = 0x7f0801f5;
    public static final int exo_icon_repeat_all = 0x7f0801f6;
    public static final int exo_icon_repeat_off = 0x7f0801f7;
    public static final int exo_icon_repeat_one = 0x7f0801f8;
    public static final int exo_icon_rewind = 0x7f0801f9;
    public static final int exo_icon_shuffle_off = 0x7f0801fa;
    public static final int exo_icon_shuffle_on = 0x7f0801fb;
    public static final int exo_icon_stop = 0x7f0801fc;
    public static final int exo_icon_vr = 0x7f0801fd;
    /**
     * The low half jumps from 0x1fd to 0x20c, so the fourteen values 0x1fe to 0x20b match no field
     * in this class.
     */
    public static final int exo_media_action_repeat_all = 0x7f08020c;
    public static final int exo_media_action_repeat_off = 0x7f08020d;
    public static final int exo_media_action_repeat_one = 0x7f08020e;
    public static final int exo_notification_fastforward = 0x7f08020f;
    public static final int exo_notification_next = 0x7f080210;
    public static final int exo_notification_pause = 0x7f080211;
    public static final int exo_notification_play = 0x7f080212;
    public static final int exo_notification_previous = 0x7f080213;
    public static final int exo_notification_rewind = 0x7f080214;
    public static final int exo_notification_small_icon = 0x7f080215;
    public static final int exo_notification_stop = 0x7f080216;
    public static final int exo_rounded_rectangle = 0x7f080217;
    public static final int exo_styled_controls_audiotrack = 0x7f080218;
    public static final int exo_styled_controls_check = 0x7f080219;
    public static final int exo_styled_controls_fastforward = 0x7f08021a;
    public static final int exo_styled_controls_fullscreen_enter = 0x7f08021b;
    public static final int exo_styled_controls_fullscreen_exit = 0x7f08021c;
    public static final int exo_styled_controls_next = 0x7f08021d;
    public static final int exo_styled_controls_overflow_hide = 0x7f08021e;
    public static final int exo_styled_controls_overflow_show = 0x7f08021f;
    public static final int exo_styled_controls_pause = 0x7f080220;
    public static final int exo_styled_controls_play = 0x7f080221;
    public static final int exo_styled_controls_previous = 0x7f080222;
    public static final int exo_styled_controls_repeat_all = 0x7f080223;
    public static final int exo_styled_controls_repeat_off = 0x7f080224;
    public static final int exo_styled_controls_repeat_one = 0x7f080225;
    public static final int exo_styled_controls_rewind = 0x7f080226;
    public static final int exo_styled_controls_settings = 0x7f080227;
    public static final int exo_styled_controls_shuffle_off = 0x7f080228;
    public static final int exo_styled_controls_shuffle_on = 0x7f080229;
    /**
     * Steps from 0x229 on the field above to 0x22c, so 0x22a and 0x22b match no field here.
     */
    public static final int exo_styled_controls_speed = 0x7f08022c;
    public static final int exo_styled_controls_subtitle_off = 0x7f08022d;
    public static final int exo_styled_controls_subtitle_on = 0x7f08022e;
    public static final int exo_styled_controls_vr = 0x7f08022f;
    public static final int googleg_disabled_color_18 = 0x7f080232;
    public static final int googleg_standard_color_18 = 0x7f080233;
    /**
     * Jumps from 0x233 to 0x25d. The ic_ run that starts here mixes inline and blank fields far
     * more than the earlier groups do.
     */
    public static final int ic_arrow_back_black_24 = 0x7f08025d;
    /**
     * Blank, 0x25e. No field takes 0x25f, since the next inline field is 0x260.
     */
    public static final int ic_arrow_left_gray;
    public static final int ic_arrow_right_gray = 0x7f080260;
    /**
     * Blank, 0x261, exactly between ic_arrow_right_gray at 0x260 and ic_auto_next at 0x262.
     */
    public static final int ic_astronomy;
    public static final int ic_auto_next = 0x7f080262;
    public static final int ic_auto_previous = 0x7f080263;
    public static final int ic_autoplay = 0x7f080264;
    /**
     * Three blank fields get 0x268, 0x269 and 0x26a. No field takes 0x265 to 0x267, after
     * ic_autoplay at 0x264.
     */
    public static final int ic_biology;
    public static final int ic_boomarked;
    public static final int ic_botany;
    public static final int ic_call_answer = 0x7f08026b;
    public static final int ic_call_answer_low = 0x7f08026c;
    public static final int ic_call_answer_video = 0x7f08026d;
    public static final int ic_call_answer_video_low = 0x7f08026e;
    public static final int ic_call_decline = 0x7f08026f;
    public static final int ic_call_decline_low = 0x7f080270;
    /**
     * Blank, 0x271, between ic_call_decline_low at 0x270 and ic_clear_black_24 at 0x272.
     */
    public static final int ic_cleanup;
    public static final int ic_clear_black_24 = 0x7f080272;
    public static final int ic_clock_black_24dp = 0x7f080273;
    public static final int ic_daily_ayat = 0x7f080279;
    /**
     * Four blank fields take 0x27c, 0x27d, 0x27f and 0x282, so 0x27e, 0x280 and 0x281 match no
     * field here.
     */
    public static final int ic_download_dark;
    public static final int ic_duas_in_quran;
    public static final int ic_embryology;
    public static final int ic_featured_reading;
    public static final int ic_forward = 0x7f080283;
    /**
     * Three blank fields: ic_geography 0x284 and ic_geology 0x285 follow ic_forward at 0x283
     * directly. ic_heart then takes 0x287, just before ic_help at 0x288.
     */
    public static final int ic_geography;
    public static final int ic_geology;
    public static final int ic_heart;
    public static final int ic_help = 0x7f080288;
    public static final int ic_info = 0x7f08028d;
    public static final int ic_juz = 0x7f080290;
    public static final int ic_keyboard_black_24dp = 0x7f080291;
    /**
     * This field and the next are blank: ic_language is 0x292, right after ic_keyboard_black_24dp
     * at 0x291, and ic_locked jumps to 0x297.
     */
    public static final int ic_language;
    public static final int ic_locked;
    public static final int ic_m3_chip_check = 0x7f080298;
    public static final int ic_m3_chip_checked_circle = 0x7f080299;
    public static final int ic_m3_chip_close = 0x7f08029a;
    /**
     * Blank, 0x29b, between ic_m3_chip_close at 0x29a and ic_menu_dots at 0x29d.
     */
    public static final int ic_medicine;
    public static final int ic_menu_dots = 0x7f08029d;
    public static final int ic_mtrl_checked_circle = 0x7f0802a2;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802a3;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802a4;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802a5;
    /**
     * Three blank fields take 0x2a7, 0x2a8 and 0x2a9; ic_privacy_policy resumes inline at 0x2ad.
     */
    public static final int ic_oceanography;
    public static final int ic_physiology;
    public static final int ic_playback_dark;
    public static final int ic_privacy_policy = 0x7f0802ad;
    public static final int ic_rate = 0x7f0802b3;
    /**
     * Blank, 0x2b5, between ic_rate at 0x2b3 and ic_repeat at 0x2b6.
     */
    public static final int ic_reading_history;
    public static final int ic_repeat = 0x7f0802b6;
    public static final int ic_rewind = 0x7f0802b7;
    /**
     * Blank, 0x2bd, right before ic_search_black_24 at 0x2be.
     */
    public static final int ic_science_general;
    public static final int ic_search_black_24 = 0x7f0802be;
    public static final int ic_send_feedback = 0x7f0802bf;
    public static final int ic_settings = 0x7f0802c0;
    /**
     * Blank, 0x2c1, between ic_settings at 0x2c0 and ic_share at 0x2c3.
     */
    public static final int ic_settings_dark;
    public static final int ic_share = 0x7f0802c3;
    /**
     * Six blank fields: 0x2c5 for ic_solutions_quran, then 0x2c6 to 0x2ca for the five ic_square_
     * names, in declaration order, leading into ic_star_selected at 0x2cb.
     */
    public static final int ic_solutions_quran;
    public static final int ic_square_choose_commentary;
    public static final int ic_square_download;
    public static final int ic_square_script;
    public static final int ic_square_select_reciter;
    public static final int ic_square_translations;
    public static final int ic_star_selected = 0x7f0802cb;
    public static final int ic_star_unselected = 0x7f0802cc;
    public static final int ic_star_white = 0x7f0802cd;
    public static final int ic_text_size = 0x7f0802d1;
    public static final int ic_theme = 0x7f0802d2;
    /**
     * This field and the next are blank and take 0x2d4 and 0x2d5, just below ic_verse_of_day at
     * 0x2d6.
     */
    public static final int ic_unlocked;
    public static final int ic_unmarked;
    public static final int ic_verse_of_day = 0x7f0802d6;
    /**
     * Blank, 0x2d7; icon_clean resumes inline at 0x2d9.
     */
    public static final int ic_zoology;
    public static final int icon_clean = 0x7f0802d9;
    public static final int icon_copy = 0x7f0802db;
    /**
     * icon_discord (0x2dc) and icon_github (0x2de) are blank. They interleave with the inline
     * icon_font_size at 0x2dd and icon_heart_outlined at 0x2df.
     */
    public static final int icon_discord;
    public static final int icon_font_size = 0x7f0802dd;
    public static final int icon_github;
    public static final int icon_heart_outlined = 0x7f0802df;
    public static final int icon_launcher_foreground = 0x7f0802e0;
    public static final int icon_log = 0x7f0802e1;
    /**
     * Three blank fields take 0x2e2, then 0x2e6 and 0x2e7, so 0x2e3 to 0x2e5 match no field here.
     */
    public static final int icon_playback_speed;
    public static final int icon_star_filled;
    public static final int icon_star_outlined;
    public static final int icon_verse_stop = 0x7f0802e8;
    /**
     * Jumps from 0x2e8 to 0x322.
     */
    public static final int indeterminate_static = 0x7f080322;
    public static final int infosquare = 0x7f080323;
    public static final int m3_avd_hide_password = 0x7f080325;
    public static final int m3_avd_show_password = 0x7f080326;
    public static final int m3_bottom_sheet_drag_handle = 0x7f080327;
    public static final int m3_password_eye = 0x7f080328;
    public static final int m3_popupmenu_background_overlay = 0x7f080329;
    public static final int m3_radiobutton_ripple = 0x7f08032a;
    public static final int m3_selection_control_ripple = 0x7f08032b;
    public static final int m3_tabs_background = 0x7f08032c;
    public static final int m3_tabs_line_indicator = 0x7f08032d;
    public static final int m3_tabs_rounded_line_indicator = 0x7f08032e;
    public static final int m3_tabs_transparent_background = 0x7f08032f;
    public static final int material_cursor_drawable = 0x7f080332;
    public static final int material_ic_calendar_black_24dp = 0x7f080333;
    public static final int material_ic_clear_black_24dp = 0x7f080334;
    public static final int material_ic_edit_black_24dp = 0x7f080335;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080336;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080337;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080338;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080339;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08033a;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08033b;
    /**
     * Jumps from 0x33b to 0x3f3, the widest gap so far. The three fields after this one sit at
     * 0x45c to 0x45e.
     */
    public static final int mn_ob_default_back_ic = 0x7f0803f3;
    public static final int mn_qrr_btn_settings = 0x7f08045c;
    public static final int mn_qrr_ic_array = 0x7f08045d;
    public static final int mn_qrr_ic_sort2 = 0x7f08045e;
    /**
     * Jumps from 0x45e to 0x51b; from here to mtrl_tabs_default_indicator at 0x53f the values rise
     * by one each.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f08051b;
    public static final int mtrl_checkbox_button = 0x7f08051c;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08051d;
    public static final int mtrl_checkbox_button_icon = 0x7f08051e;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08051f;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080520;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080521;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080522;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080523;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080524;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080525;
    public static final int mtrl_dialog_background = 0x7f080526;
    public static final int mtrl_dropdown_arrow = 0x7f080527;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080528;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080529;
    public static final int mtrl_ic_cancel = 0x7f08052a;
    public static final int mtrl_ic_check_mark = 0x7f08052b;
    public static final int mtrl_ic_checkbox_checked = 0x7f08052c;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f08052d;
    public static final int mtrl_ic_error = 0x7f08052e;
    public static final int mtrl_ic_indeterminate = 0x7f08052f;
    public static final int mtrl_navigation_bar_item_background = 0x7f080530;
    public static final int mtrl_popupmenu_background = 0x7f080531;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080532;
    public static final int mtrl_switch_thumb = 0x7f080533;
    public static final int mtrl_switch_thumb_checked = 0x7f080534;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080535;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080536;
    public static final int mtrl_switch_thumb_pressed = 0x7f080537;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080538;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080539;
    public static final int mtrl_switch_thumb_unchecked = 0x7f08053a;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08053b;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08053c;
    public static final int mtrl_switch_track = 0x7f08053d;
    public static final int mtrl_switch_track_decoration = 0x7f08053e;
    public static final int mtrl_tabs_default_indicator = 0x7f08053f;
    public static final int navigation_empty_icon = 0x7f080540;
    public static final int notification_action_background = 0x7f080544;
    public static final int notification_bg = 0x7f080545;
    public static final int notification_bg_low = 0x7f080546;
    public static final int notification_bg_low_normal = 0x7f080547;
    public static final int notification_bg_low_pressed = 0x7f080548;
    public static final int notification_bg_normal = 0x7f080549;
    public static final int notification_bg_normal_pressed = 0x7f08054a;
    public static final int notification_icon_background = 0x7f08054b;
    public static final int notification_oversize_large_icon_bg = 0x7f08054c;
    public static final int notification_template_icon_bg = 0x7f08054d;
    public static final int notification_template_icon_low_bg = 0x7f08054e;
    public static final int notification_tile_bg = 0x7f08054f;
    public static final int notify_panel_notification_icon_bg = 0x7f080550;
    /**
     * Jumps from 0x550 to 0x578. The 25 prophet_ fields then run one apart up to 0x590.
     */
    public static final int prophet_adam = 0x7f080578;
    public static final int prophet_al_yasaa = 0x7f080579;
    public static final int prophet_ayyub = 0x7f08057a;
    public static final int prophet_dawud = 0x7f08057b;
    public static final int prophet_dhul_kifl = 0x7f08057c;
    public static final int prophet_harun = 0x7f08057d;
    public static final int prophet_hud = 0x7f08057e;
    public static final int prophet_ibrahim = 0x7f08057f;
    public static final int prophet_idrees = 0x7f080580;
    public static final int prophet_iliyas = 0x7f080581;
    public static final int prophet_isa = 0x7f080582;
    public static final int prophet_ishaq = 0x7f080583;
    public static final int prophet_ismail = 0x7f080584;
    public static final int prophet_lut = 0x7f080585;
    public static final int prophet_muhammad = 0x7f080586;
    public static final int prophet_musa = 0x7f080587;
    public static final int prophet_nuh = 0x7f080588;
    public static final int prophet_saleh = 0x7f080589;
    public static final int prophet_shuaib = 0x7f08058a;
    public static final int prophet_sulayman = 0x7f08058b;
    public static final int prophet_yahya = 0x7f08058c;
    public static final int prophet_yaqub = 0x7f08058d;
    public static final int prophet_yunus = 0x7f08058e;
    public static final int prophet_yusuf = 0x7f08058f;
    public static final int prophet_zakariyya = 0x7f080590;
    /**
     * Blank, 0x591, one above prophet_zakariyya. It sorts after all prophet_ names because '_'
     * comes before 's' in character order.
     */
    public static final int prophets;
    /**
     * Jumps from 0x591 to 0x60e.
     */
    public static final int quran_frame2 = 0x7f08060e;
    public static final int quran_frame3 = 0x7f08060f;
    public static final int quran_kareem = 0x7f080610;
    public static final int quran_page_bg = 0x7f080611;
    public static final int quran_science_wallpaper = 0x7f080612;
    public static final int quran_wallpaper2 = 0x7f080613;
    public static final int quran_wallpaper3 = 0x7f080614;
    public static final int qw_cmn_adchoices = 0x7f080615;
    public static final int qw_cmn_btn_download_banner = 0x7f080616;
    public static final int qw_cmn_btn_download_native = 0x7f080617;
    public static final int radio_checked = 0x7f080618;
    public static final int radio_unchecked = 0x7f080619;
    /**
     * Jumps from 0x619 to 0x633.
     */
    public static final int sample_icon = 0x7f080633;
    public static final int seekbar_progress = 0x7f080634;
    public static final int seekbar_shadow = 0x7f080635;
    public static final int seekbar_style = 0x7f080636;
    public static final int seekbar_thumb = 0x7f080637;
    public static final int spring_dot_background = 0x7f08063f;
    public static final int spring_dot_stroke_background = 0x7f080640;
    public static final int sr_classic_arrow_icon = 0x7f080641;
    public static final int test_level_drawable = 0x7f080651;
    public static final int tooltip_frame_dark = 0x7f080652;
    public static final int tooltip_frame_light = 0x7f080653;
    public static final int top_shadow_gradient = 0x7f080654;
    /**
     * Jumps from 0x654 to 0x6ae; the last field of the class is 0x6b1, the highest value here.
     */
    public static final int veiled_muslim = 0x7f0806ae;
    public static final int worm_dot_background = 0x7f0806b0;
    public static final int worm_dot_stroke_background = 0x7f0806b1;

    static {
        // Runs once, when the class is initialized, which happens on the first read of any field
        // assigned here. Reads of inline constants are compiled into the caller and do not trigger
        // it. Java requires each blank final above to be definitely assigned exactly once, so
        // dropping or duplicating a line fails compilation. The assignments follow declaration
        // order and rise from 0x7f0800f5 to 0x7f080591.
        bg_view_all_button = 0x7f0800f5;
        btn_arrow_right_dark = 0x7f0800fa;
        btn_back_blue = 0x7f0800fc;
        btn_bookmarked_orange = 0x7f0800fd;
        btn_close_blue = 0x7f080104;
        btn_download_blue = 0x7f080109;
        btn_new_home = 0x7f080116;
        btn_new_quran = 0x7f080117;
        btn_physics = 0x7f08011a;
        btn_refresh_blue = 0x7f080125;
        btn_search = 0x7f080127;
        dr_bg_action = 0x7f08014f;
        dr_bg_chapter_card = 0x7f080157;
        dr_bg_chapter_card_bordered = 0x7f080158;
        dr_bg_chapter_card_bordered_onlylight = 0x7f080159;
        dr_bg_cornered_preview = 0x7f08015a;
        dr_bg_hover = 0x7f08015f;
        dr_bg_hover_cornered = 0x7f080160;
        dr_bg_hover_round = 0x7f080161;
        dr_bg_juz_chapter_verse_item = 0x7f080167;
        dr_bg_peace_dialog = 0x7f08016b;
        dr_bg_peace_dialog_cornered = 0x7f08016c;
        dr_bg_primary_cornered = 0x7f08016e;
        dr_bg_reader_chapter_serial = 0x7f080178;
        dr_bg_reader_spinner_popup = 0x7f08017b;
        dr_bg_sheet_dialog_header = 0x7f080183;
        dr_ic_shortcut_votd = 0x7f08018e;
        dr_icon_arrow_drop_down = 0x7f080190;
        dr_icon_bookmark_add = 0x7f080194;
        dr_icon_bookmark_added = 0x7f080195;
        dr_icon_bookmark_outlined = 0x7f080196;
        dr_icon_check = 0x7f080199;
        dr_icon_chevron_left = 0x7f08019b;
        dr_icon_chevron_right = 0x7f08019c;
        dr_icon_delete = 0x7f08019e;
        dr_icon_drag = 0x7f08019f;
        dr_icon_info = 0x7f0801a9;
        dr_icon_no_internet = 0x7f0801ac;
        dr_icon_open = 0x7f0801ae;
        dr_icon_pause2 = 0x7f0801af;
        dr_icon_pause_verse = 0x7f0801b0;
        dr_icon_play2 = 0x7f0801b1;
        dr_icon_play_verse = 0x7f0801b2;
        dr_icon_player_seek_left = 0x7f0801b4;
        dr_icon_player_seek_right = 0x7f0801b5;
        dr_icon_tafsir = 0x7f0801be;
        dr_img_checkered_tiled = 0x7f0801c2;
        dr_logo = 0x7f0801c3;
        dr_madina_old = 0x7f0801c7;
        dr_makkah_old = 0x7f0801c8;
        dr_quran_wallpaper = 0x7f0801cc;
        dr_radio = 0x7f0801cd;
        // The ic_ assignments start here at 0x25e; like the ones above, none repeats a value given
        // inline, since values rise strictly in declaration order.
        ic_arrow_left_gray = 0x7f08025e;
        ic_astronomy = 0x7f080261;
        ic_biology = 0x7f080268;
        ic_boomarked = 0x7f080269;
        ic_botany = 0x7f08026a;
        ic_cleanup = 0x7f080271;
        ic_download_dark = 0x7f08027c;
        ic_duas_in_quran = 0x7f08027d;
        ic_embryology = 0x7f08027f;
        ic_featured_reading = 0x7f080282;
        ic_geography = 0x7f080284;
        ic_geology = 0x7f080285;
        ic_heart = 0x7f080287;
        ic_language = 0x7f080292;
        ic_locked = 0x7f080297;
        ic_medicine = 0x7f08029b;
        ic_oceanography = 0x7f0802a7;
        ic_physiology = 0x7f0802a8;
        ic_playback_dark = 0x7f0802a9;
        ic_reading_history = 0x7f0802b5;
        ic_science_general = 0x7f0802bd;
        ic_settings_dark = 0x7f0802c1;
        ic_solutions_quran = 0x7f0802c5;
        ic_square_choose_commentary = 0x7f0802c6;
        ic_square_download = 0x7f0802c7;
        ic_square_script = 0x7f0802c8;
        ic_square_select_reciter = 0x7f0802c9;
        ic_square_translations = 0x7f0802ca;
        ic_unlocked = 0x7f0802d4;
        ic_unmarked = 0x7f0802d5;
        ic_zoology = 0x7f0802d7;
        icon_discord = 0x7f0802dc;
        icon_github = 0x7f0802de;
        icon_playback_speed = 0x7f0802e2;
        icon_star_filled = 0x7f0802e6;
        icon_star_outlined = 0x7f0802e7;
        // Last assignment: prophets gets 0x591, one above prophet_zakariyya. Once it has run,
        // every field of the class holds its final value.
        prophets = 0x7f080591;
    }
}
