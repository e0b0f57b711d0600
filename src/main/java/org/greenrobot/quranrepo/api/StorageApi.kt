package org.greenrobot.quranrepo.api

import org.greenrobot.quranrepo.api.models.recitation.AvailableRecitationTranslationsModel
import org.greenrobot.quranrepo.api.models.recitation.AvailableRecitationsModel
import org.greenrobot.quranrepo.api.models.StorageResourceVersion
import resources.AppUrls
import book.Surah
import okhttp3.ResponseBody
import org.greenrobot.quranrepo.api.models.QuranScriptUrl
import org.greenrobot.quranrepo.api.models.tafsir.AvailableTafsirsModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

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
    @GET("translations/available_translations.json")
    fun getAvailableTranslations(): Call<List<Surah>>

    @GET("translations/{slug}.json")
    @Streaming
    fun getTranslation(@Path("slug") slug: String): Call<ResponseBody>

    @GET("tafsirs/available_tafsirs.json")
    fun getAvailableTafsirs(): Call<AvailableTafsirsModel>

    /** Where the QPC script file is (its quran_script_url, relative to the storage or absolute). */
    @GET("scripts/script_url.json")
    suspend fun getStorageQuranScriptUrl(): List<QuranScriptUrl>

    @GET
    @Streaming
    suspend fun getStorageQuranScript(@Url url: String): Response<ResponseBody>

    /** Where the QPC page-font zip parts are (the folder the "<script>-<part>.zip" names go under). */
    @GET("scripts/fonts_url.json")
    suspend fun getStorageFontsUrl(): List<QuranScriptUrl>

    @GET
    @Streaming
    suspend fun getStoregeKFQPCFont(@Url url: String): Response<ResponseBody>
}
