/*
 * Maps two launcher icon names to mipmap resource ids, one an inline constant and one set at class
 * initialization.
 */
package app.res;

public abstract class MipmapIds {
  public static final int icon_launcher_round = 2131820549; // R.mipmap.icon_launcher_round
  public static final int icon_launcher; // R.mipmap.icon_launcher
  
  static {
    icon_launcher = 2131820548;
  }
}
