/*
 * Maps font names to integer resource ids. Ten are inline compile-time constants that javac copies
 * into callers, and six are blank finals set by the static initializer. All sixteen values ascend
 * in the order the names sort, so mirza_regular (2131296264) comes just before mn_font_black
 * (2131296265), because "i" sorts before "n".
 */
package app.res;

public abstract class FontIds {
  public static final int mn_font_black = 2131296265; // R.font.mn_font_black
  public static final int mn_font_bold = 2131296266; // R.font.mn_font_bold
  public static final int mn_font_extrabold = 2131296267; // R.font.mn_font_extrabold
  public static final int mn_font_extralight = 2131296268; // R.font.mn_font_extralight
  public static final int mn_font_light = 2131296269; // R.font.mn_font_light
  public static final int mn_font_medium = 2131296270; // R.font.mn_font_medium
  public static final int mn_font_regular = 2131296271; // R.font.mn_font_regular
  public static final int mn_font_semibold = 2131296272; // R.font.mn_font_semibold
  public static final int mn_font_thin = 2131296273; // R.font.mn_font_thin
  public static final int roboto_medium_numbers = 2131296276; // R.font.roboto_medium_numbers
  public static final int amiri_regular; // R.font.amiri_regular
  public static final int font_urdu; // R.font.font_urdu
  public static final int ibm_plex_sans_arabic_regular; // R.font.ibm_plex_sans_arabic_regular
  public static final int mirza_regular; // R.font.mirza_regular
  public static final int qpc_page_1; // R.font.qpc_page_1
  public static final int scheherazade_new_regular; // R.font.scheherazade_new_regular
  
  static {
    amiri_regular = 2131296256;
    font_urdu = 2131296257;
    ibm_plex_sans_arabic_regular = 2131296258;
    // After ibm_plex_sans_arabic_regular (2131296258) no field here holds 2131296259 through
    // 2131296263, so an id in this class cannot be found by counting up from amiri_regular.
    mirza_regular = 2131296264;
    qpc_page_1 = 2131296275;
    scheherazade_new_regular = 2131296277;
  }
}
