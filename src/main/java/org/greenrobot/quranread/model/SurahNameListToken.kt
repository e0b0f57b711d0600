/*
 * Gson type token that lets a JSON array be parsed into a nullable list of
 * SurahTranslatedNameModel.
 */
package org.greenrobot.quranread.model

import com.google.gson.reflect.TypeToken

class SurahNameListToken : TypeToken<List<SurahTranslatedNameModel>?>()
