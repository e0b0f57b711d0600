/*
 * Declares named int constants and has no other code besides a static initializer; the class is
 * abstract, so it cannot be instantiated with new, and its values are read as static fields. Most
 * fields take an int literal inline, which makes them compile-time constants that Java inlines
 * into every class reading them. Eleven are blank finals assigned by the static block at the end,
 * so readers fetch those from this class after it is initialized. Values rise field by field, and
 * the names run in ASCII order.
 */
package locus.location;

public abstract class StringResources {

   /**
    * The first 27 fields, abc_action_bar_home_description through
    * abc_toolbar_collapse_description, take the consecutive values 2132082753 to 2132082779.
    * Because each is a compile-time constant, a class compiled against an old value keeps that old
    * number until it is itself recompiled.
    */
   public static final int abc_action_bar_home_description = 2132082753;

   public static final int abc_action_bar_up_description = 2132082754;

   public static final int abc_action_menu_overflow_description = 2132082755;

   public static final int abc_action_mode_done = 2132082756;

   public static final int abc_activity_chooser_view_see_all = 2132082757;

   public static final int abc_activitychooserview_choose_application = 2132082758;

   public static final int abc_capital_off = 2132082759;

   public static final int abc_capital_on = 2132082760;

   public static final int abc_menu_alt_shortcut_label = 2132082761;

   public static final int abc_menu_ctrl_shortcut_label = 2132082762;

   public static final int abc_menu_delete_shortcut_label = 2132082763;

   public static final int abc_menu_enter_shortcut_label = 2132082764;

   public static final int abc_menu_function_shortcut_label = 2132082765;

   public static final int abc_menu_meta_shortcut_label = 2132082766;

   public static final int abc_menu_shift_shortcut_label = 2132082767;

   public static final int abc_menu_space_shortcut_label = 2132082768;

   public static final int abc_menu_sym_shortcut_label = 2132082769;

   public static final int abc_prepend_shortcut_label = 2132082770;

   /**
    * abc_search_hint (2132082771) sorts before abc_searchview_description_clear (2132082772)
    * because the underscore, code 95, is below the letter v, code 118; the same rule orders the
    * other names here that share a prefix.
    */
   public static final int abc_search_hint = 2132082771;

   public static final int abc_searchview_description_clear = 2132082772;

   public static final int abc_searchview_description_query = 2132082773;

   public static final int abc_searchview_description_search = 2132082774;

   public static final int abc_searchview_description_submit = 2132082775;

   public static final int abc_searchview_description_voice = 2132082776;

   public static final int abc_shareactionprovider_share_with = 2132082777;

   public static final int abc_shareactionprovider_share_with_application = 2132082778;

   public static final int abc_toolbar_collapse_description = 2132082779;

   /**
    * The sequence jumps here: abc_toolbar_collapse_description is 2132082779 and app_name is
    * 2132082793, a gap of 14, so no constant in this class holds a value in between.
    */
   public static final int app_name = 2132082793;

   public static final int appbar_scrolling_view_behavior = 2132082794;

   /**
    * Six values, 2132082818 to 2132082823, run consecutively across bottom_sheet_behavior and the
    * five bottomsheet_ names.
    */
   public static final int bottom_sheet_behavior = 2132082818;

   public static final int bottomsheet_action_collapse = 2132082819;

   public static final int bottomsheet_action_expand = 2132082820;

   public static final int bottomsheet_action_expand_halfway = 2132082821;

   public static final int bottomsheet_drag_handle_clicked = 2132082822;

   public static final int bottomsheet_drag_handle_content_description = 2132082823;

   /**
    * Blank final: with no initializer here, the static block must assign it exactly once, and Java
    * rejects the class if that assignment is removed or repeated. The value it gets there,
    * 2132082844, falls between 2132082823 above and 2132082847 below, so the rising order holds.
    */
   public static final int cancel;

   /**
    * Three consecutive values, 2132082847 to 2132082849, cover the character_counter_ names;
    * clear_text_end_icon_content_description then skips 2132082850 and takes 2132082851.
    */
   public static final int character_counter_content_description = 2132082847;

   public static final int character_counter_overflowed_content_description = 2132082848;

   public static final int character_counter_pattern = 2132082849;

   public static final int clear_text_end_icon_content_description = 2132082851;

