/*
 * Groups a contentId with its list of quiz questions as mapped by Gson; it is not Parcelable.
 */
package org.greenrobot.elifba.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class QuizObjectModel(
    @SerializedName("contentId") val contentId: Int,
    @SerializedName("exampleList") val exampleList: List<QuizQuestinAnswerModel>,
)
