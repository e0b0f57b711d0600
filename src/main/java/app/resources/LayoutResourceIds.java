/*
 * Integer constants keyed by layout name, held as public static final fields of an abstract class
 * so callers read them without an instance. Names run in alphabetical order and values rise
 * strictly with them, from 2131623936 to 2131624519, so no two names share a value. Runs of
 * consecutive values are broken by gaps that the class does not explain. Each initializer is a
 * constant expression, so Java copies the value into any class that reads it, and a changed value
 * reaches that class only once it is recompiled.
 */
package app.resources;

/**
 * Abstract with no declared constructor, so the compiler refuses direct instantiation while
 * subclasses remain possible; every member is static, so no instance is ever needed.
 */
public abstract class LayoutResourceIds {
  /**
   * The abc_ run is consecutive, with 28 names taking 2131623936 through 2131623963; for example
   * abc_tooltip at 2131623963 minus this first value gives 27, its position in the run.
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
   * Twelve above the previous value (2131623975 minus 2131623963), so the eleven values between
   * them belong to no name in this class.
   */
  public static final int activity_opensource = 2131623975;

  /**
   * A jump of 52 from the previous value; the 15 design_ names then follow without a gap, from
   * 2131624028 through 2131624042.
   */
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

  /**
   * Skips 2131624043 and 2131624044, so the consecutive run ends on the previous line.
   */
  public static final int dot_layout = 2131624045;

  /**
   * Forty above dot_layout (2131624085 minus 2131624045).
   */
  public static final int fragment_opensource = 2131624085;

  /**
   * The two ime_ entries are adjacent at 2131624104 and 2131624105, after a gap of 19.
   */
  public static final int ime_base_split_test_activity = 2131624104;

  public static final int ime_secondary_split_test_activity = 2131624105;

  /**
   * The four opensource list layouts take 2131624116 to 2131624119 with no gap, ordered header,
   * minimal item, item, loader by name.
   */
  public static final int listheader_opensource = 2131624116;

  public static final int listitem_minimal_opensource = 2131624117;

  public static final int listitem_opensource = 2131624118;

  public static final int listloader_opensource = 2131624119;

  /**
   * A jump of 104 from 2131624119 opens the m3_ run, five consecutive values ending at 2131624227.
   */
  public static final int m3_alert_dialog = 2131624223;

  public static final int m3_alert_dialog_actions = 2131624224;

  public static final int m3_alert_dialog_title = 2131624225;

  public static final int m3_auto_complete_simple_item = 2131624226;

  public static final int m3_side_sheet_dialog = 2131624227;

  /**
   * Only 2131624228 is skipped before the material_ run, whose fourteen names take 2131624229
   * through 2131624242.
   */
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
   * The mn_rht_ block starts 121 above the last material_ value and holds 35 consecutive names,
   * 2131624363 through 2131624397, with dialogs before fragments before items because that is
   * their alphabetical order.
   */
  public static final int mn_rht_activity_ramadan_habit = 2131624363;

  public static final int mn_rht_calendar_dialog = 2131624364;

  public static final int mn_rht_dialog_add_habit = 2131624365;

  public static final int mn_rht_dialog_be_premium = 2131624366;

  public static final int mn_rht_dialog_color = 2131624367;

  public static final int mn_rht_dialog_complete_prayer = 2131624368;

  public static final int mn_rht_dialog_complete_progress = 2131624369;

  public static final int mn_rht_dialog_delete_habit = 2131624370;

  public static final int mn_rht_dialog_emoji = 2131624371;

  public static final int mn_rht_dialog_frequency = 2131624372;

  public static final int mn_rht_dialog_goal = 2131624373;

  public static final int mn_rht_dialog_habit_edit_options = 2131624374;

  public static final int mn_rht_dialog_icon = 2131624375;

  public static final int mn_rht_dialog_reminder = 2131624376;

  public static final int mn_rht_dialog_reorder = 2131624377;

  public static final int mn_rht_dialog_week_start_on = 2131624378;

  /**
   * Values follow name order, not the digits inside names: add_habit2 sorts before
   * create_new_habbit and holds the lower 2131624379.
   */
  public static final int mn_rht_fragment_add_habit2 = 2131624379;

  public static final int mn_rht_fragment_create_new_habbit = 2131624380;

  public static final int mn_rht_fragment_daily_prayer_check = 2131624381;

  public static final int mn_rht_fragment_home2 = 2131624382;

  public static final int mn_rht_fragment_settings = 2131624383;

  public static final int mn_rht_item_calendar_day = 2131624384;

  /**
   * Sorts right after calendar_day because that shorter name is its prefix, so it sits one higher
   * at 2131624385.
   */
  public static final int mn_rht_item_calendar_day2 = 2131624385;

  public static final int mn_rht_item_color = 2131624386;

  public static final int mn_rht_item_daily_check = 2131624387;

  public static final int mn_rht_item_daily_habit = 2131624388;

  public static final int mn_rht_item_daily_habit_category = 2131624389;

  public static final int mn_rht_item_daily_habit_custom = 2131624390;

  /**
   * Comes after every daily_ name because i sorts before y, which keeps values ascending at
   * 2131624391.
   */
  public static final int mn_rht_item_day_frequency = 2131624391;

  public static final int mn_rht_item_emoji = 2131624392;

  public static final int mn_rht_item_goal_unit = 2131624393;

  public static final int mn_rht_item_habit_category_name = 2131624394;

  public static final int mn_rht_item_habit_home = 2131624395;

  public static final int mn_rht_item_habit_name = 2131624396;

  public static final int mn_rht_item_habit_reorder = 2131624397;

  /**
   * The mtrl_ run starts 16 above the last mn_rht_ value and continues without a gap for 32 names,
   * up to 2131624444.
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
   * The notification entries form three pairs: 2131624445 and 2131624446, then 2131624453 and
   * 2131624454, then 2131624458 and 2131624459, leaving six and then three unused values between
   * the pairs.
   */
  public static final int notification_action = 2131624445;

  public static final int notification_action_tombstone = 2131624446;

  public static final int notification_template_custom_big = 2131624453;

  public static final int notification_template_icon_group = 2131624454;

  public static final int notification_template_part_chronometer = 2131624458;

  public static final int notification_template_part_time = 2131624459;

  /**
   * The qw_cmn_ pair sits at 2131624498 and 2131624499, 39 past the last notification value.
   */
  public static final int qw_cmn_activity_base_onboarding = 2131624498;

  public static final int qw_cmn_item_ad = 2131624499;

  /**
   * Three adjacent select_dialog_ values, 2131624510 to 2131624512, follow ten unused values.
   */
  public static final int select_dialog_item_material = 2131624510;

  public static final int select_dialog_multichoice_material = 2131624511;

  public static final int select_dialog_singlechoice_material = 2131624512;

  /**
   * Two unused values (2131624513 and 2131624514) come before this one.
   */
  public static final int spring_dot_layout = 2131624515;

  public static final int support_simple_spinner_dropdown_item = 2131624516;

  /**
   * The largest value in the class, 583 above abc_action_bar_title_item, after two more unused
   * values.
   */
  public static final int worm_dot_layout = 2131624519;
}