   /**
    * Eighteen consecutive values, 2132082855 to 2132082872, cover the fifteen
    * common_google_play_services_ fields, common_open_on_phone and the two common_signin_ fields.
    */
   public static final int common_google_play_services_enable_button = 2132082855;

   public static final int common_google_play_services_enable_text = 2132082856;

   public static final int common_google_play_services_enable_title = 2132082857;

   public static final int common_google_play_services_install_button = 2132082858;

   public static final int common_google_play_services_install_text = 2132082859;

   public static final int common_google_play_services_install_title = 2132082860;

   public static final int common_google_play_services_notification_channel_name = 2132082861;

   public static final int common_google_play_services_notification_ticker = 2132082862;

   public static final int common_google_play_services_unknown_issue = 2132082863;

   public static final int common_google_play_services_unsupported_text = 2132082864;

   public static final int common_google_play_services_update_button = 2132082865;

   public static final int common_google_play_services_update_text = 2132082866;

   public static final int common_google_play_services_update_title = 2132082867;

   public static final int common_google_play_services_updating_text = 2132082868;

   public static final int common_google_play_services_wear_update_text = 2132082869;

   public static final int common_open_on_phone = 2132082870;

   public static final int common_signin_button_text = 2132082871;

   public static final int common_signin_button_text_long = 2132082872;

   /**
    * Like cancel, deny and enable are blank finals, so neither a switch case label nor an
    * annotation element can use them, since both need compile-time constants; the static block
    * gives them 2132082885 and 2132082912.
    */
   public static final int deny;

   public static final int enable;

   public static final int error_a11y_label = 2132082913;

   public static final int error_icon_content_description = 2132082914;

   /**
    * The sequence jumps from 2132082914 to 2132082972, a gap of 58, before this field and the two
    * fab_transformation_ fields at 2132082973 and 2132082974.
    */
   public static final int exposed_dropdown_menu_content_description = 2132082972;

   public static final int fab_transformation_scrim_behavior = 2132082973;

   public static final int fab_transformation_sheet_behavior = 2132082974;

   /**
    * grant is a blank final set to 2132083002 in the static block, between 2132082974 above and
    * 2132083004 below.
    */
   public static final int grant;

   /**
    * These three fields are not consecutive: 2132083004, 2132083019 and 2132083025, with gaps of
    * 15 and 6.
    */
   public static final int hide_bottom_view_on_scroll_behavior = 2132083004;

   public static final int icon_content_description = 2132083019;

   public static final int item_view_role_description = 2132083025;

   /**
    * All six locus_ fields are blank finals. Reading any of them from another class triggers this
    * class's initialization, which runs the static block first, whereas reading an inline constant
    * does not.
    */
   public static final int locus_location_resolution_message;

   public static final int locus_location_resolution_title;

   public static final int locus_permission_blocked_message;

   public static final int locus_permission_blocked_title;

   public static final int locus_rationale_message;

   public static final int locus_rationale_title;

   /**
    * Fifteen m3_ fields take the consecutive values 2132083054 to 2132083068, three above the last
    * locus_ value, 2132083051.
    */
   public static final int m3_ref_typeface_brand_medium = 2132083054;

   public static final int m3_ref_typeface_brand_regular = 2132083055;

   public static final int m3_ref_typeface_plain_medium = 2132083056;

   public static final int m3_ref_typeface_plain_regular = 2132083057;

   public static final int m3_sys_motion_easing_emphasized = 2132083058;

   public static final int m3_sys_motion_easing_emphasized_accelerate = 2132083059;

   public static final int m3_sys_motion_easing_emphasized_decelerate = 2132083060;

   public static final int m3_sys_motion_easing_emphasized_path_data = 2132083061;

   public static final int m3_sys_motion_easing_legacy = 2132083062;

   public static final int m3_sys_motion_easing_legacy_accelerate = 2132083063;

   public static final int m3_sys_motion_easing_legacy_decelerate = 2132083064;

   public static final int m3_sys_motion_easing_linear = 2132083065;

   public static final int m3_sys_motion_easing_standard = 2132083066;

   public static final int m3_sys_motion_easing_standard_accelerate = 2132083067;

   public static final int m3_sys_motion_easing_standard_decelerate = 2132083068;

