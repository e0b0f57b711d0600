/*
 * One quiz question, made of a correct answer, a question URL and three options, mapped from JSON
 * by Gson and Parcelable so it can travel in an Android Parcel.
 */
package org.greenrobot.elifba.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class QuizQuestinAnswerModel(
    @SerializedName("correctAnswer") val correctAnswer: String,
    @SerializedName("questionUrl") val questionUrl: String,
    @SerializedName("optionA") val optionA: String,
    @SerializedName("optionB") val optionB: String,
    @SerializedName("optionC") val optionC: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizQuestinAnswerModel> = QuizQuestinAnswerModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Five strings are written in constructor order, and createFromParcel reads them back by
        // position, so both must change together.
        dest.writeString(correctAnswer)
        dest.writeString(questionUrl)
        dest.writeString(optionA)
        dest.writeString(optionB)
        dest.writeString(optionC)
    }

    class QuizQuestinAnswerModelCreator : Parcelable.Creator<QuizQuestinAnswerModel> {
        override fun createFromParcel(parcel: Parcel): QuizQuestinAnswerModel {
            // Any null read here triggers the !! and throws instead of building a question.
            return QuizQuestinAnswerModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<QuizQuestinAnswerModel?> {
            // Returns an array of nulls that the framework fills as it unparcels each element.
            return arrayOfNulls(size)
        }

    }

}
