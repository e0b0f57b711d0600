/*
 * Compares remote resource version numbers with the ones saved in preferences. For each of five
 * resource kinds whose remote number is higher, it marks the kind changed and saves the new
 * number. fetchVersions returns at once and does this work in a coroutine on the IO dispatcher;
 * cleanupIfNeeded runs a preferences migration on the caller's thread when one is needed.
 */
package resources

import android.content.Context
import app.network.json.QuranApiProvider
import app.prefs.ResourcePrefs
import app.prefs.ResourcePrefsWriter
import migration.PrefsMigration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ResourceUpdater {

    @JvmStatic
    fun fetchVersions(ctx: Context) {
        // The scope is created per call and its Job is not kept, so callers cannot wait for or
        // cancel the check.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val storageApi = QuranApiProvider.getStorageApi()

                // Only the first entry is used; an empty list throws, which the catch logs with no
                // preferences changed.
                val storageResourceVersion = storageApi.getStorageResourcesVersions()[0]

                // Components are taken by position: quran, translation, tafsir, recitation, then
                // resource.
                val quranVersion = storageResourceVersion.component1()
                val translationVersion = storageResourceVersion.component2()
                val tafsirVersion = storageResourceVersion.component3()
                val recitationVersion = storageResourceVersion.component4()
                val resourceVersion = storageResourceVersion.component5()

                val savedQuranVersion = ResourcePrefs.getQuranVersion(ctx)
                val savedTranslationVersion = ResourcePrefs.getTranslationVersion(ctx)
                val savedTafsirVersion = ResourcePrefs.getTafsirVersion(ctx)
                val savedRecitationVersion = ResourcePrefs.getRecitationVersion(ctx)
                val savedResourceVersion = ResourcePrefs.getResourceVersion(ctx)

                // Only a strictly higher number counts: saved 3 and remote 4 sets the flag and
                // stores 4, while remote 3 or 2 changes nothing.
                if (quranVersion > savedQuranVersion) {
                    ResourcePrefsWriter.setQuranChanged(ctx, true)
                    ResourcePrefs.setQuranVersion(ctx, quranVersion)
                }

                if (translationVersion > savedTranslationVersion) {
                    ResourcePrefsWriter.setTranslationChanged(ctx, true)
                    ResourcePrefs.setTranslationVersion(ctx, translationVersion)
                }

                if (tafsirVersion > savedTafsirVersion) {
                    ResourcePrefsWriter.setTafsirChanged(ctx, true)
                    ResourcePrefs.setTafsirVersion(ctx, tafsirVersion)
                }

                if (recitationVersion > savedRecitationVersion) {
                    ResourcePrefsWriter.setRecitationChanged(ctx, true)
                    ResourcePrefs.setRecitationVersion(ctx, recitationVersion)
                }

                if (resourceVersion > savedResourceVersion) {
                    ResourcePrefsWriter.setResourceChanged(ctx, true)
                    ResourcePrefs.setResourceVersion(ctx, resourceVersion)
                }
            } catch (e: Exception) {
                // Failures are only printed; kinds handled before the error keep the flags and
                // versions already written.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun cleanupIfNeeded(ctx: Context) {
        val needsCleanup = PrefsMigration.needsMigration(ctx)

        if (needsCleanup) {
            PrefsMigration.migrate(ctx)
        }
    }
}
