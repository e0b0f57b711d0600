/*
 * Maps layout names to fixed int identifiers, declared as public static final fields on one
 * abstract class so callers read them as LayoutIds.name without an instance. There are no methods,
 * shared state or required call order. Each value is a compile-time constant, so the compiler
 * copies it into every class that reads it, and a changed value reaches those classes only once
 * they are recompiled. Every value has 0x7f0e in its upper 16 bits, and the lower 16 bits rise in
 * declaration order.
 */
package app.layout;

/**
 * The class declares no constructor, so only the implicit one exists and nothing here needs an
 * instance. Every value is a positive int, because 0x7f in the top byte leaves the sign bit clear.
 */
public abstract class LayoutIds {
  /**
   * This starts a run of 28 consecutive values that ends at abc_tooltip. Only the lower half
   * changes across the run, so 0x7f0e0000 + 0x1b gives 0x7f0e001b for the 28th field.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0000;

  public static final int abc_action_bar_up_container = 0x7f0e0001;

  public static final int abc_action_menu_item_layout = 0x7f0e0002;

  public static final int abc_action_menu_layout = 0x7f0e0003;

  public static final int abc_action_mode_bar = 0x7f0e0004;

  public static final int abc_action_mode_close_item_material = 0x7f0e0005;

  public static final int abc_activity_chooser_view = 0x7f0e0006;

  public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

  public static final int abc_alert_dialog_material = 0x7f0e0009;

  public static final int abc_alert_dialog_title_material = 0x7f0e000a;

  public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

  public static final int abc_dialog_title_material = 0x7f0e000c;

  public static final int abc_expanded_menu_layout = 0x7f0e000d;

  public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

  public static final int abc_list_menu_item_icon = 0x7f0e000f;

  public static final int abc_list_menu_item_layout = 0x7f0e0010;

  public static final int abc_list_menu_item_radio = 0x7f0e0011;

  public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

  public static final int abc_popup_menu_item_layout = 0x7f0e0013;

  public static final int abc_screen_content_include = 0x7f0e0014;

  public static final int abc_screen_simple = 0x7f0e0015;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

  public static final int abc_screen_toolbar = 0x7f0e0017;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

  public static final int abc_search_view = 0x7f0e0019;

  public static final int abc_select_dialog_material = 0x7f0e001a;

  public static final int abc_tooltip = 0x7f0e001b;

  /**
   * The sequence jumps here from 0x001b to 0x0027, so the values are not a dense index. Code must
   * not derive one id from another by adding offsets across such jumps.
   */
  public static final int activity_opensource = 0x7f0e0027;

  public static final int custom_dialog = 0x7f0e005b;

  /**
   * The design_ entries run without a gap from 0x005c to 0x006a, which is fifteen values for
   * fifteen fields.
   */
  public static final int design_bottom_navigation_item = 0x7f0e005c;

  public static final int design_bottom_sheet_dialog = 0x7f0e005d;

  public static final int design_layout_snackbar = 0x7f0e005e;

  public static final int design_layout_snackbar_include = 0x7f0e005f;

  public static final int design_layout_tab_icon = 0x7f0e0060;

  public static final int design_layout_tab_text = 0x7f0e0061;

  public static final int design_menu_item_action_area = 0x7f0e0062;

  public static final int design_navigation_item = 0x7f0e0063;

  public static final int design_navigation_item_header = 0x7f0e0064;

  public static final int design_navigation_item_separator = 0x7f0e0065;

  public static final int design_navigation_item_subheader = 0x7f0e0066;

  public static final int design_navigation_menu = 0x7f0e0067;

  public static final int design_navigation_menu_item = 0x7f0e0068;

  public static final int design_text_input_end_icon = 0x7f0e0069;

  public static final int design_text_input_start_icon = 0x7f0e006a;

  /**
   * The sequence skips from 0x006a to 0x006d here, and then jumps again to 0x0095 at the next
   * field.
   */
  public static final int dot_layout = 0x7f0e006d;

  public static final int fragment_opensource = 0x7f0e0095;

  /**
   * These two values are adjacent, 0x00a8 and 0x00a9, so they differ by exactly one.
   */
  public static final int ime_base_split_test_activity = 0x7f0e00a8;

  public static final int ime_secondary_split_test_activity = 0x7f0e00a9;

  /**
   * Four consecutive values, 0x00b4 through 0x00b7, cover the opensource list entries that follow.
   */
  public static final int listheader_opensource = 0x7f0e00b4;

  public static final int listitem_minimal_opensource = 0x7f0e00b5;

  public static final int listitem_opensource = 0x7f0e00b6;

  public static final int listloader_opensource = 0x7f0e00b7;

  /**
   * The m3_ run covers five values from 0x011f to 0x0123. The next field skips 0x0124 and starts
   * at 0x0125.
   */
  public static final int m3_alert_dialog = 0x7f0e011f;

  public static final int m3_alert_dialog_actions = 0x7f0e0120;

  public static final int m3_alert_dialog_title = 0x7f0e0121;

  public static final int m3_auto_complete_simple_item = 0x7f0e0122;

  public static final int m3_side_sheet_dialog = 0x7f0e0123;

  /**
   * The material_ entries form a run of fourteen values, 0x0125 through 0x0132.
   */
  public static final int material_chip_input_combo = 0x7f0e0125;

  public static final int material_clock_display = 0x7f0e0126;

  public static final int material_clock_display_divider = 0x7f0e0127;

  public static final int material_clock_period_toggle = 0x7f0e0128;

  public static final int material_clock_period_toggle_land = 0x7f0e0129;

