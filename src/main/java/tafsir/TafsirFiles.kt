package tafsir

import app.util.AppDirectories
import resources.StoragePaths

/** The tafsirs folder: one folder per tafsir key. */
object TafsirFiles {
    @JvmField
    val directory: String = AppDirectories.joinPath(StoragePaths.downloadPath, "tafsirs")
}
