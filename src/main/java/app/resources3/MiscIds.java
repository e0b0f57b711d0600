/*
 * Holds two int constants; one is set in the static initializer.
 */
package app.resources3;

public abstract class MiscIds {
  public static final int firebase_common_keep = 2132017157;

  public static final int mn_tc_counter_click;

  static {
    mn_tc_counter_click = 2132017163;
  }
}
