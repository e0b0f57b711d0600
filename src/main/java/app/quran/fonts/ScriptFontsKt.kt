/*
 * Maps a font key string to what the Quran reader needs for that font: a font resource id, a
 * localized display name, a script asset path, text size dimension ids and the basmala text. Any
 * unrecognized key falls back to Scheherazade New and the IndoPak text sizes. Only "kfqpc_v1" gets
 * its own sizes and basmala. A separate helper builds per-page QPC font file names from a page
 * number.
 */
package app.quran.fonts

import com.allarix.muslim.R
import app.res.FontIds
import java.util.Locale

/**
 * Any other key, including an empty string, gets the Scheherazade New font, and "kfqpc_v1"
 * resolves to the page-1 QPC font.
 */
fun String.getFontResource(): Int {
    when (this) {
        "ibm_plex_sans_arabic" -> return FontIds.ibm_plex_sans_arabic_regular
        "amiri" -> return FontIds.amiri_regular
        "mirza" -> return FontIds.mirza_regular
        "kfqpc_v1" -> return FontIds.qpc_page_1
    }
    return FontIds.scheherazade_new_regular
}

fun String.getFontDisplayName(): String {
    // The lookup tries the full tag (e.g. "en-US"), then the bare language ("en"), then "en". The
    // !! throws if a map has no "en" entry.
    val names: Map<String, String> = when (this) {
        "ibm_plex_sans_arabic" -> FontNameMaps.ibmPlexSansArabicNames()
        "amiri" -> FontNameMaps.amiriNames()
        "mirza" -> FontNameMaps.mirzaNames()
        "kfqpc_v1" -> FontNameMaps.kfqpcNames()
        else -> FontNameMaps.scheherazadeNewNames()
    }
    // Falls back to the English name when the current locale has no entry
    return names[Locale.getDefault().toLanguageTag()] ?: names[Locale.getDefault().language] ?: names["en"]!!
}

fun String.getScriptAssetPath(): String {
    return when (this) {
        "mirza", "ibm_plex_sans_arabic" -> "scripts/script_noorehuda.json"
        else -> "scripts/script_noorehuda.json"
    }
}

/**
 * Only "kfqpc_v1" is told apart here; every other key gets the IndoPak size.
 */
fun String.getMediumTextSize(): Int {
    if (this == "kfqpc_v1") {
        return R.dimen.dmnReaderTextSizeArKFQPCMedium
    }
    return R.dimen.dmnReaderTextSizeArIndoPakMedium
}

fun String.getSmallTextSize(): Int {
    if (this == "kfqpc_v1") {
        return R.dimen.dmnReaderTextSizeArKFQPCSmall
    }
    return R.dimen.dmnReaderTextSizeArIndoPakSmall
}

fun String.getBasmalaText(): String {
    // Unknown keys share this text with "ibm_plex_sans_arabic" and "amiri".
    val defaultText = "\u0628\u0650\u0633\u0652\u0645\u0650\u200a\u0627\u0644\u0644\u0651\u0670\u0647\u0650\u200a\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650\u200a\u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u0650\u200a."
    return when (this) {
        "ibm_plex_sans_arabic", "amiri" -> defaultText
        "mirza" -> "\u0628\u0650\u0633\u06e1\u0645\u0650\u200a\u0671\u0644\u0644\u0651\u064e\u0647\u0650\u200a\u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650\u200a\u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650\u200a."
        "kfqpc_v1" -> "\ufb51 \ufb52 \ufb53 \ufb54 \ufb55"
        else -> defaultText
    }
}

fun String.isKfqpcFont(): Boolean {
    return this == "kfqpc_v1"
}

/**
 * Locale.ENGLISH keeps ASCII digits whatever the device locale is. %03d pads to three digits, so 7
 * gives "qpc_page_007.TTF", while 1000 gives "qpc_page_1000.TTF".
 */
fun getQpcPageFontFile(i: Int): String {
    return String.format(Locale.ENGLISH, "qpc_page_%03d.TTF", i)
}
