/*
 * Holds one int identifier per named layout, as public static final fields on a class that is
 * never instantiated. Nearly every field is a literal constant. The three fields prefixed mn_nm_
 * are blank finals that the static block at the end fills in. Read together, the values rise in
 * the same order as the field names, with gaps between some neighbours.
 */
package org.greenrobot.nearbymosque;

/**
 * Declared abstract and given only static members, so callers read the fields through the class
 * name and never create an instance.
 */
public abstract class LayoutIds {
  /**
   * The first and lowest value, 2131623936. Each following literal is larger than the one before
   * it, so the table is sorted by value as well as by name.
   */
  public static final int abc_action_bar_title_item = 2131623936;

  public static final int abc_action_bar_up_container = 2131623937;

  public static final int abc_action_menu_item_layout = 2131623938;

  public static final int abc_action_menu_layout = 2131623939;

  public static final int abc_action_mode_bar = 2131623940;

  public static final int abc_action_mode_close_item_material = 2131623941;

  public static final int abc_activity_chooser_view = 2131623942;

  public static final int abc_activity_chooser_view_list_item = 2131623943;

  public static final int abc_alert_dialog_button_bar_material = 2131623944;

  public static final int abc_alert_dialog_material = 2131623945;

  public static final int abc_alert_dialog_title_material = 2131623946;

  public static final int abc_cascading_menu_item_layout = 2131623947;

  /**
   * Consecutive names here take consecutive values: abc_cascading_menu_item_layout is 2131623947
   * and abc_dialog_title_material is 2131623948. The step between neighbours is not always one,
   * though.
   */
  public static final int abc_dialog_title_material = 2131623948;

  public static final int abc_expanded_menu_layout = 2131623949;

  public static final int abc_list_menu_item_checkbox = 2131623950;

  public static final int abc_list_menu_item_icon = 2131623951;

  public static final int abc_list_menu_item_layout = 2131623952;

  public static final int abc_list_menu_item_radio = 2131623953;

  public static final int abc_popup_menu_header_item_layout = 2131623954;

  public static final int abc_popup_menu_item_layout = 2131623955;

  public static final int abc_screen_content_include = 2131623956;

  public static final int abc_screen_simple = 2131623957;

  public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  public static final int abc_screen_toolbar = 2131623959;

  public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  public static final int abc_search_view = 2131623961;

  public static final int abc_select_dialog_material = 2131623962;

  public static final int abc_tooltip = 2131623963;

  /**
   * The sequence jumps here, from abc_tooltip at 2131623963 to 2131623971, a gap of 8. A field's
   * value therefore cannot be turned into its position in this list by subtracting the first
   * value.
   */
  public static final int activity_location_permission = 2131623971;

  public static final int activity_opensource = 2131623975;

  public static final int bonuspack_bubble = 2131624022;

  public static final int custom_dialog = 2131624027;

  public static final int design_bottom_navigation_item = 2131624028;

  public static final int design_bottom_sheet_dialog = 2131624029;

  public static final int design_layout_snackbar = 2131624030;

  public static final int design_layout_snackbar_include = 2131624031;

  public static final int design_layout_tab_icon = 2131624032;

  public static final int design_layout_tab_text = 2131624033;

  public static final int design_menu_item_action_area = 2131624034;

  public static final int design_navigation_item = 2131624035;

  public static final int design_navigation_item_header = 2131624036;

  public static final int design_navigation_item_separator = 2131624037;

  public static final int design_navigation_item_subheader = 2131624038;

  public static final int design_navigation_menu = 2131624039;

  public static final int design_navigation_menu_item = 2131624040;

  public static final int design_text_input_end_icon = 2131624041;

  public static final int design_text_input_start_icon = 2131624042;

  public static final int dot_layout = 2131624045;

  /**
   * A larger jump: dot_layout is 2131624045 and this field is 2131624085, a gap of 40.
   */
  public static final int fragment_opensource = 2131624085;

  public static final int ime_base_split_test_activity = 2131624104;

  public static final int ime_secondary_split_test_activity = 2131624105;

  public static final int listheader_opensource = 2131624116;

  public static final int listitem_minimal_opensource = 2131624117;

  public static final int listitem_opensource = 2131624118;

  public static final int listloader_opensource = 2131624119;

  public static final int m3_alert_dialog = 2131624223;

  public static final int m3_alert_dialog_actions = 2131624224;

  public static final int m3_alert_dialog_title = 2131624225;

  public static final int m3_auto_complete_simple_item = 2131624226;

  public static final int m3_side_sheet_dialog = 2131624227;

  public static final int material_chip_input_combo = 2131624229;

  public static final int material_clock_display = 2131624230;

  public static final int material_clock_display_divider = 2131624231;

  public static final int material_clock_period_toggle = 2131624232;

  public static final int material_clock_period_toggle_land = 2131624233;

