/*
 * Holds int constants, one per drawable name, that code can use as a drawable identifier. Every
 * field is public, static and final, so callers read them directly and nothing here changes at
 * runtime. Most fields are constant variables initialised inline, while five are blank finals
 * assigned in the static block at the end, which changes how callers see them. In this listing the
 * values rise strictly with the alphabetical order of the names, from 2131230772 to 2131232435,
 * with gaps between runs.
 */
package org.greenrobot.nearbymosque;

/**
 * Declared abstract with no constructor of its own, so it cannot be instantiated directly; the
 * implicit constructor still allows a subclass, yet no member needs an instance because all of
 * them are static.
 */
public abstract class DrawableIds {
    /**
     * The abc_ run from here to abc_vector_test is contiguous: each value is one more than the one
     * before, 2131230772 through 2131230850, which is 79 fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;
    public static final int abc_action_bar_item_background_material = 2131230773;
    public static final int abc_btn_borderless_material = 2131230774;
    public static final int abc_btn_check_material = 2131230775;
    public static final int abc_btn_check_material_anim = 2131230776;
    /**
     * Names ending in _000 and _015 are separate fields with adjacent values, 2131230777 and
     * 2131230778; the suffix is part of the name, not an offset to add to a base value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_colored_material = 2131230779;
    public static final int abc_btn_default_mtrl_shape = 2131230780;
    public static final int abc_btn_radio_material = 2131230781;
    public static final int abc_btn_radio_material_anim = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;
    /**
     * The _00001 and _00012 fields are likewise two plain adjacent constants, 2131230785 and
     * 2131230786, so the numbers in their names do not match the difference of one between their
     * values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;
    public static final int abc_cab_background_internal_bg = 2131230787;
    public static final int abc_cab_background_top_material = 2131230788;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230789;
    public static final int abc_control_background_material = 2131230790;
    public static final int abc_dialog_material_background = 2131230791;
    public static final int abc_edit_text_material = 2131230792;
    public static final int abc_ic_ab_back_material = 2131230793;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;
    public static final int abc_ic_clear_material = 2131230795;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;
    public static final int abc_ic_go_search_api_material = 2131230797;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;
    public static final int abc_ic_menu_overflow_material = 2131230800;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;
    public static final int abc_ic_search_api_material = 2131230804;
    public static final int abc_ic_voice_search_api_material = 2131230805;
    public static final int abc_item_background_holo_dark = 2131230806;
    public static final int abc_item_background_holo_light = 2131230807;
    public static final int abc_list_divider_material = 2131230808;
    public static final int abc_list_divider_mtrl_alpha = 2131230809;
    public static final int abc_list_focused_holo = 2131230810;
    public static final int abc_list_longpressed_holo = 2131230811;
    public static final int abc_list_pressed_holo_dark = 2131230812;
    public static final int abc_list_pressed_holo_light = 2131230813;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230814;
    public static final int abc_list_selector_background_transition_holo_light = 2131230815;
    public static final int abc_list_selector_disabled_holo_dark = 2131230816;
    public static final int abc_list_selector_disabled_holo_light = 2131230817;
    public static final int abc_list_selector_holo_dark = 2131230818;
    public static final int abc_list_selector_holo_light = 2131230819;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230820;
    public static final int abc_popup_background_mtrl_mult = 2131230821;
    public static final int abc_ratingbar_indicator_material = 2131230822;
    public static final int abc_ratingbar_material = 2131230823;
    public static final int abc_ratingbar_small_material = 2131230824;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230825;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230828;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230829;
    public static final int abc_seekbar_thumb_material = 2131230830;
    public static final int abc_seekbar_tick_mark_material = 2131230831;
    public static final int abc_seekbar_track_material = 2131230832;
    public static final int abc_spinner_mtrl_am_alpha = 2131230833;
    public static final int abc_spinner_textfield_background_material = 2131230834;
    public static final int abc_star_black_48dp = 2131230835;
    public static final int abc_star_half_black_48dp = 2131230836;
    public static final int abc_switch_thumb_material = 2131230837;
    public static final int abc_switch_track_mtrl_alpha = 2131230838;
    public static final int abc_tab_indicator_material = 2131230839;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230840;
    public static final int abc_text_cursor_material = 2131230841;
    public static final int abc_text_select_handle_left_mtrl = 2131230842;
    public static final int abc_text_select_handle_middle_mtrl = 2131230843;
    public static final int abc_text_select_handle_right_mtrl = 2131230844;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_material = 2131230849;
    /**
     * Last field of the contiguous abc_ run; the next value jumps from 2131230850 to 2131230921, a
     * gap of 71, so an identifier cannot be derived by counting fields from a known one.
     */
    public static final int abc_vector_test = 2131230850;
    /**
     * The two avd_ fields are adjacent, 2131230921 and 2131230922, but the next field jumps to
     * 2131230967, so neighbouring names do not imply neighbouring values.
     */
    public static final int avd_hide_password = 2131230921;
    public static final int avd_show_password = 2131230922;
    /**
     * bonuspack_bubble stands alone at 2131230967, between the avd_ pair and the btn_checkbox_
     * fields, and keeps the increasing order with both.
     */
    public static final int bonuspack_bubble = 2131230967;
    /**
     * In the btn_checkbox_ group 2131230975 is followed by 2131230977, so even within one prefix
     * the values can have holes.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230974;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230975;
    public static final int btn_checkbox_unchecked_mtrl = 2131230977;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230978;
    public static final int btn_moreinfo = 2131230997;
    public static final int btn_radio_off_mtrl = 2131231007;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231008;
    public static final int btn_radio_on_mtrl = 2131231009;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231010;
    /**
     * button_rect_normal and center are consecutive, 2131231022 and 2131231023, even though their
     * names share no prefix; adjacency in value says nothing about a shared group.
     */
    public static final int button_rect_normal = 2131231022;
    public static final int center = 2131231023;
    public static final int common_full_open_on_phone = 2131231029;
    /**
     * The eighteen common_google_signin_btn_ fields run contiguously from 2131231030 to
     * 2131231047, right after common_full_open_on_phone at 2131231029, giving nineteen consecutive
     * values under the common_ prefix.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231030;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231031;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231032;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231033;
    public static final int common_google_signin_btn_icon_disabled = 2131231034;
    public static final int common_google_signin_btn_icon_light = 2131231035;
    public static final int common_google_signin_btn_icon_light_focused = 2131231036;
    public static final int common_google_signin_btn_icon_light_normal = 2131231037;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231038;
    public static final int common_google_signin_btn_text_dark = 2131231039;
    public static final int common_google_signin_btn_text_dark_focused = 2131231040;
    public static final int common_google_signin_btn_text_dark_normal = 2131231041;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231042;
    public static final int common_google_signin_btn_text_disabled = 2131231043;
    public static final int common_google_signin_btn_text_light = 2131231044;
    public static final int common_google_signin_btn_text_light_focused = 2131231045;
    public static final int common_google_signin_btn_text_light_normal = 2131231046;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231047;
    /**
     * After 2131231047 the sequence resumes at 2131231049; the design_ fields and dot_background
     * then run contiguously up to 2131231054.
     */
    public static final int design_fab_background = 2131231049;
    public static final int design_ic_visibility = 2131231050;
    public static final int design_ic_visibility_off = 2131231051;
    public static final int design_password_eye = 2131231052;
    public static final int design_snackbar_background = 2131231053;
    public static final int dot_background = 2131231054;
    /**
     * The largest jump so far follows, from 2131231054 to 2131231282, a difference of 228, again
     * showing that a value cannot be reconstructed from the field's position.
     */
    public static final int googleg_disabled_color_18 = 2131231282;
    public static final int googleg_standard_color_18 = 2131231283;
    /**
     * The ic_ fields are sparse, for example 2131231325 and then 2131231339, so each value has to
     * be read from its own declaration.
     */
    public static final int ic_arrow_back_black_24 = 2131231325;
    public static final int ic_call_answer = 2131231339;
    public static final int ic_call_answer_low = 2131231340;
    public static final int ic_call_answer_video = 2131231341;
    public static final int ic_call_answer_video_low = 2131231342;
    public static final int ic_call_decline = 2131231343;
    public static final int ic_call_decline_low = 2131231344;
    public static final int ic_clear_black_24 = 2131231346;
    public static final int ic_clock_black_24dp = 2131231347;
    public static final int ic_keyboard_black_24dp = 2131231377;
    public static final int ic_location_on = 2131231382;
    /**
     * ic_m3_chip_, ic_menu_ and ic_mtrl_ fields sort by full name, which is why the ic_menu_
     * fields at 2131231388 to 2131231392 sit between the other two groups in both name and value
     * order.
     */
    public static final int ic_m3_chip_check = 2131231384;
    public static final int ic_m3_chip_checked_circle = 2131231385;
    public static final int ic_m3_chip_close = 2131231386;
    public static final int ic_menu_compass = 2131231388;
    public static final int ic_menu_mapmode = 2131231390;
    public static final int ic_menu_mylocation = 2131231391;
    public static final int ic_menu_offline = 2131231392;
    public static final int ic_mtrl_checked_circle = 2131231394;
    public static final int ic_mtrl_chip_checked_black = 2131231395;
    public static final int ic_mtrl_chip_checked_circle = 2131231396;
    public static final int ic_mtrl_chip_close_circle = 2131231397;
    public static final int ic_search_black_24 = 2131231422;
    public static final int indeterminate_static = 2131231522;
    /**
     * From m3_avd_hide_password to material_ic_menu_arrow_up_black_24dp the 23 fields take the 23
     * consecutive values 2131231525 to 2131231547.
     */
    public static final int m3_avd_hide_password = 2131231525;
    public static final int m3_avd_show_password = 2131231526;
    public static final int m3_bottom_sheet_drag_handle = 2131231527;
    public static final int m3_password_eye = 2131231528;
    public static final int m3_popupmenu_background_overlay = 2131231529;
    public static final int m3_radiobutton_ripple = 2131231530;
    public static final int m3_selection_control_ripple = 2131231531;
    public static final int m3_tabs_background = 2131231532;
    public static final int m3_tabs_line_indicator = 2131231533;
    public static final int m3_tabs_rounded_line_indicator = 2131231534;
    public static final int m3_tabs_transparent_background = 2131231535;
    public static final int marker_default = 2131231536;
    public static final int marker_default_focused_base = 2131231537;
    public static final int material_cursor_drawable = 2131231538;
    public static final int material_ic_calendar_black_24dp = 2131231539;
    public static final int material_ic_clear_black_24dp = 2131231540;
    public static final int material_ic_edit_black_24dp = 2131231541;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231542;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231543;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231544;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231545;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231546;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231547;
    /**
     * The mn_nm_ group and mn_ob_default_back_ic fill 2131231719 to 2131231731 without a hole, 13
     * values for 13 fields, but five of those fields get their value in the static block rather
     * than here.
     */
    public static final int mn_nm_bg_dialog_white = 2131231719;
    public static final int mn_nm_bg_gps_no = 2131231720;
    public static final int mn_nm_bg_gps_yes = 2131231721;
    /**
     * Blank final: with no initializer here, Java requires the static block to assign it exactly
     * once, and it is not a constant variable, so it cannot serve as a switch case label or an
     * annotation value.
     */
    public static final int mn_nm_bg_mosque;
    /**
     * Like mn_nm_bg_mosque, this blank final receives 2131231723 in the static block; reading it
     * from another class triggers initialisation of DrawableIds, which reading an inline constant
     * does not.
     */
    public static final int mn_nm_bg_mosque_selected;
    public static final int mn_nm_date_bg = 2131231724;
    public static final int mn_nm_ic_mosque = 2131231725;
    /**
     * Between the inline constants 2131231725 and 2131231727, this field's value 2131231726 is set
     * only in the static block, keeping the sequence unbroken once initialisation has run.
     */
    public static final int mn_nm_mosques_active;
    public static final int mn_nm_mosques_back_ic = 2131231727;
    public static final int mn_nm_mosques_date_ic = 2131231728;
    /**
     * This field and mn_nm_my_location below are both blank finals; their values 2131231729 and
     * 2131231730 fall between the inline 2131231728 and 2131231731.
     */
    public static final int mn_nm_mosques_passive;
    public static final int mn_nm_my_location;
    /**
     * mn_ob_default_back_ic closes the mn_ run at 2131231731; the next value, 2131232023, is 292
     * higher.
     */
    public static final int mn_ob_default_back_ic = 2131231731;
    /**
     * moreinfo_arrow sorts after the mn_ names and takes 2131232023, with moreinfo_arrow_pressed
     * directly after at 2131232024.
     */
    public static final int moreinfo_arrow = 2131232023;
    public static final int moreinfo_arrow_pressed = 2131232024;
    /**
     * From mtrl_bottomsheet_drag_handle to next the 40 fields are contiguous, 2131232027 to
     * 2131232066.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232027;
    public static final int mtrl_checkbox_button = 2131232028;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232029;
    public static final int mtrl_checkbox_button_icon = 2131232030;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232031;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232032;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232033;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232034;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232035;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232036;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232037;
    public static final int mtrl_dialog_background = 2131232038;
    public static final int mtrl_dropdown_arrow = 2131232039;
    public static final int mtrl_ic_arrow_drop_down = 2131232040;
    public static final int mtrl_ic_arrow_drop_up = 2131232041;
    public static final int mtrl_ic_cancel = 2131232042;
    public static final int mtrl_ic_check_mark = 2131232043;
    public static final int mtrl_ic_checkbox_checked = 2131232044;
    public static final int mtrl_ic_checkbox_unchecked = 2131232045;
    public static final int mtrl_ic_error = 2131232046;
    public static final int mtrl_ic_indeterminate = 2131232047;
    public static final int mtrl_navigation_bar_item_background = 2131232048;
    public static final int mtrl_popupmenu_background = 2131232049;
    public static final int mtrl_popupmenu_background_overlay = 2131232050;
    /**
     * The ten mtrl_switch_thumb_ fields take consecutive values 2131232051 to 2131232060; a state
     * pair written in either order, such as checked_unchecked and unchecked_checked, is two
     * distinct constants.
     */
    public static final int mtrl_switch_thumb = 2131232051;
    public static final int mtrl_switch_thumb_checked = 2131232052;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232053;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232054;
    public static final int mtrl_switch_thumb_pressed = 2131232055;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232056;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232057;
    public static final int mtrl_switch_thumb_unchecked = 2131232058;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232059;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232060;
    public static final int mtrl_switch_track = 2131232061;
    public static final int mtrl_switch_track_decoration = 2131232062;
    public static final int mtrl_tabs_default_indicator = 2131232063;
    public static final int navigation_empty_icon = 2131232064;
    public static final int navto_small = 2131232065;
    public static final int next = 2131232066;
    /**
     * The notification_ and notify_ fields run contiguously from 2131232068 to 2131232080, after
     * next at 2131232066.
     */
    public static final int notification_action_background = 2131232068;
    public static final int notification_bg = 2131232069;
    public static final int notification_bg_low = 2131232070;
    public static final int notification_bg_low_normal = 2131232071;
    public static final int notification_bg_low_pressed = 2131232072;
    public static final int notification_bg_normal = 2131232073;
    public static final int notification_bg_normal_pressed = 2131232074;
    public static final int notification_icon_background = 2131232075;
    public static final int notification_oversize_large_icon_bg = 2131232076;
    public static final int notification_template_icon_bg = 2131232077;
    public static final int notification_template_icon_low_bg = 2131232078;
    public static final int notification_tile_bg = 2131232079;
    public static final int notify_panel_notification_icon_bg = 2131232080;
    /**
     * The four osm_ fields take consecutive values 2131232083 to 2131232086.
     */
    public static final int osm_ic_center_map = 2131232083;
    public static final int osm_ic_follow_me = 2131232084;
    public static final int osm_ic_follow_me_on = 2131232085;
    public static final int osm_ic_ic_map_ortho = 2131232086;
    /**
     * person and previous are neighbours in this listing yet far apart in value, 2131232093 and
     * 2131232119.
     */
    public static final int person = 2131232093;
    public static final int previous = 2131232119;
    /**
     * The three qw_cmn_ fields are consecutive, 2131232277 to 2131232279, and
     * round_navigation_white_48 follows 26 higher at 2131232305.
     */
    public static final int qw_cmn_adchoices = 2131232277;
    public static final int qw_cmn_btn_download_banner = 2131232278;
    public static final int qw_cmn_btn_download_native = 2131232279;
    public static final int round_navigation_white_48 = 2131232305;
    /**
     * sharp_add_black_36 and sharp_remove_black_36 are adjacent, 2131232315 and 2131232316; the
     * spring_dot_ fields follow at 2131232319 and 2131232320.
     */
    public static final int sharp_add_black_36 = 2131232315;
    public static final int sharp_remove_black_36 = 2131232316;
    public static final int spring_dot_background = 2131232319;
    public static final int spring_dot_stroke_background = 2131232320;
    /**
     * test_level_drawable and the two tooltip_frame_ fields are contiguous, 2131232337 to
     * 2131232339.
     */
    public static final int test_level_drawable = 2131232337;
    public static final int tooltip_frame_dark = 2131232338;
    public static final int tooltip_frame_light = 2131232339;
    /**
     * twotone_navigation_black_48 at 2131232429 is 90 above tooltip_frame_light, and the last four
     * fields run on from 2131232432.
     */
    public static final int twotone_navigation_black_48 = 2131232429;
    public static final int worm_dot_background = 2131232432;
    public static final int worm_dot_stroke_background = 2131232433;
    /**
     * zoom_in and zoom_out close the listing; zoom_out at 2131232435 is the largest value, 1663
     * above the first field's 2131230772.
     */
    public static final int zoom_in = 2131232434;
    public static final int zoom_out = 2131232435;

    static {
        // Runs once when DrawableIds is initialised, before any of these five fields can be read
        // from outside; each assignment is required because an unassigned blank static final does
        // not compile.
        mn_nm_bg_mosque = 2131231722;
        mn_nm_bg_mosque_selected = 2131231723;
        mn_nm_mosques_active = 2131231726;
        mn_nm_mosques_passive = 2131231729;
        // Last assignment; the order of the five lines does not matter because none reads another,
        // and their values keep the mn_nm_ run contiguous with the inline fields around them.
        mn_nm_my_location = 2131231730;
    }
}
