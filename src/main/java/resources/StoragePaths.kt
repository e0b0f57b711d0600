package resources

import app.util.AppDirectories

object StoragePaths {
    /** Storage path for downloaded resources. */
    @JvmField
    val downloadPath: String = AppDirectories.joinPath("downloaded", "saved_data")

    /** Storage path for other downloaded resources, inside [downloadPath]. */
    @JvmField
    val otherPath: String = AppDirectories.joinPath(downloadPath, "other")
}
