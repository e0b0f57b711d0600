package app.quran.fonts

import app.util.AppDirectories
import resources.StoragePaths

/** Folders of the per-page verse files and of the downloads list. */
object VerseFiles {
    @JvmField
    val directory: String = AppDirectories.joinPath(StoragePaths.downloadPath, "verses")

    @JvmField
    val downloadsDirectory: String = AppDirectories.joinPath(StoragePaths.downloadPath, "downloads")

    @JvmStatic
    fun fileName(page: Int, typeface: String, size: String): String = "${typeface}_${size}_$page.json"
}
