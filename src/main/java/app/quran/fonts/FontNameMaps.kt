package app.quran.fonts

import app.util.AppDirectories
import resources.StoragePaths

/**
 * Names of the folders that hold downloaded translations and the app's internal files.
 */
class FontNameMaps {
    fun translationsFolder(): String = AppDirectories.joinPath(StoragePaths.downloadPath, "translations")

    fun internalFolder(): String = AppDirectories.joinPath(StoragePaths.downloadPath, "internal")

    companion object {
        @JvmField
        val instance = FontNameMaps()
    }
}
