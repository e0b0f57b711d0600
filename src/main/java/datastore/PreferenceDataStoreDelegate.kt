/*
 * Property delegate that lazily creates one Preferences DataStore per delegate instance, using
 * double-checked locking so that concurrent first reads build it only once.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

internal class PreferenceDataStoreDelegate(
    private val name: String,
    private val serializer: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    private val lock = Any()

    /**
     * Volatile so a thread that skips the lock still sees a fully published instance.
     */
    @Volatile
    private var INSTANCE: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return INSTANCE ?: synchronized(lock) {
            // The first caller's Context decides the file and the migrations; later Contexts get
            // the same cached store.
            val preferencesFile = thisRef.preferencesFile(name)
            INSTANCE ?: PreferenceDataStoreFactory.create(
                corruptionHandler = serializer,
                migrations = produceMigrations(thisRef),
                scope = scope
            ) { preferencesFile }.also { INSTANCE = it }
        }
    }
}
