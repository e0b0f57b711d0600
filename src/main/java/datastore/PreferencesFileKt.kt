/*
 * Resolves a store name to name.preferences_pb in the DataStore directory.
 */
package datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferencesFile(name: String): File {
    return dataStoreFile("$name.preferences_pb")
}
