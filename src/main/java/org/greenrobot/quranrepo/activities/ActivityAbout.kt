/*
 * Reads the version from the package manager and shows it in the layout's text view through the
 * strLabelVersion format string.
 */
package org.greenrobot.quranrepo.activities

import android.os.Bundle
import android.widget.TextView
import app.res.LayoutIds
import com.allarix.muslim.R
import org.greenrobot.quranrepo.activities.base.BaseActivity

/** About the app: its name and version. */
class ActivityAbout : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutIds.activity_about)
    // A null versionName becomes an empty string, so the word null never appears in the label.
    val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    findViewById<TextView>(R.id.textView)!!.text = formatString(R.string.strLabelVersion, version)
  }
}
