package audio

import app.util.AppDirectories
import resources.StoragePaths

/** The recitations folder: one folder per reciter slug, then one per chapter. */
object AudioFiles {
    @JvmField
    val directory: String = AppDirectories.joinPath(StoragePaths.downloadPath, "recitations")

    @JvmStatic
    fun fileName(recitation: String, surah: Int, ayah: Int): String =
        AppDirectories.joinPath(recitation, surah.toString(), "$ayah.mp3")
}