  public static final int material_clockface_textview = 0x7f0e012a;

  public static final int material_clockface_view = 0x7f0e012b;

  public static final int material_radial_view_group = 0x7f0e012c;

  public static final int material_textinput_timepicker = 0x7f0e012d;

  public static final int material_time_chip = 0x7f0e012e;

  public static final int material_time_input = 0x7f0e012f;

  public static final int material_timepicker = 0x7f0e0130;

  public static final int material_timepicker_dialog = 0x7f0e0131;

  public static final int material_timepicker_textinput_display = 0x7f0e0132;

  /**
   * The mn_pwg_ group holds nine consecutive values from 0x018d to 0x0195. Fields in the same
   * group keep the same ascending order.
   */
  public static final int mn_pwg_activity_prayer_wudu_guide = 0x7f0e018d;

  public static final int mn_pwg_fragment_home = 0x7f0e018e;

  public static final int mn_pwg_fragment_salah_learning = 0x7f0e018f;

  public static final int mn_pwg_fragment_salah_learning_dialog = 0x7f0e0190;

  public static final int mn_pwg_fragment_salah_learning_steps = 0x7f0e0191;

  public static final int mn_pwg_fragment_wudu_learning = 0x7f0e0192;

  public static final int mn_pwg_fragment_wudu_learning_steps = 0x7f0e0193;

  public static final int mn_pwg_item_salah_step = 0x7f0e0194;

  public static final int mn_pwg_item_salah_step_name = 0x7f0e0195;

  /**
   * The mtrl_ entries are the longest run: thirty-two values from 0x01dd to 0x01fc. They continue
   * with no gap into notification_action at 0x01fd.
   */
  public static final int mtrl_alert_dialog = 0x7f0e01dd;

  public static final int mtrl_alert_dialog_actions = 0x7f0e01de;

  public static final int mtrl_alert_dialog_title = 0x7f0e01df;

  public static final int mtrl_alert_select_dialog_item = 0x7f0e01e0;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e01e1;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e01e2;

  public static final int mtrl_auto_complete_simple_item = 0x7f0e01e3;

  public static final int mtrl_calendar_day = 0x7f0e01e4;

  public static final int mtrl_calendar_day_of_week = 0x7f0e01e5;

  public static final int mtrl_calendar_days_of_week = 0x7f0e01e6;

  public static final int mtrl_calendar_horizontal = 0x7f0e01e7;

  public static final int mtrl_calendar_month = 0x7f0e01e8;

  public static final int mtrl_calendar_month_labeled = 0x7f0e01e9;

  public static final int mtrl_calendar_month_navigation = 0x7f0e01ea;

  public static final int mtrl_calendar_months = 0x7f0e01eb;

  public static final int mtrl_calendar_vertical = 0x7f0e01ec;

  public static final int mtrl_calendar_year = 0x7f0e01ed;

  public static final int mtrl_layout_snackbar = 0x7f0e01ee;

  public static final int mtrl_layout_snackbar_include = 0x7f0e01ef;

  public static final int mtrl_navigation_rail_item = 0x7f0e01f0;

  public static final int mtrl_picker_actions = 0x7f0e01f1;

  public static final int mtrl_picker_dialog = 0x7f0e01f2;

  public static final int mtrl_picker_fullscreen = 0x7f0e01f3;

  public static final int mtrl_picker_header_dialog = 0x7f0e01f4;

  public static final int mtrl_picker_header_fullscreen = 0x7f0e01f5;

  public static final int mtrl_picker_header_selection_text = 0x7f0e01f6;

  public static final int mtrl_picker_header_title_text = 0x7f0e01f7;

  public static final int mtrl_picker_header_toggle = 0x7f0e01f8;

  public static final int mtrl_picker_text_input_date = 0x7f0e01f9;

  public static final int mtrl_picker_text_input_date_range = 0x7f0e01fa;

  public static final int mtrl_search_bar = 0x7f0e01fb;

  public static final int mtrl_search_view = 0x7f0e01fc;

  public static final int notification_action = 0x7f0e01fd;

  public static final int notification_action_tombstone = 0x7f0e01fe;

  /**
   * This jumps from 0x01fe to 0x0205, and the next jump, from 0x0206 to 0x020a, comes two fields
   * later.
   */
  public static final int notification_template_custom_big = 0x7f0e0205;

  public static final int notification_template_icon_group = 0x7f0e0206;

  public static final int notification_template_part_chronometer = 0x7f0e020a;

  public static final int notification_template_part_time = 0x7f0e020b;

  /**
   * The next two values are adjacent, 0x0232 and 0x0233.
   */
  public static final int qw_cmn_activity_base_onboarding = 0x7f0e0232;

  public static final int qw_cmn_item_ad = 0x7f0e0233;

  /**
   * The three select_dialog_ values are consecutive, 0x023e to 0x0240.
   */
  public static final int select_dialog_item_material = 0x7f0e023e;

  public static final int select_dialog_multichoice_material = 0x7f0e023f;

  public static final int select_dialog_singlechoice_material = 0x7f0e0240;

  /**
   * This value is 0x0243; the field after it is 0x0244 and the last is 0x0247.
   */
  public static final int spring_dot_layout = 0x7f0e0243;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e0244;

  /**
   * This is the last and largest value. A new field with a larger lower half keeps the ascending
   * order. Java does not reject two fields with the same value, so a reused number would silently
   * make two names equal, and a switch that used both as case labels would then fail to compile.
   */
  public static final int worm_dot_layout = 0x7f0e0247;
}
