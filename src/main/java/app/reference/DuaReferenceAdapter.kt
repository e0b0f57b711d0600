/*
 * Turns dua and Quran reference verses into collection cards and opens the matching screen when a
 * card is tapped. The card text comes from the base class's buildText, and verse.type decides the
 * title, subtitle and footer. Type 1 has no subtitle or footer and opens the prophetic duas
 * screen. Other types show a place count and open the references reader with the verse's surahs
 * and ayahs. Taps are routed through featureItemInterface.onClick, which receives the open action
 * as a lambda.
 */
package app.reference

import android.content.Context
import android.content.Intent
import android.view.View
import app.binding2.ExclusiveVerseItemBinding
import model.Verse
import org.greenrobot.quranrepo.activities.reference.ActivityPropheticDuas
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase
import reader.openReferences
import app.res.StringResources

class DuaReferenceAdapter(
    ctx: Context,
    itemWidth: Int,
    references: List<Verse>,
    private val featureItemInterface: HomepageCollectionLayoutBase.FeatureItemInterface
) : VerseAdapterBase(ctx, itemWidth, references) {
    override fun bindVerse(binding: ExclusiveVerseItemBinding, verse: Verse) {
        val context = binding.root.context
        // Types 1 and 2 count as Quran references and show the title as it is. Any other type
        // wraps the title in the "dua for" string.
        val isQuranReference = verse.type in arrayOf(1, 2)
        val title = if (isQuranReference) verse.title
        else {
            context.getString(StringResources.strMsgDuaFor, verse.title)
        }
        val places = verse.places.size
        // Only type 1 gets a null subtitle. Other types use the plural string when there is more
        // than one place, so counts of 0 or 1 both use the singular string.
        val subtitle = when (verse.type) {
            // hide subtitle for prophetic dua
            1 -> null
            else -> if (places > 1) context.getString(StringResources.places, places) else context.getString(
                StringResources.place,
                places
            )
        }
        val footer = if (verse.type != 1) verse.subtitle else null
        // Show details
        binding.text.text = buildText(title, subtitle, footer)

        // The click listener is reassigned on every bind, so a recycled card opens the verse it
        // currently shows.
        binding.root.setOnClickListener { view ->
            featureItemInterface.onClick {
                openVerse(verse, view, isQuranReference, context)
            }
        }
    }

    private fun openVerse(
        verse: Verse,
        view: View,
        isQuranReference: Boolean,
        context: Context
    ) {
        // prophetic duas have their own screen
        if (verse.type == 1) {
            view.context.apply {
                startActivity(Intent(view.context, ActivityPropheticDuas::class.java)
                    .putExtra("title", verse.title))
            }
            // Returning here stops a type 1 verse from also opening the references reader.
            return
        }

        val title = if (!isQuranReference) {
            context.getString(StringResources.strMsgDuaFor, verse.title)
        } else {
            context.getString(StringResources.strMsgReferenceInQuran, "\"${verse.title}\"")
        }
        // For Quran references the found-places message reuses the title that already quotes the
        // verse title. For duas, the "dua for" title is itself wrapped in quotes.
        openReferences(
            context,
            true,
            title,
            context.getString(
                StringResources.strMsgReferenceFoundPlaces,
                if (isQuranReference) title else "\"$title\"",
                verse.places.size
            ),
            emptyArray(),
            verse.surahs,
            verse.ayahs
        )
    }
}
