package util

import com.google.gson.annotations.SerializedName
import org.greenrobot.elifba.model.ArabicAlphabetModel
import java.util.Locale

/** Picks the letter's name in the device language from the alphabet model, else its English name. */
object ArabicLetterFormatter {

    fun format(model: ArabicAlphabetModel): String {
        // The model keeps Indonesian under "inn" ("in" is a Kotlin keyword); Java reports it as "in".
        val language = Locale.getDefault().language.let { if (it == "in") "inn" else it }
        val field = ArabicAlphabetModel::class.java.declaredFields
            .firstOrNull { it.getAnnotation(SerializedName::class.java)?.value == language }
            ?: return model.en
        field.isAccessible = true
        return (field.get(model) as? String)?.takeIf { it.isNotBlank() } ?: model.en
    }
}
