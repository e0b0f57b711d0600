package licences

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import com.allarix.muslim.R

/** The open-source licences screen that the home drawer opens: the libraries the app is built on. */
class LicencesScreen : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.home_left_licences)
        setContentView(ScrollView(this).apply {
            addView(TextView(this@LicencesScreen).apply {
                setPadding(32, 32, 32, 32)
                setText(R.string.licences_text)
            })
        })
    }

    companion object {
        fun open(context: Context) = context.startActivity(Intent(context, LicencesScreen::class.java))
    }
}
