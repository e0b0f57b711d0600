/*
 * Holds integer IDs for layouts as static final int fields, listed by name in alphabetical order
 * with values that rise strictly, so no two fields share a value. The class is abstract and
 * declares only these fields and a static initializer, so it is read only through its static
 * fields and cannot be instantiated itself. Most fields are constant expressions that the compiler
 * copies into each class that reads them. activity_elifba and every mn_elf_ field are blank finals
 * set in the static block, so readers fetch them from this class at run time, which first
 * initializes it.
 */
package app.resources4;

/**
 * Layout ID's
 */
//@formatter:off
public abstract class LayoutIds {
    /**
     * Values in this first run go up by exactly one per field: abc_action_bar_title_item is
     * 2131623936, and abc_tooltip, 27 fields later, is 2131623963. This and the other initialized
     * fields are compile-time constants, so a changed value reaches other classes only after they
     * are recompiled, and they may serve as switch case labels or annotation values.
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
     * Blank final: the compiler requires the static block below to assign it exactly once, and
     * leaving that assignment out or repeating it fails compilation. Since it is not a constant
     * expression, it cannot be a switch case label.
     */
    public static final int activity_elifba;
    /**
     * Values skip here: activity_elifba is 2131623968 and this is 2131623975, so the six numbers
     * between them match no field, and a lookup from one of those numbers finds nothing in this
     * class.
     */
    public static final int activity_opensource = 2131623975;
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
     * 2131624043 and 2131624044, between design_text_input_start_icon and this field, match no
     * field here.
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
     * The m3_ run covers 2131624223 to 2131624227; 2131624228 is skipped before
     * material_chip_input_combo.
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
     * First of the twenty mn_elf_ blank finals. The static block assigns them in the order
     * declared here, to the consecutive values 2131624309 through 2131624328. Reading any of them
     * from another class first initializes LayoutIds, running the whole static block, before the
     * value is returned.
     */
    public static final int mn_elf_dialog_letters_info;
    public static final int mn_elf_dialog_quiz_result;
    public static final int mn_elf_fragment_all_letters_with_harakat;
    public static final int mn_elf_fragment_arabic_letters;
    public static final int mn_elf_fragment_harakat_detail;
    public static final int mn_elf_fragment_harakat_vowels;
    public static final int mn_elf_fragment_harakat_vowels_examples;
    public static final int mn_elf_fragment_home;
    public static final int mn_elf_fragment_letter_detail;
    public static final int mn_elf_fragment_letter_detail_pager;
    public static final int mn_elf_fragment_letters_locaitons;
    public static final int mn_elf_fragment_quiz_home;
    public static final int mn_elf_fragment_quiz_question_pager;
    public static final int mn_elf_fragment_quiz_questions;
    public static final int mn_elf_fragment_tanwiin;
    public static final int mn_elf_item_arabic_letter;
    public static final int mn_elf_item_harakat_vowels;
    public static final int mn_elf_item_harakat_vowels_example;
    public static final int mn_elf_item_letter_harakats;
    public static final int mn_elf_item_letter_location;
    /**
     * The mn_elf_ values end at 2131624328 and this one is 2131624413, so order by value still
     * follows order by name across the blank finals and the constants. The values stay distinct
     * only while each new value avoids every number already used here.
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
     * notification_action_tombstone is 2131624446 and this is 2131624453, leaving six numbers
     * unused; 2131624455 to 2131624457 are skipped again before the chronometer entry.
     */
    public static final int notification_template_custom_big = 2131624453;
    public static final int notification_template_icon_group = 2131624454;
    public static final int notification_template_part_chronometer = 2131624458;
    public static final int notification_template_part_time = 2131624459;
    /**
     * The two qw_cmn_ fields are consecutive, 2131624498 and 2131624499, and sit after a gap above
     * 2131624459.
     */
    public static final int qw_cmn_activity_base_onboarding = 2131624498;
    public static final int qw_cmn_item_ad = 2131624499;
    public static final int select_dialog_item_material = 2131624510;
    public static final int select_dialog_multichoice_material = 2131624511;
    public static final int select_dialog_singlechoice_material = 2131624512;
    /**
     * 2131624513 and 2131624514 are unused between the select_dialog_ fields and this one.
     */
    public static final int spring_dot_layout = 2131624515;
    public static final int support_simple_spinner_dropdown_item = 2131624516;
    /**
     * Last and largest value, 2131624519, which is 583 above the first field's value, well inside
     * int range. That span is far wider than the 139 fields declared because of the gaps between
     * runs.
     */
    public static final int worm_dot_layout = 2131624519;

    // Assigned at class initialization, so these are not inlined as compile-time constants
    static {
        // activity_elifba's value, 2131623968, falls between abc_tooltip and activity_opensource,
        // matching its place by name. Assignments here could come in any order as long as each
        // blank final gets exactly one.
        activity_elifba = 2131623968;
        mn_elf_dialog_letters_info = 2131624309;
        mn_elf_dialog_quiz_result = 2131624310;
        mn_elf_fragment_all_letters_with_harakat = 2131624311;
        mn_elf_fragment_arabic_letters = 2131624312;
        mn_elf_fragment_harakat_detail = 2131624313;
        mn_elf_fragment_harakat_vowels = 2131624314;
        mn_elf_fragment_harakat_vowels_examples = 2131624315;
        mn_elf_fragment_home = 2131624316;
        mn_elf_fragment_letter_detail = 2131624317;
        mn_elf_fragment_letter_detail_pager = 2131624318;
        mn_elf_fragment_letters_locaitons = 2131624319;
        mn_elf_fragment_quiz_home = 2131624320;
        mn_elf_fragment_quiz_question_pager = 2131624321;
        mn_elf_fragment_quiz_questions = 2131624322;
        mn_elf_fragment_tanwiin = 2131624323;
        mn_elf_item_arabic_letter = 2131624324;
        mn_elf_item_harakat_vowels = 2131624325;
        mn_elf_item_harakat_vowels_example = 2131624326;
        mn_elf_item_letter_harakats = 2131624327;
        // Last assignment of the block. The block calls no other code, so nothing else runs while
        // it executes, and readers outside the class never see these fields at their default value
        // of 0.
        mn_elf_item_letter_location = 2131624328;
    }
}
