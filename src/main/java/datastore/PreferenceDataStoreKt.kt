/*
 * Public factory that wraps the given name, corruption handler, migrations and coroutine scope in
 * a PreferenceDataStoreDelegate.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a property delegate for a single process Preference DataStore.
 */
public fun preferencesDataStore(
    name: String,
    serializer: ReplaceFileCorruptionHandler<Preferences>?,
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // Each call yields its own delegate with its own cached store.
    return PreferenceDataStoreDelegate(name, serializer, produceMigrations, scope)
}
