/*
 * Builds a scrollable single-choice list of app languages from two parallel string arrays, one of
 * locale values and one of display names. onCreateView creates a scroll view whose only child is a
 * radio group; onViewCreated takes that child back out and fills it. The current language is moved
 * to the top and checked. Picking another language stores it and recreates the host activity.
 */
package ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.prefs.ResourcePrefs
import app.res.ArrayIds
import app.res.DrawableRes
import app.ui.ext.dpToPx
import com.allarix.muslim.R
import app.ui.ext.getStringArray
import util.DeviceUtils
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup

class LanguageFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return NestedScrollView(inflater.context).apply {
            addView(PeaceRadioGroup(inflater.context))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view as ViewGroup

        // Child 0 is the radio group added in onCreateView.
        val radioGroup = container.getChildAt(0) as PeaceRadioGroup

        populateLanguages(radioGroup)
    }

    private fun populateLanguages(radioGroup: PeaceRadioGroup) {
        val context = radioGroup.context
        val currentI = ResourcePrefs.getAppLanguage(context)

        val languageValues = ArrayIds.availableLocalesValues
        val declaredLanguages = context.getStringArray(languageValues)

        // Gives -1 when the stored language is not in the array, which makes getOrNull below
        // return null and currentName fall back to "".
        val currentIndex = declaredLanguages.indexOf(currentI)

        val languageNames = ArrayIds.availableLocalesNames
        val currentName = context.getStringArray(languageNames).getOrNull(currentIndex) ?: ""

        // The current language and its name are moved to the top of the list
        val sortedValues = context
            .getStringArray(languageValues)
            .sortedWith(ValueComparator(currentI))

        val sortedNames = context
            .getStringArray(languageNames)
            .sortedWith(NameComparator(currentName))

        val direction = if (DeviceUtils.isTablet(context)) 4 else 3

        var checkedId = -1

        sortedValues.forEachIndexed { index, i ->
            val radioButton = PeaceRadioButton(context).apply {
                // The locale value travels on the tag and is read back in the change listener.
                tag = i
                setCompoundDirection(0)
                setBackgroundResource(DrawableRes.dr_bg_hover)
                setSpaceBetween(context.dpToPx(20f))
                setTextAppearance(R.style.TextAppearanceCommonTitle)
                setForceTextGravity(direction)
                val horizontalPadding = context.dpToPx(20f)
                val verticalPadding = context.dpToPx(12f)
                setPaddingRelative(
                    horizontalPadding, verticalPadding,
                    horizontalPadding, verticalPadding,
                )
                setTexts(sortedNames[index], null)
            }
            radioGroup.addView(radioButton)

            if (i == currentI) {
                checkedId = radioButton.id
            }
        }

        // Stays -1 and nothing is checked when no value equals the stored language.
        if (checkedId != -1) {
            radioGroup.check(checkedId)
        }

        // Registered only after the initial check, so that check is made before any listener
        // exists.
        radioGroup.setOnCheckChangedListener { button, _ ->
            val checkedI = button.tag as String

            ResourcePrefs.setAppLanguage(context, checkedI)

            activity?.recreate()
        }
    }

    private class ValueComparator(private val i: String) : Comparator<String> {
        override fun compare(p0: String?, p1: String?): Int {
            // A matching p0 against a non-matching p1 gives false.compareTo(true) = -1, which puts
            // p0 first. Two matches or two non-matches give 0, so their order is kept.
            return (p1 == i).compareTo(p0 == i)
        }
    }

    private class NameComparator(private val n: String) : Comparator<String> {
        override fun compare(p0: String?, p1: String?): Int {
            return (p1 == n).compareTo(p0 == n)
        }
    }
}
