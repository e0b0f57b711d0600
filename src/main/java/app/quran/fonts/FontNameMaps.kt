package app.quran.fonts

import app.util.AppDirectories
import resources.StoragePaths

/**
 * Names of the folders that hold downloaded translations and the app's internal files, and the
 * display names of the Arabic scripts.
 */
class FontNameMaps {
    fun translationsFolder(): String = AppDirectories.joinPath(StoragePaths.downloadPath, "translations")

    fun internalFolder(): String = AppDirectories.joinPath(StoragePaths.downloadPath, "internal")

    companion object {
        @JvmField
        val instance = FontNameMaps()

        /** The keys of the Arabic scripts the reader offers. */
        fun scriptKeys() = listOf("scheherazade", "amiri", "mirza", "ibm_plex_sans_arabic", "kfqpc_v1")

        // The display names of the Arabic scripts, by language tag ("en" is the fallback).
        fun scheherazadeNewNames() = mapOf("en" to "Scheherazade New")
        fun ibmPlexSansArabicNames() = mapOf("en" to "IBM Plex Sans Arabic")
        fun amiriNames() = mapOf("en" to "Amiri")
        fun mirzaNames() = mapOf("en" to "Mirza")
        fun kfqpcNames() = mapOf("en" to "King Fahd Complex (QPC) pages")
    }
}
