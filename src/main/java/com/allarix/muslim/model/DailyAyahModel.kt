/*
 * Holds one daily ayah as a set of texts keyed by language code, filled in by Gson from a JSON
 * object whose keys match each SerializedName. Each property maps to exactly one JSON key, so a
 * key absent from the JSON leaves its property null. The nullable properties allow for that. The
 * non-null ones, such as en, ar and bn, need the JSON to always carry their keys, because Gson
 * sets fields by reflection and does not check Kotlin nullability.
 */
package com.allarix.muslim.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DailyAyahModel(
	@SerializedName("surah_ayah")
	val surah_ayah: String?,
	@SerializedName("en")
	val en:String,
	@SerializedName("ar")
	val ar:String,
	@SerializedName("az")
	val az:String?,
	@SerializedName("bho")
	val bho:String?,
	@SerializedName("bn")
	val bn:String,
	@SerializedName("de")
	val de:String,
	@SerializedName("dv")
	val dv:String?,
	@SerializedName("el")
	val el:String?,
	@SerializedName("es")
	val es:String,
	@SerializedName("fa")
	val fa:String?,
	@SerializedName("fil")
	val fil:String?,
	@SerializedName("fr")
	val fr:String,
	@SerializedName("gu")
	val gu:String?,
	@SerializedName("ha")
	val ha:String?,
	@SerializedName("he")
	val he:String?,
	@SerializedName("hi")
	val hi:String,
	@SerializedName("id")
	val id:String,
	@SerializedName("inn")
	val inn:String?,
	@SerializedName("it")
	val it:String,
	@SerializedName("iw")
	val iw:String?,
	@SerializedName("ja")
	val ja:String?,
	@SerializedName("jv")
	val jv:String?,
	@SerializedName("ka")
	val ka:String?,
	@SerializedName("kk")
	val kk:String?,
	@SerializedName("km")
	val km:String?,
	@SerializedName("kn")
	val kn:String?,
	@SerializedName("ko")
	val ko:String?,
	@SerializedName("mai")
	val mai:String?,
	@SerializedName("ml")
	val ml:String?,
	@SerializedName("mn")
	val mn:String?,
	@SerializedName("mr")
	val mr:String?,
	@SerializedName("ms")
	val ms:String,
	@SerializedName("my")
	val my:String?,
	@SerializedName("ne")
	val ne:String?,
	@SerializedName("nl")
	val nl:String?,
	@SerializedName("or")
	val or:String?,
	@SerializedName("pa")
	val pa:String?,
	@SerializedName("pl")
	val pl:String?,
	@SerializedName("ps")
	val ps:String?,
	@SerializedName("pt")
	val pt:String?,
	@SerializedName("ro")
	val ro:String?,
	@SerializedName("ru")
	val ru:String,
	@SerializedName("sd")
	val sd:String?,
	@SerializedName("si")
	val si:String?,
	@SerializedName("sr")
	val sr:String?,
	@SerializedName("sw")
	val sw:String?,
	@SerializedName("ta")
	val ta:String?,
	@SerializedName("te")
	val te:String?,
	@SerializedName("th")
	val th:String?,
	@SerializedName("tl")
	val tl:String?,
	@SerializedName("tr")
	val tr:String,
	@SerializedName("uk")
	val uk:String?,
	@SerializedName("ur")
	val ur:String,
	@SerializedName("uz")
	val uz:String,
	@SerializedName("vi")
	val vi:String?,
	@SerializedName("yo")
	val yo:String?,
	@SerializedName("zh")
	val zh:String?
)