   /**
    * The material_ run starts at 2132083137, 69 past 2132083068, and its 22 fields stay
    * consecutive through 2132083158.
    */
   public static final int material_clock_display_divider = 2132083137;

   public static final int material_clock_toggle_content_description = 2132083138;

   public static final int material_hour_24h_suffix = 2132083139;

   public static final int material_hour_selection = 2132083140;

   public static final int material_hour_suffix = 2132083141;

   public static final int material_minute_selection = 2132083142;

   public static final int material_minute_suffix = 2132083143;

   public static final int material_motion_easing_accelerated = 2132083144;

   public static final int material_motion_easing_decelerated = 2132083145;

   public static final int material_motion_easing_emphasized = 2132083146;

   public static final int material_motion_easing_linear = 2132083147;

   public static final int material_motion_easing_standard = 2132083148;

   public static final int material_slider_range_end = 2132083149;

   public static final int material_slider_range_start = 2132083150;

   public static final int material_slider_value = 2132083151;

   public static final int material_timepicker_am = 2132083152;

   public static final int material_timepicker_clock_mode_description = 2132083153;

   public static final int material_timepicker_hour = 2132083154;

   public static final int material_timepicker_minute = 2132083155;

   public static final int material_timepicker_pm = 2132083156;

   public static final int material_timepicker_select_time = 2132083157;

   public static final int material_timepicker_text_input_mode_description = 2132083158;

   /**
    * The mtrl_ run is the longest block, with 62 fields holding consecutive values 2132083644 to
    * 2132083705, after a jump of 486 from 2132083158.
    */
   public static final int mtrl_badge_numberless_content_description = 2132083644;

   public static final int mtrl_checkbox_button_icon_path_checked = 2132083645;

   public static final int mtrl_checkbox_button_icon_path_group_name = 2132083646;

   public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132083647;

   public static final int mtrl_checkbox_button_icon_path_name = 2132083648;

   public static final int mtrl_checkbox_button_path_checked = 2132083649;

   public static final int mtrl_checkbox_button_path_group_name = 2132083650;

   public static final int mtrl_checkbox_button_path_name = 2132083651;

   public static final int mtrl_checkbox_button_path_unchecked = 2132083652;

   public static final int mtrl_checkbox_state_description_checked = 2132083653;

   public static final int mtrl_checkbox_state_description_indeterminate = 2132083654;

   public static final int mtrl_checkbox_state_description_unchecked = 2132083655;

   public static final int mtrl_chip_close_icon_content_description = 2132083656;

   public static final int mtrl_exceed_max_badge_number_content_description = 2132083657;

   public static final int mtrl_exceed_max_badge_number_suffix = 2132083658;

   public static final int mtrl_picker_a11y_next_month = 2132083659;

   public static final int mtrl_picker_a11y_prev_month = 2132083660;

   public static final int mtrl_picker_announce_current_range_selection = 2132083661;

   public static final int mtrl_picker_announce_current_selection = 2132083662;

   public static final int mtrl_picker_announce_current_selection_none = 2132083663;

   public static final int mtrl_picker_cancel = 2132083664;

   public static final int mtrl_picker_confirm = 2132083665;

   public static final int mtrl_picker_date_header_selected = 2132083666;

   public static final int mtrl_picker_date_header_title = 2132083667;

   public static final int mtrl_picker_date_header_unselected = 2132083668;

   public static final int mtrl_picker_day_of_week_column_header = 2132083669;

   public static final int mtrl_picker_end_date_description = 2132083670;

   /**
    * mtrl_picker_invalid_format (2132083671) comes before invalid_format_example and
    * invalid_format_use because a name that is a prefix of another sorts first.
    */
   public static final int mtrl_picker_invalid_format = 2132083671;

   public static final int mtrl_picker_invalid_format_example = 2132083672;

   public static final int mtrl_picker_invalid_format_use = 2132083673;

   public static final int mtrl_picker_invalid_range = 2132083674;

   public static final int mtrl_picker_navigate_to_current_year_description = 2132083675;

   public static final int mtrl_picker_navigate_to_year_description = 2132083676;

   public static final int mtrl_picker_out_of_range = 2132083677;

   public static final int mtrl_picker_range_header_only_end_selected = 2132083678;

   public static final int mtrl_picker_range_header_only_start_selected = 2132083679;

