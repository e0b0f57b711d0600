/*
 * Gson type token that lets a JSON object be parsed into a nullable MainQuranModel.
 */
package org.greenrobot.quranread.model

import com.google.gson.reflect.TypeToken

class MainQuranToken : TypeToken<MainQuranModel?>()
