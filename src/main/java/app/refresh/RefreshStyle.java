/*
 * Reads the IRefreshView_sr_style integer from XML attributes into style, which stays 0 when attrs
 * is null or the attribute is absent.
 */
package app.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import styles.Styleable;

public class RefreshStyle {
  public int style = 0;

  public RefreshStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    if (attrs != null) {
      TypedArray ta =
          context.obtainStyledAttributes(attrs, Styleable.IRefreshView, defStyleAttr, defStyleRes);
      style =
          ta.getInt(Styleable.IRefreshView_sr_style, style);
      // The TypedArray must not be read after recycle.
      ta.recycle();
    }
  }
}
