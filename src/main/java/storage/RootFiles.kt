package storage

import resources.StoragePaths

/** The root folder of the app's downloads and its numbered files. */
object RootFiles {
    @JvmField
    val directory: String = StoragePaths.downloadPath

    @JvmStatic
    fun fileName(name: String, number: Int): String = "${name}_$number"
}
