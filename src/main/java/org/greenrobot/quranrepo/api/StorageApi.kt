package org.greenrobot.quranrepo.api

import org.greenrobot.quranrepo.api.models.recitation.AvailableRecitationTranslationsModel
import org.greenrobot.quranrepo.api.models.recitation.AvailableRecitationsModel
import org.greenrobot.quranrepo.api.models.StorageResourceVersion
import resources.AppUrls
import retrofit2.http.GET

/** Lists and files of the resource storage (paths under the storage URL). */
interface StorageApi {
    @GET("recitations/available_recitations.json")
    suspend fun getAvailableRecitations(): AvailableRecitationsModel

    @GET("recitations/available_recitation_translations.json")
    suspend fun getAvailableRecitationTranslations(): AvailableRecitationTranslationsModel

    @GET("resources_versions.json")
    suspend fun getStorageResourcesVersions(): List<StorageResourceVersion>

    @GET("app_urls.json")
    suspend fun getAppUrls(): AppUrls
}
