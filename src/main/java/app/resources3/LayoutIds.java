/*
 * Groups int identifiers as public static final fields of an abstract class with no methods, so
 * callers read them as LayoutIds.name without an instance. Values rise strictly in declaration
 * order, from 2131623936 to 2131624519, so every field holds a distinct number. Runs of
 * consecutive values are broken by gaps where no field here takes the number. Most fields get
 * their value in the declaration and are compile-time constants. Twelve mn_tc_ fields are declared
 * blank and get their values in the static block at the end, so they are set only when the class
 * is initialized.
 */
package app.resources3;

/**
 * Being abstract only blocks direct instantiation; every member is static, so nothing here depends
 * on an instance.
 */
public abstract class LayoutIds {
  /**
   * Starts a run of 28 consecutive values: each next field adds one, so abc_tooltip, the 28th, is
   * 2131623936 + 27 = 2131623963.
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
   * Jumps by 12 from abc_tooltip; the eleven values 2131623964 to 2131623974 belong to no field in
   * this class.
   */
  public static final int activity_opensource = 2131623975;

  /**
   * Opens a consecutive run that continues through design_text_input_start_icon at 2131624042,
   * fifteen fields after this one.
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
   * Skips 2131624043 and 2131624044 after design_text_input_start_icon.
   */
  public static final int dot_layout = 2131624045;

  public static final int fragment_opensource = 2131624085;

  public static final int ime_base_split_test_activity = 2131624104;

  public static final int ime_secondary_split_test_activity = 2131624105;

  public static final int listheader_opensource = 2131624116;

  public static final int listitem_minimal_opensource = 2131624117;

  public static final int listitem_opensource = 2131624118;

  public static final int listloader_opensource = 2131624119;

  /**
   * The m3_ run covers 2131624223 to 2131624227; 2131624228 is unused before
   * material_chip_input_combo starts the next run.
   */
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
   * A blank final with no initializer, so under Java rules it is not a constant variable. Reads go
   * to the field at run time and first trigger class initialization. It cannot serve as a switch
   * case label or an annotation value. The initialized fields around it can be used in those
   * places.
   */
  public static final int mn_tc_activity_lansalor_counter;

  public static final int mn_tc_activity_lansalor_mortys;

  public static final int mn_tc_dialog_add_dikr;

  public static final int mn_tc_dialog_add_dikr_mortys;

  public static final int mn_tc_dialog_delete_sure;

  public static final int mn_tc_dialog_delete_sure_mortys;

  public static final int mn_tc_dialog_dikr_completed;

  public static final int mn_tc_dialog_dikr_completed_mortys;

  /**
   * The only mn_tc_ field given an initializer, so unlike its neighbours it is a compile-time
   * constant. Its value sits inside the range that the static block fills for the blank fields.
   */
  public static final int mn_tc_dijital_lansalor_item = 2131624408;

  public static final int mn_tc_item_dikr_selection;

  public static final int mn_tc_item_dikr_selection_mortys;

  public static final int mn_tc_view_dikr_select;

  public static final int mn_tc_view_dikr_select_mortys;

  /**
   * The mtrl_ run begins one past the last static-block value, 2131624412. It runs consecutively
   * to mtrl_search_view at 2131624444.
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

  public static final int notification_action = 2131624445;

  public static final int notification_action_tombstone = 2131624446;

  /**
   * This field and the two part_ fields below follow gaps: 2131624447 to 2131624452 and 2131624455
   * to 2131624457 are skipped.
   */
  public static final int notification_template_custom_big = 2131624453;

  public static final int notification_template_icon_group = 2131624454;

  public static final int notification_template_part_chronometer = 2131624458;

  public static final int notification_template_part_time = 2131624459;

  /**
   * The qw_cmn_ pair takes 2131624498 and 2131624499, after the values 2131624460 to 2131624497
   * are skipped.
   */
  public static final int qw_cmn_activity_base_onboarding = 2131624498;

  public static final int qw_cmn_item_ad = 2131624499;

  public static final int select_dialog_item_material = 2131624510;

  public static final int select_dialog_multichoice_material = 2131624511;

  public static final int select_dialog_singlechoice_material = 2131624512;

  public static final int spring_dot_layout = 2131624515;

  public static final int support_simple_spinner_dropdown_item = 2131624516;

  /**
   * Largest value in the class, reached after 2131624517 and 2131624518 are skipped.
   */
  public static final int worm_dot_layout = 2131624519;

  static {
    // Runs once at class initialization, before any of these fields can be read. The twelve values
    // run from 2131624400 to 2131624412, skipping only 2131624408, which belongs to
    // mn_tc_dijital_lansalor_item.
    mn_tc_activity_lansalor_counter = 2131624400;
    // Each blank final field above must be assigned exactly once in this block; leaving one out or
    // assigning it twice fails to compile.
    mn_tc_activity_lansalor_mortys = 2131624401;
    mn_tc_dialog_add_dikr = 2131624402;
    mn_tc_dialog_add_dikr_mortys = 2131624403;
    mn_tc_dialog_delete_sure = 2131624404;
    mn_tc_dialog_delete_sure_mortys = 2131624405;
    mn_tc_dialog_dikr_completed = 2131624406;
    mn_tc_dialog_dikr_completed_mortys = 2131624407;
    mn_tc_item_dikr_selection = 2131624409;
    mn_tc_item_dikr_selection_mortys = 2131624410;
    mn_tc_view_dikr_select = 2131624411;
    mn_tc_view_dikr_select_mortys = 2131624412;
  }
}
