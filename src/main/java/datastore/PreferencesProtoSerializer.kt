/*
 * Parses the stored preferences protobuf and rethrows a malformed stream as CorruptionException,
 * the exception that DataStore's corruption handling responds to.
 */
package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

public abstract class PreferencesProtoSerializer {
    public companion object {
        public fun readFrom(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
