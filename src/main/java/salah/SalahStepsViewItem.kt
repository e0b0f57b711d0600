/*
 * Data holder pairing a step's name and images with its descriptions.
 */
package salah

data class SalahStepsViewItem(
    val name: Int,
    val imgResId: Int,
    val descriptionList: List<StepDescription>,
    val imgExtResId: Int?,
)
