/*
 * Maps XML resource names to integer ids. Three are inline constants copied into callers, and two
 * are set by the static initializer. Values ascend in name order, so quran_prophetic_duas comes
 * before quran_prophets_reference because "i" precedes "s".
 */
package app.res;

public abstract class MiscIds {
  public static final int image_share_filepaths = 2132279299; // R.xml.image_share_filepaths
  public static final int qwerty_sharefilepaths = 2132279303; // R.xml.qwerty_sharefilepaths
  public static final int searchable = 2132279304; // R.xml.searchable
  public static final int quran_prophetic_duas; // R.xml.quran_prophetic_duas
  public static final int quran_prophets_reference; // R.xml.quran_prophets_reference
  
  static {
    quran_prophetic_duas = 2132279301;
    quran_prophets_reference = 2132279302;
  }
}