  public static final int material_clockface_textview = 2131624234;

  public static final int material_clockface_view = 2131624235;

  public static final int material_radial_view_group = 2131624236;

  public static final int material_textinput_timepicker = 2131624237;

  public static final int material_time_chip = 2131624238;

  public static final int material_time_input = 2131624239;

  public static final int material_timepicker = 2131624240;

  public static final int material_timepicker_dialog = 2131624241;

  public static final int material_timepicker_textinput_display = 2131624242;

  /**
   * A blank final without an initializer, like the two fields below it. Java requires the static
   * block to assign each of them exactly once, or the class does not compile. Until class
   * initialization finishes, reading one gives its default of zero.
   */
  public static final int mn_nm_activity_nearby_mosque;

  public static final int mn_nm_dialog_turn_on_gps;

  public static final int mn_nm_item_mosque_distance;

  /**
   * The literal values resume above the mn_nm_ range. The static block assigns those three
   * 2131624330 to 2131624332, which sit between 2131624242 just above them and 2131624413 here, so
   * the ascending order holds.
   */
  public static final int mtrl_alert_dialog = 2131624413;

  public static final int mtrl_alert_dialog_actions = 2131624414;

  public static final int mtrl_alert_dialog_title = 2131624415;

  public static final int mtrl_alert_select_dialog_item = 2131624416;

  public static final int mtrl_alert_select_dialog_multichoice = 2131624417;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131624418;

  public static final int mtrl_auto_complete_simple_item = 2131624419;

  public static final int mtrl_calendar_day = 2131624420;

  public static final int mtrl_calendar_day_of_week = 2131624421;

  public static final int mtrl_calendar_days_of_week = 2131624422;

  public static final int mtrl_calendar_horizontal = 2131624423;

  public static final int mtrl_calendar_month = 2131624424;

  public static final int mtrl_calendar_month_labeled = 2131624425;

  public static final int mtrl_calendar_month_navigation = 2131624426;

  public static final int mtrl_calendar_months = 2131624427;

  public static final int mtrl_calendar_vertical = 2131624428;

  public static final int mtrl_calendar_year = 2131624429;

  public static final int mtrl_layout_snackbar = 2131624430;

  public static final int mtrl_layout_snackbar_include = 2131624431;

  public static final int mtrl_navigation_rail_item = 2131624432;

  public static final int mtrl_picker_actions = 2131624433;

  public static final int mtrl_picker_dialog = 2131624434;

  public static final int mtrl_picker_fullscreen = 2131624435;

  public static final int mtrl_picker_header_dialog = 2131624436;

  public static final int mtrl_picker_header_fullscreen = 2131624437;

  public static final int mtrl_picker_header_selection_text = 2131624438;

  public static final int mtrl_picker_header_title_text = 2131624439;

  public static final int mtrl_picker_header_toggle = 2131624440;

  public static final int mtrl_picker_text_input_date = 2131624441;

  public static final int mtrl_picker_text_input_date_range = 2131624442;

  public static final int mtrl_search_bar = 2131624443;

  public static final int mtrl_search_view = 2131624444;

  /**
   * notification_action and notification_action_tombstone take adjacent values. The next field
   * jumps from 2131624446 to 2131624453.
   */
  public static final int notification_action = 2131624445;

  public static final int notification_action_tombstone = 2131624446;

  public static final int notification_template_custom_big = 2131624453;

  public static final int notification_template_icon_group = 2131624454;

  public static final int notification_template_part_chronometer = 2131624458;

  public static final int notification_template_part_time = 2131624459;

  /**
   * The qw_cmn_ pair, 2131624498 and 2131624499, comes after the notification fields by value and
   * by name, matching the rest of the table.
   */
  public static final int qw_cmn_activity_base_onboarding = 2131624498;

  public static final int qw_cmn_item_ad = 2131624499;

  public static final int select_dialog_item_material = 2131624510;

  public static final int select_dialog_multichoice_material = 2131624511;

  public static final int select_dialog_singlechoice_material = 2131624512;

  public static final int spring_dot_layout = 2131624515;

  public static final int support_simple_spinner_dropdown_item = 2131624516;

  /**
   * The last and highest literal, 2131624519. It is still below nothing else in the class, since
   * all three assigned values are smaller.
   */
  public static final int worm_dot_layout = 2131624519;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // This assignment runs once, when the class is first initialized, for example on the first
    // read of any of its non-constant fields. Because the three mn_nm_ fields are not constants,
    // other classes read their values at run time, and they cannot be used as switch case labels.
    mn_nm_activity_nearby_mosque = 2131624330;
    mn_nm_dialog_turn_on_gps = 2131624331;
    // The three assignments are independent and use consecutive values, so they can appear in any
    // order inside the block.
    mn_nm_item_mosque_distance = 2131624332;
  }
}
