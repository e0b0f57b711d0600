package reader

import android.content.Context
import android.content.Intent
import app.reader.ReaderIntents
import org.greenrobot.quranrepo.activities.reference.ActivityReference

/**
 * Opens the reference screen on the given places: chapters[i] with the verse range verses[i]
 * ("from-to" or one verse). showTitles adds a title row with a bookmark toggle above each place.
 */
fun openReferences(
    context: Context,
    showTitles: Boolean,
    title: String,
    description: String,
    translations: Array<String>,
    chapters: IntArray,
    verses: Array<String>
) {
    context.startActivity(
        Intent(context, ActivityReference::class.java)
            .putExtra(ActivityReference.KEY_TITLE, title)
            .putExtra(ActivityReference.KEY_DESCRIPTION, description)
            .putExtra(ActivityReference.KEY_SHOW_TITLES, showTitles)
            .putExtra(ActivityReference.KEY_TRANSLATIONS, translations)
            .putExtra(ActivityReference.KEY_CHAPTERS, chapters)
            .putExtra(ActivityReference.KEY_VERSES, verses)
    )
}

/** Opens the reader on verses from..to of a chapter. */
fun Context.openSurah(chapter: Int, from: Int, to: Int) {
    ReaderIntents.openVerses(this, chapter, from, to)
}
