package book

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A translation book as the storage lists it (and as its downloaded file starts): its slug (the
 * file name), title, author line and language.
 */
@Serializable
data class Surah(
    val slug: String,
    @SerialName("name") val title: String,
    @SerialName("author") val subtitle: String,
    @SerialName("lang") val langCode: String,
    @SerialName("langName") val languageName: String,
) : java.io.Serializable
