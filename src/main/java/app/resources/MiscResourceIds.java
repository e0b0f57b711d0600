/*
 * Two integer constants, both larger than every font and layout value.
 */
package app.resources;

public abstract class MiscResourceIds {
  public static final int firebase_common_keep = 2132017157;

  public static final int mn_rht_completed = 2132017161;
}
