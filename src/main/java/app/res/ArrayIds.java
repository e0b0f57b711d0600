/*
 * Maps array resource names to integer ids held in static final int fields of an abstract class,
 * so the class is not instantiated directly. Eight fields carry their value in the declaration.
 * These are compile-time constants, and javac copies them into any class that reads them. The
 * other sixteen are blank finals filled by the static initializer, so they are read at run time
 * after the class loads. Across both styles the 24 values run without a break from 2130903040 to
 * 2130903063, in the order the names sort.
 */
package app.res;

public abstract class ArrayIds {
  /**
   * As a constant variable this can serve as a switch case label or annotation value, and changing
   * it means recompiling every class that read it, since each holds its own copy of the number.
   */
  public static final int arrEditShareTabs = 2130903043; // R.array.arrEditShareTabs
  public static final int arrIndexMenuGroup1Icons = 2130903045; // R.array.arrIndexMenuGroup1Icons
  public static final int arrIndexMenuGroup1Ids = 2130903046; // R.array.arrIndexMenuGroup1Ids
  public static final int arrIndexMenuGroup1Labels = 2130903047; // R.array.arrIndexMenuGroup1Labels
  public static final int arrIndexMenuGroup2Ids = 2130903048; // R.array.arrIndexMenuGroup2Ids
  public static final int arrIndexMenuGroup3Ids = 2130903049; // R.array.arrIndexMenuGroup3Ids
  public static final int arrTopicFilterItems = 2130903057; // R.array.arrTopicFilterItems
  /**
   * Fields declared without a value are not constant expressions, so they cannot be switch case
   * labels, and the class compiles only if the static initializer assigns each exactly once.
   */
  public static final int arrBookmarkItemMenuDescs; // R.array.arrBookmarkItemMenuDescs
  public static final int arrBookmarkItemMenuIcons; // R.array.arrBookmarkItemMenuIcons
  public static final int arrBookmarkItemMenuLabels; // R.array.arrBookmarkItemMenuLabels
  public static final int arrFeaturedQuranItems; // R.array.arrFeaturedQuranItems
  public static final int arrIndexMenuIcons; // R.array.arrIndexMenuIcons
  public static final int arrIndexMenuIds; // R.array.arrIndexMenuIds
  public static final int arrIndexMenuLabels; // R.array.arrIndexMenuLabels
  public static final int arrOnboardingDescs; // R.array.arrOnboardingDescs
  public static final int arrOnboardingTitles; // R.array.arrOnboardingTitles
  public static final int arrProphetFilterItems; // R.array.arrProphetFilterItems
  public static final int arrReaderStyle; // R.array.arrReaderStyle
  public static final int arrVODIcons; // R.array.arrVODIcons
  public static final int arrVODIds; // R.array.arrVODIds
  public static final int arrVODLabels; // R.array.arrVODLabels
  public static final int availableLocalesNames; // R.array.availableLocalesNames
  public static final int availableLocalesValues; // R.array.availableLocalesValues
  /**
   * This holds the highest value, 2130903063, because its name sorts after every other name here.
   */
  public static final int exo_controls_playback_speeds = 2130903063; // R.array.exo_controls_playback_speeds
  
  static {
    // arrEditShareTabs (2130903043) fills the slot between arrBookmarkItemMenuLabels (2130903042)
    // and arrFeaturedQuranItems (2130903044), so the two declaration styles interleave within one
    // sequence.
    arrBookmarkItemMenuDescs = 2130903040;
    arrBookmarkItemMenuIcons = 2130903041;
    arrBookmarkItemMenuLabels = 2130903042;
    arrFeaturedQuranItems = 2130903044;
    // arrIndexMenuIcons is 2130903050 rather than next to arrIndexMenuGroup1Icons (2130903045),
    // because "G" sorts before "I" and all five arrIndexMenuGroup ids come first.
    arrIndexMenuIcons = 2130903050;
    arrIndexMenuIds = 2130903051;
    arrIndexMenuLabels = 2130903052;
    arrOnboardingDescs = 2130903053;
    arrOnboardingTitles = 2130903054;
    arrProphetFilterItems = 2130903055;
    arrReaderStyle = 2130903056;
    arrVODIcons = 2130903058;
    arrVODIds = 2130903059;
    arrVODLabels = 2130903060;
    availableLocalesNames = 2130903061;
    availableLocalesValues = 2130903062;
  }
}
