/*
 * Turns a daily ayah into display strings and offers it for sharing as plain text or as an image.
 * bindAyahViews picks an ayah by index, parses its surah_ayah reference into a localized surah
 * name and verse number, fills the given TextViews and returns the strings. showAyahDialog opens a
 * full-screen dialog whose buttons share strings as text, or render a caller-supplied layout to a
 * PNG in the cache directory and share that file. The device's default Locale decides every
 * language choice.
 */
package app.ayah

import viewutils.captureBitmap

import admost.sdk.fairads.core.AFAUtil

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.allarix.muslim.R
import com.allarix.muslim.model.DailyAyahModel
import com.allarix.muslim.model.SurahTranslatedNameModel

import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.util.Locale

import sharing.ShareUtils

import extensions.setClickAction

object AyahShareHelper {

    /**
     * Finds the entry whose number matches. English uses englishName; other languages look up
     * englishNameMap by language code and fall back to englishName, so a fr device with no fr key
     * shows the English name. Returns null when no entry has that number.
     */
    private fun findSurahName(surahNumber: Int, surahNames: List<SurahTranslatedNameModel>): String? {
        val currentLanguage = Locale.getDefault().language
        val surahEntry = surahNames.find { it.number == surahNumber }
        return if (currentLanguage == "en") {
            surahEntry?.englishName
        } else {
            surahEntry?.englishNameMap?.get(currentLanguage)?.toString() ?: surahEntry?.englishName
        }
    }

    private fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? {
        val imagesFolder = File(context.cacheDir.absolutePath)
        if (!imagesFolder.exists()) imagesFolder.mkdirs()

        // The file name is fixed, so each share overwrites the previous image, and
        // shareLayoutImage can rebuild the same path itself.
        val file = File(imagesFolder.absolutePath, "shared_image.png")
        return try {
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure to write is printed and reported as null.
            null
        }
    }

    private fun shareLayoutImage(context: Context, layout: LinearLayout) {
        val bitmap = layout.captureBitmap()
        // Stops here if saving failed; otherwise shares the file at the fixed cache path written
        // just above.
        saveBitmapToCache(context, bitmap) ?: return
        ShareUtils.shareImageFile(context, File(context.cacheDir, "shared_image.png"))
    }

    private fun shareText(context: Context, text: String, title: String) {
        try {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // The chooser shows title as its heading. Any exception from starting it is logged
            // under Functions_TAG and swallowed.
            AFAUtil.startActivity(context, Intent.createChooser(sendIntent, title))
        } catch (e: Exception) {
            Log.e("Functions_TAG", "", e)
        }
    }

    /**
     * The unused view parameter lets the click lambdas pass their view straight through.
     */
    private fun dismissDialog(dialog: AlertDialog, @Suppress("UNUSED_PARAMETER") view: View) {
        dialog.dismiss()
    }

    private fun shareAyahText(
        arabic: String,
        translated: String,
        surahName: String,
        context: Context,
        dialog: AlertDialog,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // Joins the Arabic text, the translation and the surah reference, with a blank line
        // between each.
        val shareText = arabic + "\n\n" + translated + "\n\n" + surahName
        shareText(context, shareText, context.getString(R.string.share_with))
        dialog.dismiss()
    }

    private fun shareImageFromLayout(
        context: Context,
        layout: LinearLayout,
        dialog: AlertDialog,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        shareLayoutImage(context, layout)
        dialog.dismiss()
    }

