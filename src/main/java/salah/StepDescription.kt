/*
 * Values for one description row; translation must be a string resource id.
 */
package salah

data class StepDescription(
    val arabic: Int?,
    val pronunciation: Int,
    val translation: Int,
    val description: Int? = null,
)
