/*
 * Maps 279 layout names to integer resource ids held in static final int fields of an abstract
 * class. 182 are constant variables, and javac copies their values into each class that reads
 * them. The other 97 are blank finals, each assigned once in the static initializer, so they are
 * fetched at run time and cannot be switch case labels. Across both groups the values strictly
 * increase in the order the names sort, so no two fields share a value. The sequence has gaps, so
 * a neighbour's id cannot be inferred by adding one.
 */
package app.res;

public abstract class LayoutIds {
  /**
   * The first 28 ids run without a gap from 2131623936 to 2131623963, and the next name in sort
   * order, activity_about, continues at 2131623964 in the static initializer.
   */
  public static final int abc_action_bar_title_item = 2131623936; // R.layout.abc_action_bar_title_item
  public static final int abc_action_bar_up_container = 2131623937; // R.layout.abc_action_bar_up_container
  public static final int abc_action_menu_item_layout = 2131623938; // R.layout.abc_action_menu_item_layout
  public static final int abc_action_menu_layout = 2131623939; // R.layout.abc_action_menu_layout
  public static final int abc_action_mode_bar = 2131623940; // R.layout.abc_action_mode_bar
  public static final int abc_action_mode_close_item_material = 2131623941; // R.layout.abc_action_mode_close_item_material
  public static final int abc_activity_chooser_view = 2131623942; // R.layout.abc_activity_chooser_view
  public static final int abc_activity_chooser_view_list_item = 2131623943; // R.layout.abc_activity_chooser_view_list_item
  public static final int abc_alert_dialog_button_bar_material = 2131623944; // R.layout.abc_alert_dialog_button_bar_material
  public static final int abc_alert_dialog_material = 2131623945; // R.layout.abc_alert_dialog_material
  public static final int abc_alert_dialog_title_material = 2131623946; // R.layout.abc_alert_dialog_title_material
  public static final int abc_cascading_menu_item_layout = 2131623947; // R.layout.abc_cascading_menu_item_layout
  public static final int abc_dialog_title_material = 2131623948; // R.layout.abc_dialog_title_material
  public static final int abc_expanded_menu_layout = 2131623949; // R.layout.abc_expanded_menu_layout
  public static final int abc_list_menu_item_checkbox = 2131623950; // R.layout.abc_list_menu_item_checkbox
  public static final int abc_list_menu_item_icon = 2131623951; // R.layout.abc_list_menu_item_icon
  public static final int abc_list_menu_item_layout = 2131623952; // R.layout.abc_list_menu_item_layout
  public static final int abc_list_menu_item_radio = 2131623953; // R.layout.abc_list_menu_item_radio
  public static final int abc_popup_menu_header_item_layout = 2131623954; // R.layout.abc_popup_menu_header_item_layout
  public static final int abc_popup_menu_item_layout = 2131623955; // R.layout.abc_popup_menu_item_layout
  public static final int abc_screen_content_include = 2131623956; // R.layout.abc_screen_content_include
  public static final int abc_screen_simple = 2131623957; // R.layout.abc_screen_simple
  public static final int abc_screen_simple_overlay_action_mode = 2131623958; // R.layout.abc_screen_simple_overlay_action_mode
  public static final int abc_screen_toolbar = 2131623959; // R.layout.abc_screen_toolbar
  public static final int abc_search_dropdown_item_icons_2line = 2131623960; // R.layout.abc_search_dropdown_item_icons_2line
  public static final int abc_search_view = 2131623961; // R.layout.abc_search_view
  public static final int abc_select_dialog_material = 2131623962; // R.layout.abc_select_dialog_material
  public static final int abc_tooltip = 2131623963; // R.layout.abc_tooltip
  /**
   * This falls between activity_onboard (2131623973) and activity_reader (2131623977), both set in
   * the static initializer, and no field here holds 2131623974 or 2131623976.
   */
  public static final int activity_opensource = 2131623975; // R.layout.activity_opensource
  /**
   * From activity_topics (2131623985) the values jump to 2131624023, leaving 37 numbers between
   * them that no field in this class holds.
   */
  public static final int browser_actions_context_menu_page = 2131624023; // R.layout.browser_actions_context_menu_page
  public static final int browser_actions_context_menu_row = 2131624024; // R.layout.browser_actions_context_menu_row
  public static final int custom_dialog = 2131624027; // R.layout.custom_dialog
  public static final int design_bottom_navigation_item = 2131624028; // R.layout.design_bottom_navigation_item
  public static final int design_bottom_sheet_dialog = 2131624029; // R.layout.design_bottom_sheet_dialog
  public static final int design_layout_snackbar = 2131624030; // R.layout.design_layout_snackbar
  public static final int design_layout_snackbar_include = 2131624031; // R.layout.design_layout_snackbar_include
  public static final int design_layout_tab_icon = 2131624032; // R.layout.design_layout_tab_icon
  public static final int design_layout_tab_text = 2131624033; // R.layout.design_layout_tab_text
  public static final int design_menu_item_action_area = 2131624034; // R.layout.design_menu_item_action_area
  public static final int design_navigation_item = 2131624035; // R.layout.design_navigation_item
  public static final int design_navigation_item_header = 2131624036; // R.layout.design_navigation_item_header
  public static final int design_navigation_item_separator = 2131624037; // R.layout.design_navigation_item_separator
  public static final int design_navigation_item_subheader = 2131624038; // R.layout.design_navigation_item_subheader
  public static final int design_navigation_menu = 2131624039; // R.layout.design_navigation_menu
  public static final int design_navigation_menu_item = 2131624040; // R.layout.design_navigation_menu_item
  public static final int design_text_input_end_icon = 2131624041; // R.layout.design_text_input_end_icon
  public static final int design_text_input_start_icon = 2131624042; // R.layout.design_text_input_start_icon
  public static final int dot_layout = 2131624045; // R.layout.dot_layout
  public static final int exo_list_divider = 2131624049; // R.layout.exo_list_divider
  public static final int exo_player_control_view = 2131624052; // R.layout.exo_player_control_view
  public static final int exo_player_view = 2131624053; // R.layout.exo_player_view
  public static final int exo_styled_player_control_ffwd_button = 2131624054; // R.layout.exo_styled_player_control_ffwd_button
  public static final int exo_styled_player_control_rewind_button = 2131624055; // R.layout.exo_styled_player_control_rewind_button
  public static final int exo_styled_player_control_view = 2131624056; // R.layout.exo_styled_player_control_view
  public static final int exo_styled_player_view = 2131624057; // R.layout.exo_styled_player_view
  public static final int exo_styled_settings_list = 2131624058; // R.layout.exo_styled_settings_list
  public static final int exo_styled_settings_list_item = 2131624059; // R.layout.exo_styled_settings_list_item
  public static final int exo_styled_sub_settings_list_item = 2131624060; // R.layout.exo_styled_sub_settings_list_item
  public static final int exo_track_selection_dialog = 2131624061; // R.layout.exo_track_selection_dialog
  /**
   * frag_editor_color sorts ahead of frag_main (2131624063) because "e" precedes "m", and the
   * frag_ run then continues in the static initializer up to frag_storage_cleanup_main at
   * 2131624073.
   */
  public static final int frag_editor_color = 2131624062; // R.layout.frag_editor_color
  /**
   * fragment_opensource comes after every frag_ name, at 2131624085, because the underscore in
   * "frag_" sorts before the "m" in "fragm".
   */
  public static final int fragment_opensource = 2131624085; // R.layout.fragment_opensource
  public static final int ime_base_split_test_activity = 2131624104; // R.layout.ime_base_split_test_activity
  public static final int ime_secondary_split_test_activity = 2131624105; // R.layout.ime_secondary_split_test_activity
  /**
   * This follows layout_peace_dialog (2131624109) from the static initializer, and the layout_
   * names then run consecutively up to layout_sheet_dialog at 2131624115.
   */
  public static final int layout_peace_spinner = 2131624110; // R.layout.layout_peace_spinner
  public static final int layout_permission_dialog = 2131624111; // R.layout.layout_permission_dialog
  public static final int layout_popup_menu = 2131624112; // R.layout.layout_popup_menu
  public static final int layout_progress_dialog = 2131624113; // R.layout.layout_progress_dialog
  public static final int layout_quick_action_item = 2131624114; // R.layout.layout_quick_action_item
  public static final int layout_sheet_dialog = 2131624115; // R.layout.layout_sheet_dialog
  /**
   * The list names, 2131624116 to 2131624119, sort before every lyt_ name because "i" precedes
   * "y".
   */
  public static final int listheader_opensource = 2131624116; // R.layout.listheader_opensource
  public static final int listitem_minimal_opensource = 2131624117; // R.layout.listitem_minimal_opensource
  public static final int listitem_opensource = 2131624118; // R.layout.listitem_opensource
  public static final int listloader_opensource = 2131624119; // R.layout.listloader_opensource
  /**
   * From 2131624121 to 2131624222 every value belongs to exactly one lyt_ field, 33 declared
   * inline and 69 set in the static initializer. This one sits between
   * lyt_activity_reference_description (2131624121) and lyt_audio_option_explorer (2131624123).
   */
  public static final int lyt_app_settings = 2131624122; // R.layout.lyt_app_settings
  /**
   * This follows lyt_bookmark_item (2131624126), since "bok" sorts before "bot".
   */
  public static final int lyt_bottom_sheet_action_btn_1 = 2131624127; // R.layout.lyt_bottom_sheet_action_btn_1
  /**
   * lyt_edit_share_header (2131624132) precedes lyt_editor_alpha_dialog (2131624133) because the
   * underscore after "edit" sorts before the letter "o".
   */
  public static final int lyt_edit_share_header = 2131624132; // R.layout.lyt_edit_share_header
  public static final int lyt_editor_alpha_dialog = 2131624133; // R.layout.lyt_editor_alpha_dialog
  public static final int lyt_editor_bg_item_preview = 2131624134; // R.layout.lyt_editor_bg_item_preview
  public static final int lyt_editor_fg_item_preview = 2131624135; // R.layout.lyt_editor_fg_item_preview
  public static final int lyt_editor_finish = 2131624136; // R.layout.lyt_editor_finish
  public static final int lyt_editor_template_screen = 2131624137; // R.layout.lyt_editor_template_screen
  /**
   * A name that is a prefix of another sorts first, so this id (2131624142) is one less than
   * lyt_homepage_titled_item_title (2131624143).
   */
  public static final int lyt_homepage_titled_item = 2131624142; // R.layout.lyt_homepage_titled_item
  public static final int lyt_log_item = 2131624147; // R.layout.lyt_log_item
  public static final int lyt_main_header = 2131624148; // R.layout.lyt_main_header
  public static final int lyt_quran_topic_item = 2131624163; // R.layout.lyt_quran_topic_item
  public static final int lyt_reader_chapter_spinner_item = 2131624164; // R.layout.lyt_reader_chapter_spinner_item
  public static final int lyt_reader_chapter_title = 2131624165; // R.layout.lyt_reader_chapter_title
  public static final int lyt_reader_index_header = 2131624168; // R.layout.lyt_reader_index_header
  public static final int lyt_reader_index_juz_chapter_item = 2131624170; // R.layout.lyt_reader_index_juz_chapter_item
  public static final int lyt_reader_search_sheet_base = 2131624174; // R.layout.lyt_reader_search_sheet_base
  /**
   * lyt_reader_settings_text_decorator (2131624177) comes just before this one, because "d"
   * precedes "s".
   */
  public static final int lyt_reader_settings_text_size = 2131624178; // R.layout.lyt_reader_settings_text_size
  public static final int lyt_reader_verse_quick_actions = 2131624183; // R.layout.lyt_reader_verse_quick_actions
  public static final int lyt_reader_vrd = 2131624186; // R.layout.lyt_reader_vrd
  /**
   * This sits between lyt_recitation_menu (2131624187) and lyt_recitation_player (2131624189),
   * both set in the static initializer.
   */
  public static final int lyt_recitation_notification = 2131624188; // R.layout.lyt_recitation_notification
  public static final int lyt_res_download_source_sheet = 2131624191; // R.layout.lyt_res_download_source_sheet
  public static final int lyt_seekbar = 2131624196; // R.layout.lyt_seekbar
  public static final int lyt_settings_app = 2131624197; // R.layout.lyt_settings_app
  public static final int lyt_settings_misc = 2131624200; // R.layout.lyt_settings_misc
  public static final int lyt_settings_reader = 2131624201; // R.layout.lyt_settings_reader
  public static final int lyt_sheet_verse_reference_header = 2131624207; // R.layout.lyt_sheet_verse_reference_header
  public static final int lyt_simple_page_alert = 2131624208; // R.layout.lyt_simple_page_alert
  public static final int lyt_simple_search_box = 2131624209; // R.layout.lyt_simple_search_box
  public static final int lyt_simple_spinner_item = 2131624210; // R.layout.lyt_simple_spinner_item
  public static final int lyt_tafsir_header = 2131624213; // R.layout.lyt_tafsir_header
  public static final int lyt_theme_explorer = 2131624215; // R.layout.lyt_theme_explorer
  public static final int lyt_topics_activity_header = 2131624217; // R.layout.lyt_topics_activity_header
  /**
   * The m3_ names start at 2131624223, right after lyt_votd_content (2131624222). The digit 3
   * sorts before any letter, which places them ahead of material_.
   */
  public static final int m3_alert_dialog = 2131624223; // R.layout.m3_alert_dialog
  public static final int m3_alert_dialog_actions = 2131624224; // R.layout.m3_alert_dialog_actions
  public static final int m3_alert_dialog_title = 2131624225; // R.layout.m3_alert_dialog_title
  public static final int m3_auto_complete_simple_item = 2131624226; // R.layout.m3_auto_complete_simple_item
  public static final int m3_side_sheet_dialog = 2131624227; // R.layout.m3_side_sheet_dialog
  /**
   * No field holds 2131624228, the value between m3_side_sheet_dialog (2131624227) and this one.
   */
  public static final int material_chip_input_combo = 2131624229; // R.layout.material_chip_input_combo
  public static final int material_clock_display = 2131624230; // R.layout.material_clock_display
  public static final int material_clock_display_divider = 2131624231; // R.layout.material_clock_display_divider
  public static final int material_clock_period_toggle = 2131624232; // R.layout.material_clock_period_toggle
  public static final int material_clock_period_toggle_land = 2131624233; // R.layout.material_clock_period_toggle_land
  public static final int material_clockface_textview = 2131624234; // R.layout.material_clockface_textview
  public static final int material_clockface_view = 2131624235; // R.layout.material_clockface_view
  public static final int material_radial_view_group = 2131624236; // R.layout.material_radial_view_group
  public static final int material_textinput_timepicker = 2131624237; // R.layout.material_textinput_timepicker
  public static final int material_time_chip = 2131624238; // R.layout.material_time_chip
  public static final int material_time_input = 2131624239; // R.layout.material_time_input
  public static final int material_timepicker = 2131624240; // R.layout.material_timepicker
  public static final int material_timepicker_dialog = 2131624241; // R.layout.material_timepicker_dialog
  public static final int material_timepicker_textinput_display = 2131624242; // R.layout.material_timepicker_textinput_display
  /**
   * Between material_timepicker_textinput_display (2131624242) and mn_qrr_activity_main
   * (2131624360) lies the widest gap in the class, 118. The next gap, from
   * mn_qrr_activity_quran_repo (2131624361) to this id, is 52.
   */
  public static final int mtrl_alert_dialog = 2131624413; // R.layout.mtrl_alert_dialog
  public static final int mtrl_alert_dialog_actions = 2131624414; // R.layout.mtrl_alert_dialog_actions
  public static final int mtrl_alert_dialog_title = 2131624415; // R.layout.mtrl_alert_dialog_title
  public static final int mtrl_alert_select_dialog_item = 2131624416; // R.layout.mtrl_alert_select_dialog_item
  public static final int mtrl_alert_select_dialog_multichoice = 2131624417; // R.layout.mtrl_alert_select_dialog_multichoice
  public static final int mtrl_alert_select_dialog_singlechoice = 2131624418; // R.layout.mtrl_alert_select_dialog_singlechoice
  public static final int mtrl_auto_complete_simple_item = 2131624419; // R.layout.mtrl_auto_complete_simple_item
  public static final int mtrl_calendar_day = 2131624420; // R.layout.mtrl_calendar_day
  public static final int mtrl_calendar_day_of_week = 2131624421; // R.layout.mtrl_calendar_day_of_week
  public static final int mtrl_calendar_days_of_week = 2131624422; // R.layout.mtrl_calendar_days_of_week
  public static final int mtrl_calendar_horizontal = 2131624423; // R.layout.mtrl_calendar_horizontal
  public static final int mtrl_calendar_month = 2131624424; // R.layout.mtrl_calendar_month
  public static final int mtrl_calendar_month_labeled = 2131624425; // R.layout.mtrl_calendar_month_labeled
  public static final int mtrl_calendar_month_navigation = 2131624426; // R.layout.mtrl_calendar_month_navigation
  public static final int mtrl_calendar_months = 2131624427; // R.layout.mtrl_calendar_months
  public static final int mtrl_calendar_vertical = 2131624428; // R.layout.mtrl_calendar_vertical
  public static final int mtrl_calendar_year = 2131624429; // R.layout.mtrl_calendar_year
  public static final int mtrl_layout_snackbar = 2131624430; // R.layout.mtrl_layout_snackbar
  public static final int mtrl_layout_snackbar_include = 2131624431; // R.layout.mtrl_layout_snackbar_include
  public static final int mtrl_navigation_rail_item = 2131624432; // R.layout.mtrl_navigation_rail_item
  public static final int mtrl_picker_actions = 2131624433; // R.layout.mtrl_picker_actions
  public static final int mtrl_picker_dialog = 2131624434; // R.layout.mtrl_picker_dialog
  public static final int mtrl_picker_fullscreen = 2131624435; // R.layout.mtrl_picker_fullscreen
  public static final int mtrl_picker_header_dialog = 2131624436; // R.layout.mtrl_picker_header_dialog
  public static final int mtrl_picker_header_fullscreen = 2131624437; // R.layout.mtrl_picker_header_fullscreen
  public static final int mtrl_picker_header_selection_text = 2131624438; // R.layout.mtrl_picker_header_selection_text
  public static final int mtrl_picker_header_title_text = 2131624439; // R.layout.mtrl_picker_header_title_text
  public static final int mtrl_picker_header_toggle = 2131624440; // R.layout.mtrl_picker_header_toggle
  public static final int mtrl_picker_text_input_date = 2131624441; // R.layout.mtrl_picker_text_input_date
  public static final int mtrl_picker_text_input_date_range = 2131624442; // R.layout.mtrl_picker_text_input_date_range
  public static final int mtrl_search_bar = 2131624443; // R.layout.mtrl_search_bar
  public static final int mtrl_search_view = 2131624444; // R.layout.mtrl_search_view
  /**
   * The notification_ ids continue without a break from mtrl_search_view (2131624444) through
   * 2131624459.
   */
  public static final int notification_action = 2131624445; // R.layout.notification_action
  public static final int notification_action_tombstone = 2131624446; // R.layout.notification_action_tombstone
  public static final int notification_media_action = 2131624447; // R.layout.notification_media_action
  public static final int notification_media_cancel_action = 2131624448; // R.layout.notification_media_cancel_action
  public static final int notification_template_big_media = 2131624449; // R.layout.notification_template_big_media
  public static final int notification_template_big_media_custom = 2131624450; // R.layout.notification_template_big_media_custom
  public static final int notification_template_big_media_narrow = 2131624451; // R.layout.notification_template_big_media_narrow
  public static final int notification_template_big_media_narrow_custom = 2131624452; // R.layout.notification_template_big_media_narrow_custom
  public static final int notification_template_custom_big = 2131624453; // R.layout.notification_template_custom_big
  public static final int notification_template_icon_group = 2131624454; // R.layout.notification_template_icon_group
  public static final int notification_template_lines_media = 2131624455; // R.layout.notification_template_lines_media
  public static final int notification_template_media = 2131624456; // R.layout.notification_template_media
  public static final int notification_template_media_custom = 2131624457; // R.layout.notification_template_media_custom
  public static final int notification_template_part_chronometer = 2131624458; // R.layout.notification_template_part_chronometer
  public static final int notification_template_part_time = 2131624459; // R.layout.notification_template_part_time
  /**
   * The qw_cmn_ ids, 2131624498 and 2131624499, follow the notification_ run after a gap of 39.
   */
  public static final int qw_cmn_activity_base_onboarding = 2131624498; // R.layout.qw_cmn_activity_base_onboarding
  public static final int qw_cmn_item_ad = 2131624499; // R.layout.qw_cmn_item_ad
  public static final int select_dialog_item_material = 2131624510; // R.layout.select_dialog_item_material
  public static final int select_dialog_multichoice_material = 2131624511; // R.layout.select_dialog_multichoice_material
  public static final int select_dialog_singlechoice_material = 2131624512; // R.layout.select_dialog_singlechoice_material
  public static final int simple_list_item = 2131624514; // R.layout.simple_list_item
  public static final int spring_dot_layout = 2131624515; // R.layout.spring_dot_layout
  public static final int support_simple_spinner_dropdown_item = 2131624516; // R.layout.support_simple_spinner_dropdown_item
  public static final int test_lyt_reader_chapter_spinner_item = 2131624518; // R.layout.test_lyt_reader_chapter_spinner_item
  /**
   * This holds the highest value in the class, 2131624519, because its name sorts last.
   */
  public static final int worm_dot_layout = 2131624519; // R.layout.worm_dot_layout
  /**
   * Unlike the constants above, reading one of these fields first triggers class initialization if
   * it has not yet run, and the compiler requires the static initializer to assign each exactly
   * once.
   */
  public static final int activity_about; // R.layout.activity_about
  public static final int activity_bookmark; // R.layout.activity_bookmark
  public static final int activity_chapter_info; // R.layout.activity_chapter_info
  public static final int activity_downloads; // R.layout.activity_downloads
  public static final int activity_exclusive_verses; // R.layout.activity_exclusive_verses
  public static final int activity_onboard; // R.layout.activity_onboard
  public static final int activity_reader; // R.layout.activity_reader
  public static final int activity_reader_index_page; // R.layout.activity_reader_index_page
  public static final int activity_reference; // R.layout.activity_reference
  public static final int activity_search; // R.layout.activity_search
  public static final int activity_settings; // R.layout.activity_settings
  public static final int activity_storage_cleanup; // R.layout.activity_storage_cleanup
  public static final int activity_tafsir; // R.layout.activity_tafsir
  public static final int activity_topics; // R.layout.activity_topics
  public static final int frag_main; // R.layout.frag_main
  public static final int frag_reader_index; // R.layout.frag_reader_index
  public static final int frag_search_results; // R.layout.frag_search_results
  public static final int frag_search_suggestions; // R.layout.frag_search_suggestions
  public static final int frag_settings_lang; // R.layout.frag_settings_lang
  public static final int frag_settings_main; // R.layout.frag_settings_main
  public static final int frag_settings_recitations; // R.layout.frag_settings_recitations
  public static final int frag_settings_tafsir; // R.layout.frag_settings_tafsir
  public static final int frag_settings_transl; // R.layout.frag_settings_transl
  public static final int frag_storage_cleanup; // R.layout.frag_storage_cleanup
  public static final int frag_storage_cleanup_main; // R.layout.frag_storage_cleanup_main
  /**
   * This sorts before layout_peace_spinner (2131624110) because "d" precedes "s", so its value is
   * 2131624109.
   */
  public static final int layout_peace_dialog; // R.layout.layout_peace_dialog
  public static final int lyt_activity_reference_description; // R.layout.lyt_activity_reference_description
  public static final int lyt_audio_option_explorer; // R.layout.lyt_audio_option_explorer
  public static final int lyt_bold_header; // R.layout.lyt_bold_header
  public static final int lyt_bookmark_dialog; // R.layout.lyt_bookmark_dialog
  public static final int lyt_bookmark_item; // R.layout.lyt_bookmark_item
  public static final int lyt_chapter_infocard; // R.layout.lyt_chapter_infocard
  public static final int lyt_chapter_title; // R.layout.lyt_chapter_title
  public static final int lyt_chipgroup; // R.layout.lyt_chipgroup
  public static final int lyt_download_translation_group_item; // R.layout.lyt_download_translation_group_item
  public static final int lyt_fav_chapters_tab_btn; // R.layout.lyt_fav_chapters_tab_btn
  public static final int lyt_featured_quran_item; // R.layout.lyt_featured_quran_item
  public static final int lyt_form_input_field; // R.layout.lyt_form_input_field
  public static final int lyt_form_select_field; // R.layout.lyt_form_select_field
  public static final int lyt_homepage_titled_item_title; // R.layout.lyt_homepage_titled_item_title
  public static final int lyt_index_menu; // R.layout.lyt_index_menu
  public static final int lyt_index_menu_item; // R.layout.lyt_index_menu_item
  public static final int lyt_juz_chapter_verse_sheet; // R.layout.lyt_juz_chapter_verse_sheet
  public static final int lyt_manage_audio_chapter_item; // R.layout.lyt_manage_audio_chapter_item
  public static final int lyt_onboard_recitations; // R.layout.lyt_onboard_recitations
  public static final int lyt_page_no; // R.layout.lyt_page_no
  public static final int lyt_page_verse_dialog; // R.layout.lyt_page_verse_dialog
  public static final int lyt_playback_speed_explorer; // R.layout.lyt_playback_speed_explorer
  public static final int lyt_progress_dialog; // R.layout.lyt_progress_dialog
  public static final int lyt_quran_etiquette_verse_item; // R.layout.lyt_quran_etiquette_verse_item
  public static final int lyt_quran_exclusive_verse_item; // R.layout.lyt_quran_exclusive_verse_item
  public static final int lyt_quran_page; // R.layout.lyt_quran_page
  public static final int lyt_quran_page_head; // R.layout.lyt_quran_page_head
  public static final int lyt_quran_page_section; // R.layout.lyt_quran_page_section
  public static final int lyt_quran_prophet_dua_item; // R.layout.lyt_quran_prophet_dua_item
  public static final int lyt_quran_prophet_item; // R.layout.lyt_quran_prophet_item
  public static final int lyt_quran_science_item; // R.layout.lyt_quran_science_item
  public static final int lyt_reader_footer; // R.layout.lyt_reader_footer
  public static final int lyt_reader_header; // R.layout.lyt_reader_header
  public static final int lyt_reader_index_juz_card; // R.layout.lyt_reader_index_juz_card
  public static final int lyt_reader_index_tab; // R.layout.lyt_reader_index_tab
  public static final int lyt_reader_is_votd; // R.layout.lyt_reader_is_votd
  public static final int lyt_reader_juz_spinner_item; // R.layout.lyt_reader_juz_spinner_item
  public static final int lyt_reader_settings_item; // R.layout.lyt_reader_settings_item
  public static final int lyt_reader_settings_item_switch; // R.layout.lyt_reader_settings_item_switch
  public static final int lyt_reader_settings_text_decorator; // R.layout.lyt_reader_settings_text_decorator
  public static final int lyt_reader_spinner; // R.layout.lyt_reader_spinner
  public static final int lyt_reader_spinner_popup; // R.layout.lyt_reader_spinner_popup
  public static final int lyt_reader_verse; // R.layout.lyt_reader_verse
  public static final int lyt_reader_verse_footnote; // R.layout.lyt_reader_verse_footnote
  public static final int lyt_reader_vod; // R.layout.lyt_reader_vod
  public static final int lyt_reader_vod_item; // R.layout.lyt_reader_vod_item
  public static final int lyt_recitation_menu; // R.layout.lyt_recitation_menu
  public static final int lyt_recitation_player; // R.layout.lyt_recitation_player
  public static final int lyt_reference_verse_title; // R.layout.lyt_reference_verse_title
  public static final int lyt_script_download_progress; // R.layout.lyt_script_download_progress
  public static final int lyt_search_filters; // R.layout.lyt_search_filters
  public static final int lyt_search_history_item; // R.layout.lyt_search_history_item
  public static final int lyt_search_result_item; // R.layout.lyt_search_result_item
  public static final int lyt_settings_downl_transl_item; // R.layout.lyt_settings_downl_transl_item
  public static final int lyt_settings_layout_style; // R.layout.lyt_settings_layout_style
  public static final int lyt_settings_recitation_item; // R.layout.lyt_settings_recitation_item
  public static final int lyt_settings_script_item; // R.layout.lyt_settings_script_item
  public static final int lyt_settings_transl_item; // R.layout.lyt_settings_transl_item
  public static final int lyt_settings_votd_toggle; // R.layout.lyt_settings_votd_toggle
  public static final int lyt_sheet_verse_reference; // R.layout.lyt_sheet_verse_reference
  public static final int lyt_storage_cleanup_item; // R.layout.lyt_storage_cleanup_item
  public static final int lyt_storage_cleanup_item_card; // R.layout.lyt_storage_cleanup_item_card
  public static final int lyt_tafsir_text_size; // R.layout.lyt_tafsir_text_size
  public static final int lyt_topic_filter_spinner_item; // R.layout.lyt_topic_filter_spinner_item
  public static final int lyt_update_app; // R.layout.lyt_update_app
  public static final int lyt_update_app_dialog; // R.layout.lyt_update_app_dialog
  public static final int lyt_verse_share; // R.layout.lyt_verse_share
  public static final int lyt_votd; // R.layout.lyt_votd
  public static final int lyt_votd_content; // R.layout.lyt_votd_content
  /**
   * The two mn_qrr_ ids, 2131624360 and 2131624361, sit alone inside the widest gap in the class.
   */
  public static final int mn_qrr_activity_main; // R.layout.mn_qrr_activity_main
  public static final int mn_qrr_activity_quran_repo; // R.layout.mn_qrr_activity_quran_repo
  
