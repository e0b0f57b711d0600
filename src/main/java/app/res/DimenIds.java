/*
 * Holds one dimension resource id, set by the static initializer so callers read it at run time.
 */
package app.res;

public abstract class DimenIds {
  public static final int dmnIndexMenuWidth; // R.dimen.dmnIndexMenuWidth
  
  static {
    dmnIndexMenuWidth = 2131361792;
  }
}
