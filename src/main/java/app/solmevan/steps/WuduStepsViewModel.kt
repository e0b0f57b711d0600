/*
 * Holds the current wudu step of a page as LiveData, built from three parallel resource lists
 * indexed by step.
 */
package app.solmevan.steps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.layout.Drawables
import app.layout.R

/** One wudu step (1 to 9) a page: its background, picture and text. Steps 2 and 3 share a picture. */
class WuduStepsViewModel : ViewModel() {

    private val step = MutableLiveData<WuduStepsViewItem>()

    fun stepItem(): LiveData<WuduStepsViewItem> = step

    fun setStep(stepNumber: Int) {
        // Out-of-range numbers are clamped: 0 gives index 0, 12 gives index 8, and step 3 gives
        // index 2.
        val i = stepNumber.coerceIn(1, STEPS.size) - 1
        // Setting value must happen on the main thread, and active observers get the new item
        // right away.
        step.value = WuduStepsViewItem(BACKGROUNDS[i], IMAGES[i], STEPS[i])
    }

    companion object {
        /**
         * Its size sets the page count in WuduLearningFragment, and the two lists below need an
         * entry at each of its positions, in the same order.
         */
        val STEPS = listOf(
            R.string.mn_pwg_wudu_step1, R.string.mn_pwg_wudu_step2, R.string.mn_pwg_wudu_step3,
            R.string.mn_pwg_wudu_step4, R.string.mn_pwg_wudu_step5, R.string.mn_pwg_wudu_step6,
            R.string.mn_pwg_wudu_step7, R.string.mn_pwg_wudu_step8, R.string.mn_pwg_wudu_step9
        )
        private val BACKGROUNDS = listOf(
            Drawables.mn_pwg_bg_wudu_s1, Drawables.mn_pwg_bg_wudu_s2, Drawables.mn_pwg_bg_wudu_s3,
            Drawables.mn_pwg_bg_wudu_s4, Drawables.mn_pwg_bg_wudu_s5, Drawables.mn_pwg_bg_wudu_s6,
            Drawables.mn_pwg_bg_wudu_s7, Drawables.mn_pwg_bg_wudu_s8, Drawables.mn_pwg_bg_wudu_s9
        )
        private val IMAGES = listOf(
            Drawables.mn_pwg_img_wudu_s1, Drawables.mn_pwg_img_wudu_s23, Drawables.mn_pwg_img_wudu_s23,
            Drawables.mn_pwg_img_wudu_s4, Drawables.mn_pwg_img_wudu_s5, Drawables.mn_pwg_img_wudu_s6,
            Drawables.mn_pwg_img_wudu_s7, Drawables.mn_pwg_img_wudu_s8, Drawables.mn_pwg_img_wudu_s9
        )
    }
}
