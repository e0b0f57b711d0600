/*
 * Turns Quran reference verses into collection cards and opens the references reader when a card
 * is tapped. Every verse is treated the same way: the subtitle is always a place count and the
 * footer is always verse.subtitle. Taps go through featureItemInterface.onClick with the open
 * action passed as a lambda.
 */
package app.reference

import android.content.Context
import app.binding2.ExclusiveVerseItemBinding
import model.Verse
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase
import reader.openReferences
import app.res.StringResources

class QuranReferenceAdapter(
    ctx: Context,
    itemWidth: Int,
    references: List<Verse>,
    private val featureItemInterface: HomepageCollectionLayoutBase.FeatureItemInterface
) : VerseAdapterBase(ctx, itemWidth, references) {
    override fun bindVerse(binding: ExclusiveVerseItemBinding, verse: Verse) {
        val context = binding.root.context
        val places = verse.places.size
        // The plural string is used only for more than one place. For example, 3 places gives the
        // plural form, while 1 or 0 places give the singular form.
        val subtitle = if (places > 1) {
            context.getString(StringResources.places, places)
        } else {
            context.getString(StringResources.place, places)
        }
        // Show details
        binding.text.text = buildText(verse.title, subtitle, verse.subtitle)
        binding.root.setOnClickListener {
            featureItemInterface.onClick {
                openVerse(context, verse)
            }
        }
    }

    private fun openVerse(context: Context, verse: Verse) {
        // The verse title is wrapped in quotes, both in this header and in the found-places
        // message.
        val title = context.getString(StringResources.strMsgReferenceInQuran, "\"${verse.title}\"")
        openReferences(
            context,
            true,
            title,
            context.getString(
                StringResources.strMsgReferenceFoundPlaces,
                "\"${verse.title}\"",
                verse.places.size
            ),
            emptyArray(),
            verse.surahs,
            verse.ayahs
        )
    }
}