    // ── Format ayah text for current locale ──────────────────────────────────
    fun getAyahTextForLanguage(ayah: DailyAyahModel): String? {
        // Only the language part of the default Locale is used, so pt-BR and pt-PT both take the
        // pt branch. Each branch falls back to English when its own field is null. Both he/iw and
        // id/in have branches because Locale may report either the newer or the legacy code, and
        // in reads the field inn. Unlisted languages get English.
        val languageCode = Locale.getDefault().language
        return when (languageCode) {
            "en"    -> ayah.en    ?: ayah.en
            "ar"    -> ayah.ar    ?: ayah.en
            "ur"    -> ayah.ur    ?: ayah.en
            "fr"    -> ayah.fr    ?: ayah.en
            "es"    -> ayah.es    ?: ayah.en
            "de"    -> ayah.de    ?: ayah.en
            "tr"    -> ayah.tr    ?: ayah.en
            "pt"    -> ayah.pt    ?: ayah.en
            "ml"    -> ayah.ml    ?: ayah.en
            "bn"    -> ayah.bn    ?: ayah.en
            "it"    -> ayah.it    ?: ayah.en
            "nl"    -> ayah.nl    ?: ayah.en
            "ru"    -> ayah.ru    ?: ayah.en
            "az"    -> ayah.az    ?: ayah.en
            "dv"    -> ayah.dv    ?: ayah.en
            "id"    -> ayah.id    ?: ayah.en
            "ta"    -> ayah.ta    ?: ayah.en
            "ro"    -> ayah.ro    ?: ayah.en
            "fil"   -> ayah.fil   ?: ayah.en
            "yo"    -> ayah.yo    ?: ayah.en
            "zh"    -> ayah.zh    ?: ayah.en
            "vi"    -> ayah.vi    ?: ayah.en
            "th"    -> ayah.th    ?: ayah.en
            "ko"    -> ayah.ko    ?: ayah.en
            "ja"    -> ayah.ja    ?: ayah.en
            "el"    -> ayah.el    ?: ayah.en
            "fa"    -> ayah.fa    ?: ayah.en
            "he"    -> ayah.he    ?: ayah.en
            "iw"    -> ayah.iw    ?: ayah.en
            "in"    -> ayah.inn   ?: ayah.en
            "hi"    -> ayah.hi    ?: ayah.en
            "si"    -> ayah.si    ?: ayah.en
            "ms"    -> ayah.ms    ?: ayah.en
            "sw"    -> ayah.sw    ?: ayah.en
            "bho"   -> ayah.bho   ?: ayah.en
            "te"    -> ayah.te    ?: ayah.en
            "kn"    -> ayah.kn    ?: ayah.en
            "or"    -> ayah.or    ?: ayah.en
            "mr"    -> ayah.mr    ?: ayah.en
            "mai"   -> ayah.mai   ?: ayah.en
            "jv"    -> ayah.jv    ?: ayah.en
            "pa"    -> ayah.pa    ?: ayah.en
            "ne"    -> ayah.ne    ?: ayah.en
            "my"    -> ayah.my    ?: ayah.en
            "uk"    -> ayah.uk    ?: ayah.en
            "sr"    -> ayah.sr    ?: ayah.en
            "pl"    -> ayah.pl    ?: ayah.en
            "ka"    -> ayah.ka    ?: ayah.en
            "mn"    -> ayah.mn    ?: ayah.en
            "uz"    -> ayah.uz    ?: ayah.en
            "kk"    -> ayah.kk    ?: ayah.en
            "ha"    -> ayah.ha    ?: ayah.en
            "sd"    -> ayah.sd    ?: ayah.en
            "ps"    -> ayah.ps    ?: ayah.en
            "gu"    -> ayah.gu    ?: ayah.en
            "km"    -> ayah.km    ?: ayah.en
            "tl"    -> ayah.tl    ?: ayah.en
            else    -> ayah.en
        }
    }

    fun bindAyahViews(
        ayahs: List<DailyAyahModel>,
        surahNames: List<SurahTranslatedNameModel>,
        which: Int,
        ayahArabicTextView: TextView?,
        translatedTextView: TextView?,
        surahNameTextView: TextView?,
        delimeter: String,
        isPleromaJson: Boolean
    ): List<String?> {
        // Throws IndexOutOfBoundsException when which is outside the list.
        val surahText = ayahs[which]
        // With isPleromaJson, only the text between the first [ and the next ] is split; if a
        // bracket is missing, substringAfter or substringBefore keep the whole string. For
        // example, [2:255] with delimiter : gives 2 and 255.
        val parts = if (isPleromaJson) {
            surahText.surah_ayah?.substringAfter("[")?.substringBefore("]")?.split(delimeter)
        } else {
            surahText.surah_ayah?.split(delimeter)
        }

        val numberFormat = NumberFormat.getNumberInstance()
        // Exactly two parts are required. More or fewer parts, or a null surah_ayah, give an empty
        // reference and leave surahNameTextView unchanged.
        val ayahDisplay: String = if (parts != null && parts.size == 2) {
            try {
                // Both parts must parse as integers, so stray spaces or letters raise
                // NumberFormatException and yield an empty reference. The verse number is
                // formatted for the default locale, so 255 may appear in local digits. A surah
                // with no matching entry appears as null in the string.
                val surahNameStr = findSurahName(parts[0].toInt(), surahNames)
                "$surahNameStr: ${numberFormat.format(parts[1].toInt())}".also {
                    surahNameTextView?.text = it
                }
            } catch (e: NumberFormatException) {
                ""
            }
        } else ""

        val arabic     = surahText.ar
        val translated = getAyahTextForLanguage(surahText)

        ayahArabicTextView?.text = arabic
        translatedTextView?.text = translated

        // The order is arabic, translated, reference; arabic and translated may be null.
        return listOf(arabic, translated, ayahDisplay)
    }

    fun showAyahDialog(
        context: Context,
        arabic: String,
        translated: String,
        placeInSurah: String,
        sharedLayout: LinearLayout
    ) {
        // show() comes before the findViewById lookups below because the dialog's views from
        // share_dialog_layout exist only once the dialog has been created.
        val dialog = AlertDialog.Builder(context)
            .setView(R.layout.share_dialog_layout)
            .show()

        // Stretches the window to fill the screen, with a transparent window background.
        dialog.window?.apply {
            val params = attributes
            params.gravity = Gravity.FILL
            attributes = params
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        dialog.findViewById<ImageView>(R.id.cross)?.setClickAction { v ->
            dismissDialog(dialog, v)
        }
        dialog.findViewById<TextView>(R.id.text)?.setClickAction { v ->
            shareAyahText(arabic, translated, placeInSurah, context, dialog, v)
        }
        // Image sharing captures sharedLayout, which the caller passes in, not a view from the
        // dialog. Each button dismisses the dialog after acting, even when saving the image
        // failed.
        dialog.findViewById<TextView>(R.id.img)?.setClickAction { v ->
            shareImageFromLayout(context, sharedLayout, dialog, v)
        }
    }
}
