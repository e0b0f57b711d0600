/*
 * Holds a script key, its font download count and a mutable cleared flag.
 */
package app.cleanup

data class ScriptCleanupItemModel(
        val scriptKey: String,
        val fontDownloadsCount: Int,
        var isCleared: Boolean = false
)