  static {
    // Removing or repeating any of these assignments is a compile error for a blank static final.
    // Values keep the sort order shared with the inline constants, so activity_about (2131623964)
    // directly follows abc_tooltip (2131623963).
    activity_about = 2131623964;
    activity_bookmark = 2131623965;
    activity_chapter_info = 2131623966;
    activity_downloads = 2131623967;
    // The value is 2131623969 rather than 2131623968, because no field in this class holds
    // 2131623968.
    activity_exclusive_verses = 2131623969;
    activity_onboard = 2131623973;
    activity_reader = 2131623977;
    activity_reader_index_page = 2131623978;
    activity_reference = 2131623979;
    activity_search = 2131623980;
    activity_settings = 2131623981;
    activity_storage_cleanup = 2131623982;
    activity_tafsir = 2131623984;
    activity_topics = 2131623985;
    // This directly follows the inline frag_editor_color (2131624062), so the frag_ run spans both
    // declaration styles.
    frag_main = 2131624063;
    frag_reader_index = 2131624064;
    frag_search_results = 2131624065;
    frag_search_suggestions = 2131624066;
    frag_settings_lang = 2131624067;
    frag_settings_main = 2131624068;
    frag_settings_recitations = 2131624069;
    frag_settings_tafsir = 2131624070;
    frag_settings_transl = 2131624071;
    frag_storage_cleanup = 2131624072;
    frag_storage_cleanup_main = 2131624073;
    layout_peace_dialog = 2131624109;
    lyt_activity_reference_description = 2131624121;
    lyt_audio_option_explorer = 2131624123;
    lyt_bold_header = 2131624124;
    lyt_bookmark_dialog = 2131624125;
    lyt_bookmark_item = 2131624126;
    lyt_chapter_infocard = 2131624128;
    lyt_chapter_title = 2131624129;
    lyt_chipgroup = 2131624130;
    lyt_download_translation_group_item = 2131624131;
    lyt_fav_chapters_tab_btn = 2131624138;
    lyt_featured_quran_item = 2131624139;
    lyt_form_input_field = 2131624140;
    lyt_form_select_field = 2131624141;
    lyt_homepage_titled_item_title = 2131624143;
    lyt_index_menu = 2131624144;
    lyt_index_menu_item = 2131624145;
    lyt_juz_chapter_verse_sheet = 2131624146;
    lyt_manage_audio_chapter_item = 2131624149;
    lyt_onboard_recitations = 2131624150;
    lyt_page_no = 2131624151;
    lyt_page_verse_dialog = 2131624152;
    lyt_playback_speed_explorer = 2131624153;
    lyt_progress_dialog = 2131624154;
    lyt_quran_etiquette_verse_item = 2131624155;
    lyt_quran_exclusive_verse_item = 2131624156;
    // lyt_quran_page is a prefix of the next two names, so it comes first at 2131624157, followed
    // by _head (2131624158) and _section (2131624159).
    lyt_quran_page = 2131624157;
    lyt_quran_page_head = 2131624158;
    lyt_quran_page_section = 2131624159;
    lyt_quran_prophet_dua_item = 2131624160;
    lyt_quran_prophet_item = 2131624161;
    lyt_quran_science_item = 2131624162;
    lyt_reader_footer = 2131624166;
    lyt_reader_header = 2131624167;
    // "card" sorts before "chapter" because "a" precedes "h", so this value (2131624169) is one
    // below the inline lyt_reader_index_juz_chapter_item (2131624170).
    lyt_reader_index_juz_card = 2131624169;
    lyt_reader_index_tab = 2131624171;
    lyt_reader_is_votd = 2131624172;
    lyt_reader_juz_spinner_item = 2131624173;
    lyt_reader_settings_item = 2131624175;
    lyt_reader_settings_item_switch = 2131624176;
    lyt_reader_settings_text_decorator = 2131624177;
    lyt_reader_spinner = 2131624179;
    lyt_reader_spinner_popup = 2131624180;
    // lyt_reader_verse (2131624181) and its footnote variant (2131624182) precede the inline
    // quick_actions layout (2131624183), and the run resumes here at lyt_reader_vod (2131624184).
    lyt_reader_verse = 2131624181;
    lyt_reader_verse_footnote = 2131624182;
    lyt_reader_vod = 2131624184;
    lyt_reader_vod_item = 2131624185;
    lyt_recitation_menu = 2131624187;
    lyt_recitation_player = 2131624189;
    lyt_reference_verse_title = 2131624190;
    lyt_script_download_progress = 2131624192;
    lyt_search_filters = 2131624193;
    lyt_search_history_item = 2131624194;
    lyt_search_result_item = 2131624195;
    lyt_settings_downl_transl_item = 2131624198;
    lyt_settings_layout_style = 2131624199;
    // This follows the inline lyt_settings_reader (2131624201) because "rea" sorts before "rec".
    lyt_settings_recitation_item = 2131624202;
    lyt_settings_script_item = 2131624203;
    lyt_settings_transl_item = 2131624204;
    lyt_settings_votd_toggle = 2131624205;
    lyt_sheet_verse_reference = 2131624206;
    lyt_storage_cleanup_item = 2131624211;
    lyt_storage_cleanup_item_card = 2131624212;
    lyt_tafsir_text_size = 2131624214;
    lyt_topic_filter_spinner_item = 2131624216;
    lyt_update_app = 2131624218;
    lyt_update_app_dialog = 2131624219;
    lyt_verse_share = 2131624220;
    lyt_votd = 2131624221;
    lyt_votd_content = 2131624222;
    // These two values sit in the gap of 118 between the material_ and mtrl_ ids.
    mn_qrr_activity_main = 2131624360;
    mn_qrr_activity_quran_repo = 2131624361;
  }
}
