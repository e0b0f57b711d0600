/*
 * Shows a full-screen, transparent dialog where the user picks an action for one of five daily
 * prayers, then hands the edited data back to the caller. newInstance puts the action data, prayer
 * id and coordinates into the arguments and keeps the callback in a field. onCreate reads the
 * arguments back, and onViewCreated paints the five icons and shows only the chosen prayer's row.
 * Each icon click writes one action id into the shared PrayerActionViewData and calls dismiss. The
 * overridden dismiss is where the callback fires, so every call to it reports the data, whether or
 * not it was changed.
 */
package org.greenrobot.prayertrackercalendar.ui.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import databinding.FragmentPrayerActionBinding
import extensions.onClick
import prayer.PrayerActionResources
import prayer.PrayerActionResources.PrayerActionType
import prayer.PrayerActionResources.PrayerName

class PrayerActionDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment drops its view references
     * when the view is destroyed but the fragment lives on.
     */
    private var binding: FragmentPrayerActionBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so renderState and
     * bindClickListeners must only run while the view exists.
     */
    private val uiBinding: FragmentPrayerActionBinding get() = binding!!
    /**
     * This is the object the select methods edit in place and that dismiss passes to the callback.
     * It stays null when there are no arguments or the stored parcel is not a
     * PrayerActionViewData; then the icons keep their layout backgrounds, clicks only dismiss, and
     * the callback never runs.
     */
    private var actionViewData: PrayerActionViewData? = null
    /**
     * Picks the one row renderState makes visible; it stays FAJR when no arguments were supplied.
     */
    private var prayer: PrayerName = PrayerName.FAJR
    private var coordinateX: Int = -1
    private var coordinateY: Int = -1
    /**
     * Only newInstance assigns this, and it is not written into the arguments. A fragment that the
     * system rebuilds from its arguments alone therefore has a null callback, and dismiss reports
     * nothing.
     */
    private var onActionSelected: ((PrayerActionViewData) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            coordinateX = bundle.getInt(PARAM_COORDINATE_X)
            coordinateY = bundle.getInt(PARAM_COORDINATE_Y)
            actionViewData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(PARAM_ACTION_DATA, PrayerActionViewData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(PARAM_ACTION_DATA) as? PrayerActionViewData
                }
            // Every id that matches none of the four checks falls through to FAJR. A missing key
            // reads as 0, so it also ends up as FAJR unless one of those four ids is 0. For
            // example, the ASR id selects ASR, and an unknown id such as 99 selects FAJR.
            prayer = if (bundle.getInt(PARAM_PRAYER_ID) == PrayerName.DHUHR.id) {
                PrayerName.DHUHR
            } else if (bundle.getInt(PARAM_PRAYER_ID) == PrayerName.ASR.id) {
                PrayerName.ASR
            } else if (bundle.getInt(PARAM_PRAYER_ID) == PrayerName.MAGHRIB.id) {
                PrayerName.MAGHRIB
            } else if (bundle.getInt(PARAM_PRAYER_ID) == PrayerName.ISHA.id) {
                PrayerName.ISHA
            } else {
                PrayerName.FAJR
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the dialog adds the returned root itself.
        binding = FragmentPrayerActionBinding.inflate(inflater, container, false)
        return uiBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done here because the dialog's window exists by onStart. Filling both axes,
        // together with the transparent background set in renderState, lets the layout and its
        // wrapper cover the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderState()
    }

    override fun dismiss() {
        // Every select method and the wrapper click end here. The callback gets the same object
        // those methods edited, so a wrapper click reports the data unchanged. Only calls to this
        // method reach the callback.
        actionViewData?.let { onActionSelected?.invoke(it) }
        super.dismiss()
    }

    private fun renderState() {
        // Clears the default dialog frame so only the layout's own drawing shows over the screen
        // behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        uiBinding.apply {
            // Each icon's background comes from its own prayer's action id, so all five icons are
            // painted even though only one row is shown.
            actionViewData?.let { data ->
                iconFajr.setBackgroundResource(PrayerActionResources.backgroundFor(data.fajrActionId))
                iconDhohr.setBackgroundResource(PrayerActionResources.backgroundFor(data.dhuhrActionId))
                iconAsr.setBackgroundResource(PrayerActionResources.backgroundFor(data.asrActionId))
                iconMaghrib.setBackgroundResource(PrayerActionResources.backgroundFor(data.maghribActionId))
                iconIsha.setBackgroundResource(PrayerActionResources.backgroundFor(data.ishaActionId))
                textPrayerTime.text = data.prayerTime
            }
            // Only the row of the selected prayer is shown
            textFajr.visibility = if (prayer == PrayerName.FAJR) View.VISIBLE else View.INVISIBLE
            containerFajrActions.visibility = if (prayer == PrayerName.FAJR) View.VISIBLE else View.INVISIBLE
            // INVISIBLE keeps the hidden rows' space, so the visible row stays at its usual place
            // in the layout. For example, with prayer ASR only textAsr and containerAsrActions are
            // visible, and the other eight views are hidden.
            textDohr.visibility = if (prayer == PrayerName.DHUHR) View.VISIBLE else View.INVISIBLE
            containerDhohrActions.visibility = if (prayer == PrayerName.DHUHR) View.VISIBLE else View.INVISIBLE
            textAsr.visibility = if (prayer == PrayerName.ASR) View.VISIBLE else View.INVISIBLE
            containerAsrActions.visibility = if (prayer == PrayerName.ASR) View.VISIBLE else View.INVISIBLE
            textMaghrib.visibility = if (prayer == PrayerName.MAGHRIB) View.VISIBLE else View.INVISIBLE
            containerMaghribActions.visibility = if (prayer == PrayerName.MAGHRIB) View.VISIBLE else View.INVISIBLE
            textIsha.visibility = if (prayer == PrayerName.ISHA) View.VISIBLE else View.INVISIBLE
            containerIshaActions.visibility = if (prayer == PrayerName.ISHA) View.VISIBLE else View.INVISIBLE
            // Listeners are attached on every render, for all five rows and not just the visible
            // one.
            bindClickListeners()
        }
    }

    /**
     * Wires five icons per prayer (done, for woman, performed, required, empty) plus the
     * full-screen wrapper, 26 listeners in all.
     */
    private fun bindClickListeners() {
        uiBinding.ivSelectFajrDone.onClick { selectFajrQadhaDone(it) }
        uiBinding.ivSelectFajrForWoman.onClick { selectFajrForWoman(it) }
        uiBinding.ivSelectFajrPerformed.onClick { selectFajrPerformed(it) }
        uiBinding.ivSelectFajrRequired.onClick { selectFajrRequired(it) }
        uiBinding.ivSelectDhuhrDone.onClick { selectDhuhrQadhaDone(it) }
        uiBinding.ivSelectDhuhrForWoman.onClick { selectDhuhrForWoman(it) }
        uiBinding.ivSelectDhuhrPerformed.onClick { selectDhuhrPerformed(it) }
        uiBinding.ivSelectDhuhrRequired.onClick { selectDhuhrRequired(it) }
        uiBinding.ivSelectAsrDone.onClick { selectAsrQadhaDone(it) }
        uiBinding.ivSelectAsrForWoman.onClick { selectAsrForWoman(it) }
        uiBinding.ivSelectAsrPerformed.onClick { selectAsrPerformed(it) }
        uiBinding.ivSelectAsrRequired.onClick { selectAsrRequired(it) }
        uiBinding.ivSelectMaghribDone.onClick { selectMaghribQadhaDone(it) }
        uiBinding.ivSelectMaghribForWoman.onClick { selectMaghribForWoman(it) }
        uiBinding.ivSelectMaghribPerformed.onClick { selectMaghribPerformed(it) }
        uiBinding.ivSelectMaghribRequired.onClick { selectMaghribRequired(it) }
        uiBinding.ivSelectIshaDone.onClick { selectIshaQadhaDone(it) }
        uiBinding.ivSelectIshaForWoman.onClick { selectIshaForWoman(it) }
        uiBinding.ivSelectIshaPerformed.onClick { selectIshaPerformed(it) }
        uiBinding.ivSelectIshaRequired.onClick { selectIshaRequired(it) }
        uiBinding.ivSelectAsrEmpty.onClick { selectAsrEmpty(it) }
        uiBinding.ivSelectDhuhrEmpty.onClick { selectDhuhrEmpty(it) }
        uiBinding.ivSelectFajrEmpty.onClick { selectFajrEmpty(it) }
        uiBinding.ivSelectIshaEmpty.onClick { selectIshaEmpty(it) }
        uiBinding.ivSelectMaghribEmpty.onClick { selectMaghribEmpty(it) }
        uiBinding.llPrayerActionWrapper.onClick { onWrapperClicked(it) }
    }

    /**
     * Each select method follows the same pattern: write one PrayerActionType id into one prayer's
     * field, then dismiss so the callback sees it. The other four prayers' ids pass back
     * untouched, and nothing checks that the field matches the prayer row being shown.
     */
    private fun selectFajrQadhaDone(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.fajrActionId = PrayerActionType.QADHA_DONE.id
        dismiss()
    }

    private fun selectFajrForWoman(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.fajrActionId = PrayerActionType.FOR_WOMAN.id
        dismiss()
    }

    private fun selectFajrPerformed(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.fajrActionId = PrayerActionType.PERFORMED.id
        dismiss()
    }

    private fun selectFajrRequired(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.fajrActionId = PrayerActionType.REQUIRED.id
        dismiss()
    }

    /**
     * Dhuhr counterpart of the Fajr methods; it changes only dhuhrActionId.
     */
    private fun selectDhuhrQadhaDone(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.dhuhrActionId = PrayerActionType.QADHA_DONE.id
        dismiss()
    }

    private fun selectDhuhrForWoman(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.dhuhrActionId = PrayerActionType.FOR_WOMAN.id
        dismiss()
    }

    private fun selectDhuhrPerformed(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.dhuhrActionId = PrayerActionType.PERFORMED.id
        dismiss()
    }

    private fun selectDhuhrRequired(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.dhuhrActionId = PrayerActionType.REQUIRED.id
        dismiss()
    }

    /**
     * Asr counterpart; it changes only asrActionId.
     */
    private fun selectAsrQadhaDone(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.asrActionId = PrayerActionType.QADHA_DONE.id
        dismiss()
    }

    private fun selectAsrForWoman(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.asrActionId = PrayerActionType.FOR_WOMAN.id
        dismiss()
    }

    private fun selectAsrPerformed(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.asrActionId = PrayerActionType.PERFORMED.id
        dismiss()
    }

    private fun selectAsrRequired(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.asrActionId = PrayerActionType.REQUIRED.id
        dismiss()
    }

    /**
     * Maghrib counterpart; it changes only maghribActionId.
     */
    private fun selectMaghribQadhaDone(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.maghribActionId = PrayerActionType.QADHA_DONE.id
        dismiss()
    }

    private fun selectMaghribForWoman(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.maghribActionId = PrayerActionType.FOR_WOMAN.id
        dismiss()
    }

    private fun selectMaghribPerformed(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.maghribActionId = PrayerActionType.PERFORMED.id
        dismiss()
    }

    private fun selectMaghribRequired(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.maghribActionId = PrayerActionType.REQUIRED.id
        dismiss()
    }

    /**
     * Isha counterpart; it changes only ishaActionId.
     */
    private fun selectIshaQadhaDone(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.ishaActionId = PrayerActionType.QADHA_DONE.id
        dismiss()
    }

    private fun selectIshaForWoman(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.ishaActionId = PrayerActionType.FOR_WOMAN.id
        dismiss()
    }

    private fun selectIshaPerformed(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.ishaActionId = PrayerActionType.PERFORMED.id
        dismiss()
    }

    private fun selectIshaRequired(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.ishaActionId = PrayerActionType.REQUIRED.id
        dismiss()
    }

    /**
     * The EMPTY handlers set the field to PrayerActionType.EMPTY's id and, like the others, report
     * through dismiss.
     */
    private fun selectAsrEmpty(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.asrActionId = PrayerActionType.EMPTY.id
        dismiss()
    }

    private fun selectDhuhrEmpty(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.dhuhrActionId = PrayerActionType.EMPTY.id
        dismiss()
    }

    private fun selectFajrEmpty(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.fajrActionId = PrayerActionType.EMPTY.id
        dismiss()
    }

    private fun selectIshaEmpty(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.ishaActionId = PrayerActionType.EMPTY.id
        dismiss()
    }

    private fun selectMaghribEmpty(@Suppress("UNUSED_PARAMETER") view: View) {
        actionViewData?.maghribActionId = PrayerActionType.EMPTY.id
        dismiss()
    }

    /**
     * Closes the dialog without editing anything; dismiss still sends the current data to the
     * callback.
     */
    private fun onWrapperClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    companion object {
        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val PARAM_COORDINATE_X = "param_coordinate_x"
        private const val PARAM_COORDINATE_Y = "param_coordinate_y"
        private const val PARAM_ACTION_DATA = "param_action_data"
        private const val PARAM_PRAYER_ID = "param_prayer_id"

        /**
         * Builds the dialog with its arguments already filled in. prayerId should be one of the
         * PrayerName ids, because any other value is shown as FAJR.
         */
        fun newInstance(
            actionViewData: PrayerActionViewData,
            prayerId: Int,
            coordinateX: Int,
            coordinateY: Int,
            onActionSelected: (PrayerActionViewData) -> Unit,
        ): PrayerActionDialogFragment {
            return PrayerActionDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_COORDINATE_X, coordinateX)
                    putInt(PARAM_COORDINATE_Y, coordinateY)
                    putParcelable(PARAM_ACTION_DATA, actionViewData)
                    putInt(PARAM_PRAYER_ID, prayerId)
                }
                // Assigned straight to the field rather than the Bundle, since a lambda cannot be
                // stored as an argument.
                this.onActionSelected = onActionSelected
            }
        }
    }
}
