/*
 * Builds the content for one numbered step of a prayer walkthrough from a gender and a step
 * number, and publishes it through LiveData. setStep makes three separate lookups on the same step
 * number: the main image, an optional extra image, and then the item that combines a title, both
 * images and a list of StepDescription entries. Only the final assignment changes state, so
 * observers of step get one complete item per call. The view model does not track the current
 * step, so the caller must pass the number each time. Numbers outside 1..17 fall back to the first
 * step's content with the male image.
 */
package org.greenrobot.prayerwuduguide.ui.salah

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import salah.SalahStepsViewItem
import salah.StepDescription
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningFragment.Gender
import app.layout.Drawables
import app.layout.R.string as StringRes

class SalahLearningViewModel : ViewModel() {

    /**
     * Only setStep writes this value; outside code reads it through the read-only step property
     * below.
     */
    private val mutableStep: MutableLiveData<SalahStepsViewItem> = MutableLiveData()
    val step: LiveData<SalahStepsViewItem> = mutableStep

    /**
     * Many step numbers share content, so the sequence repeats poses. For example, 4 and 10 both
     * give ruku, and 6, 8, 12 and 14 all use the sajdah image. Example: setStep(FEMALE, 7) picks
     * the female jalsa image, gets a null extra image because only the male jalsa has one, and
     * builds a jalsa item with the female jalsa description.
     */
    fun setStep(gender: Gender, stepNumber: Int) {
        val image = when(stepNumber) {
            // Steps 5 and 11 reuse the niyah image here, even though their text below is the qauma
            // text.
            1, 5, 11 ->
                if (gender == Gender.FEMALE) Drawables.mn_pwg_img_niyah_female else Drawables.mn_pwg_img_niyah_male
            2 ->
                if (gender == Gender.FEMALE) Drawables.mn_pwg_img_takbeer_female else Drawables.mn_pwg_img_takbeer_male
            3, 9 ->
                if (gender == Gender.FEMALE) Drawables.mn_pwg_img_qayyam_female else Drawables.mn_pwg_img_qayyam_male
            4, 10 ->
                if (gender == Gender.FEMALE) Drawables.mn_pwg_img_ruku_female else Drawables.mn_pwg_img_ruku_male
            6, 8, 12, 14 ->
                if (gender == Gender.FEMALE) Drawables.mn_pwg_img_sajdah_female else Drawables.mn_pwg_img_sajdah_male
            7, 13, 15 ->
                if (gender == Gender.FEMALE) Drawables.mn_pwg_img_jalsa_female else Drawables.mn_pwg_img_jalsa_male
            // Steps 16 and 17 differ in image only by the right or left side.
            16 -> {
                if (gender == Gender.FEMALE) Drawables.mn_pwg_img_salam_right_female else Drawables.mn_pwg_img_salam_right_male
            }
            17 ->
                if (gender == Gender.FEMALE) Drawables.mn_pwg_img_salam_left_female else Drawables.mn_pwg_img_salam_left_male
            else -> Drawables.mn_pwg_img_niyah_male
        }

        // Secondary image, only for some steps and genders
        val extraImage =
            when (stepNumber) {
                // Step 2 is the only step where both genders get their own secondary image.
                2 ->
                if (gender == Gender.MALE) Drawables.mn_pwg_img_takbeer_male_ext else Drawables.mn_pwg_img_takbeer_female_ext
                // The qayyam secondary image exists only for male; female steps 3 and 9 get null.
                3, 9 ->
                    if (gender == Gender.MALE) Drawables.mn_pwg_img_qayyam_male_ext else null
                // The sajdah secondary image is the same for both genders, so no gender check is
                // made here.
                6, 8, 12, 14 -> Drawables.mn_pwg_img_sajdah_ext
                7, 13, 15 ->
                    if (gender == Gender.MALE) Drawables.mn_pwg_img_jalsa_male_ext else null
                else -> null
            }

        // Each branch passes the title, the main image, the entries and the secondary image in
        // that order. The entries in the list keep the order they are written in.
        val step = when (stepNumber) {
            2 -> {
                SalahStepsViewItem(StringRes.mn_pwg_takbeer_txt, image, listOf(
                    StepDescription(StringRes.mn_pwg_arb_takbeer, StringRes.mn_pwg_arb_takbeer_pron, StringRes.mn_pwg_takbeer_translation,
                        if (gender == Gender.FEMALE) StringRes.mn_pwg_takbeer_desc_female else StringRes.mn_pwg_takbeer_desc_male)
                ), extraImage)
            }
            // Step 3 opens with the qayyam description and ends with the ihlas entry. Step 9 below
            // shares its title and image but uses different entries.
            3 -> {
                val list = listOf(
                    StepDescription(StringRes.mn_pwg_arb_qayyam, StringRes.mn_pwg_arb_qayyam_pron, StringRes.mn_pwg_qayyam_translation, StringRes.mn_pwg_qayyam_desc),
                    StepDescription(StringRes.mn_pwg_arb_besmele, StringRes.mn_pwg_arb_besmele_pron,
                    StringRes.mn_pwg_besmele_translation),
                    StepDescription(StringRes.mn_pwg_arb_surah_fatiha, StringRes.mn_pwg_arb_surah_fatiha_pron,
                    StringRes.mn_pwg_surah_fatiha_translation),
                    StepDescription(StringRes.mn_pwg_arb_ihlas, StringRes.mn_pwg_arb_ihlas_pron, StringRes.mn_pwg_ihlas_translation)
                )
                SalahStepsViewItem(StringRes.mn_pwg_qayyam_txt, image, list, extraImage)
            }
            // The title and the single entry are the same for both genders; only the image
            // differs.
            4, 10 -> {
                SalahStepsViewItem(StringRes.mn_pwg_ruku_txt, image, listOf(
                    StepDescription(StringRes.mn_pwg_arb_ruku_subhana, StringRes.mn_pwg_arb_ruku_subhana_pron,
                    StringRes.mn_pwg_ruku_subhana_translation, StringRes.mn_pwg_ruku_desc)
                ),
                    extraImage)
            }
            5, 11 -> {
                SalahStepsViewItem(StringRes.mn_pwg_qauma_txt, image, listOf(
                    StepDescription(StringRes.mn_pwg_arb_qauma_hamd, StringRes.mn_pwg_arb_qauma_hamd_pron,
                        StringRes.mn_pwg_qauma_hamd_translation, StringRes.mn_pwg_qauma_desc)
                ),
                    extraImage)
            }
            // Steps 6 and 12 share their recitation with steps 8 and 14 and differ only in the
            // first or second sajdah title and description.
            6, 12 -> {
                SalahStepsViewItem(StringRes.mn_pwg_first_sajdah_txt, image, listOf(
                    StepDescription(StringRes.mn_pwg_arb_sajdah_subhana, StringRes.mn_pwg_arb_sajdah_subhana_pron,
                    StringRes.mn_pwg_sajdah_subhana_translation, StringRes.mn_pwg_first_sajdah_desc)
                ),
                    extraImage)
            }
            // This branch reuses the takbeer recitation strings; the gender picks the jalsa
            // description in the fourth argument.
            7, 13 -> {
                SalahStepsViewItem(StringRes.mn_pwg_jalsa_txt, image, listOf(
                    StepDescription(StringRes.mn_pwg_arb_takbeer, StringRes.mn_pwg_arb_takbeer_pron,
                        StringRes.mn_pwg_takbeer_translation,
                        if (gender == Gender.FEMALE) StringRes.mn_pwg_jalsa_desc_female else StringRes.mn_pwg_jalsa_desc_male)
                ), extraImage)
            }
            8, 14 -> {
                SalahStepsViewItem(StringRes.mn_pwg_second_sajdah_txt, image, listOf(
                    StepDescription(StringRes.mn_pwg_arb_sajdah_subhana, StringRes.mn_pwg_arb_sajdah_subhana_pron,
                    StringRes.mn_pwg_sajdah_subhana_translation, StringRes.mn_pwg_second_sajdah_desc)
                ), extraImage)
            }
            // Step 9 starts with the takbeer entry and a gender-specific extra qayyam description,
            // and ends with the kevser entry instead of ihlas.
            9 -> {
                val list: List<StepDescription> = listOf(
                    StepDescription(StringRes.mn_pwg_arb_takbeer, StringRes.mn_pwg_arb_takbeer_pron, StringRes.mn_pwg_takbeer_translation,
                        if (gender == Gender.FEMALE) StringRes.mn_pwg_qayyam_desc_extra_female else StringRes.mn_pwg_qayyam_desc_extra_male),
                    StepDescription(StringRes.mn_pwg_arb_besmele, StringRes.mn_pwg_arb_besmele_pron, StringRes.mn_pwg_besmele_translation),
                    StepDescription(StringRes.mn_pwg_arb_surah_fatiha, StringRes.mn_pwg_arb_surah_fatiha_pron, StringRes.mn_pwg_surah_fatiha_translation),
                    StepDescription(StringRes.mn_pwg_arb_surah_kevser, StringRes.mn_pwg_arb_surah_kevser_pron, StringRes.mn_pwg_surah_kevser_translation),
                )
                SalahStepsViewItem(StringRes.mn_pwg_qayyam_txt, image, list, extraImage)
            }
            // Step 15 keeps the jalsa images chosen above but gets the tashshahud title and five
            // entries: a gender-specific takbeer entry followed by four dua entries.
            15 -> {
                SalahStepsViewItem(StringRes.mn_pwg_tashshahud_txt, image, listOf(
                    StepDescription(StringRes.mn_pwg_arb_takbeer, StringRes.mn_pwg_arb_takbeer_pron, StringRes.mn_pwg_takbeer_translation,
                        if (gender == Gender.FEMALE) StringRes.mn_pwg_tashshahud_desc_female else StringRes.mn_pwg_tashshahud_desc_male),
                    StepDescription(StringRes.mn_pwg_arb_dua_tahiyyat, StringRes.mn_pwg_arb_dua_tahiyyat_pron, StringRes.mn_pwg_dua_tahiyyat_translation),
                    StepDescription(StringRes.mn_pwg_arb_dua_salli, StringRes.mn_pwg_arb_dua_salli_pron, StringRes.mn_pwg_dua_salli_translation),
                    StepDescription(StringRes.mn_pwg_arb_dua_barik, StringRes.mn_pwg_arb_dua_barik_pron, StringRes.mn_pwg_dua_barik_translation),
                    StepDescription(StringRes.mn_pwg_arb_dua_rabbana, StringRes.mn_pwg_arb_dua_rabbana_pron, StringRes.mn_pwg_dua_rabbana_translation),
                ), extraImage)
            }

            // Steps 16 and 17 give the same salam title and recitation; only the description
            // argument differs, desc1 here and desc2 in step 17.
            16 -> {
                SalahStepsViewItem(StringRes.mn_pwg_salam_txt, image,
                    listOf(
                        StepDescription(StringRes.mn_pwg_arb_salam, StringRes.mn_pwg_arb_salam_pron,
                        StringRes.mn_pwg_salam_translation, StringRes.mn_pwg_salam_desc1)
                    ), extraImage)
            }

            17 -> {
                SalahStepsViewItem(StringRes.mn_pwg_salam_txt, image,
                    listOf(StepDescription(StringRes.mn_pwg_arb_salam, StringRes.mn_pwg_arb_salam_pron,
                        StringRes.mn_pwg_salam_translation, StringRes.mn_pwg_salam_desc2)
                    ), extraImage)
            }
            // The first argument is null here and in the fallback branch; every other entry passes
            // a string resource. The example text takes the place of a recitation.
            1 -> {
                SalahStepsViewItem(StringRes.mn_pwg_niyah_txt, image,
                    listOf(
                        StepDescription(null, StringRes.mn_pwg_txt_for_example, StringRes.mn_pwg_niyah_txt_example,
                        StringRes.mn_pwg_niyah_desc)
                    ), extraImage)
            }
            else -> {
                // This fallback repeats step 1 so that any number, such as 0 or 18, still produces
                // an item. Its image is the male niyah image whatever the gender, and its extra
                // image is null.
                SalahStepsViewItem(StringRes.mn_pwg_niyah_txt, image,
                    listOf(StepDescription(null, StringRes.mn_pwg_txt_for_example, StringRes.mn_pwg_niyah_txt_example,
                        StringRes.mn_pwg_niyah_desc)
                    ), extraImage)
            }
        }

        // Assigning value notifies observers synchronously, so setStep must be called on the main
        // thread. Each call sends a new object, even if the step number is unchanged.
        mutableStep.value = step

    }
}
