package org.greenrobot.quranread.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.quranread.model.DatabaseModel
import reader.AudioPathProvider
import java.io.IOException
import java.net.URL

/** The translation databases the server offers (LanguageDialog's list). */
object AppDataSource {

    /** Blocking; an unreachable server gives an empty list. A relative db_url is resolved against the server. */
    fun load(): List<DatabaseModel> {
        val server = URL(AudioPathProvider.getServerUrl())
        return try {
            val json = URL(server, "quranread/translations.json").readText()
            val list: List<DatabaseModel> = Gson().fromJson(json, object : TypeToken<List<DatabaseModel>>() {}.type)
            list.map { it.copy(db_url = URL(server, it.db_url).toString()) }
        } catch (e: IOException) {
            emptyList()
        }
    }
}