   public static final int mtrl_picker_range_header_selected = 2132083680;

   public static final int mtrl_picker_range_header_title = 2132083681;

   public static final int mtrl_picker_range_header_unselected = 2132083682;

   public static final int mtrl_picker_save = 2132083683;

   public static final int mtrl_picker_start_date_description = 2132083684;

   public static final int mtrl_picker_text_input_date_hint = 2132083685;

   /**
    * This field (2132083686) sits between date_hint and day_abbr: h sorts before r, and date sorts
    * before day since t precedes y.
    */
   public static final int mtrl_picker_text_input_date_range_end_hint = 2132083686;

   public static final int mtrl_picker_text_input_date_range_start_hint = 2132083687;

   public static final int mtrl_picker_text_input_day_abbr = 2132083688;

   public static final int mtrl_picker_text_input_month_abbr = 2132083689;

   public static final int mtrl_picker_text_input_year_abbr = 2132083690;

   public static final int mtrl_picker_today_description = 2132083691;

   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132083692;

   public static final int mtrl_picker_toggle_to_day_selection = 2132083693;

   public static final int mtrl_picker_toggle_to_text_input_mode = 2132083694;

   public static final int mtrl_picker_toggle_to_year_selection = 2132083695;

   public static final int mtrl_switch_thumb_group_name = 2132083696;

   public static final int mtrl_switch_thumb_path_checked = 2132083697;

   public static final int mtrl_switch_thumb_path_morphing = 2132083698;

   public static final int mtrl_switch_thumb_path_name = 2132083699;

   public static final int mtrl_switch_thumb_path_pressed = 2132083700;

   public static final int mtrl_switch_thumb_path_unchecked = 2132083701;

   public static final int mtrl_switch_track_decoration_path = 2132083702;

   public static final int mtrl_switch_track_path = 2132083703;

   public static final int mtrl_timepicker_cancel = 2132083704;

   public static final int mtrl_timepicker_confirm = 2132083705;

   /**
    * open_settings is the last blank final; the static block gives it 2132083746, one below
    * password_toggle_content_description at 2132083747.
    */
   public static final int open_settings;

   public static final int password_toggle_content_description = 2132083747;

   /**
    * The path_password_ fields run from 2132083749 to 2132083752, skipping 2132083748 after
    * password_toggle_content_description.
    */
   public static final int path_password_eye = 2132083749;

   public static final int path_password_eye_mask_strike_through = 2132083750;

   public static final int path_password_eye_mask_visible = 2132083751;

   public static final int path_password_strike_through = 2132083752;

   /**
    * The search_ fields start at 2132083925 after a gap of 173 from 2132083752; the side_sheet_
    * pair at 2132083942 and 2132083943 follows a further gap of 14.
    */
   public static final int search_menu_title = 2132083925;

   public static final int searchbar_scrolling_view_behavior = 2132083926;

   public static final int searchview_clear_text_content_description = 2132083927;

   public static final int searchview_navigation_content_description = 2132083928;

   public static final int side_sheet_accessibility_pane_title = 2132083942;

   public static final int side_sheet_behavior = 2132083943;

   /**
    * The last and largest value is 2132083969. Every value here is below Integer.MAX_VALUE,
    * 2147483647, with 15399678 to spare, and an int literal above that limit would not compile.
    */
   public static final int status_bar_notification_info_overflow = 2132083969;

   static {
      // Runs once when the class is initialized, before any blank final can be read. The eleven
      // assignments follow field order, so their values keep rising from 2132082844 to 2132083746.
      cancel = 2132082844;
      deny = 2132082885;
      enable = 2132082912;
      grant = 2132083002;
      // These six values are consecutive, 2132083046 to 2132083051, and fill the gap between
      // item_view_role_description at 2132083025 and m3_ref_typeface_brand_medium at 2132083054.
      locus_location_resolution_message = 2132083046;
      locus_location_resolution_title = 2132083047;
      locus_permission_blocked_message = 2132083048;
      locus_permission_blocked_title = 2132083049;
      locus_rationale_message = 2132083050;
      locus_rationale_title = 2132083051;
      // open_settings is assigned last, and the block holds no other statements, so once it
      // completes every field of the class holds its final value.
      open_settings = 2132083746;
   }
}
