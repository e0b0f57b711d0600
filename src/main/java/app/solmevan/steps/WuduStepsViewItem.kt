/*
 * Resource ids for one step: background, optional image, description.
 */
package app.solmevan.steps

data class WuduStepsViewItem(
    val bgResId: Int,
    val imgResId: Int?,
    val descResId: Int
)
