/*
 * Lets the user choose the app language from a scrollable radio list and applies it only on
 * confirmation. setupViews reads the stored language and builds one radio button per locale code.
 * Checking a button only toggles the header's check icon, which stays disabled while the current
 * language is selected. Tapping the icon reaches applySelectedLanguage through HeaderCallback,
 * which stores the new tag, updates the resources' locale, recreates every tracked activity and
 * pops this screen.
 */
package app.settings.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import app.binding2.RadioGroupBinding
import app.prefs.ResourcePrefs
import app.res.ActivityStack
import app.res.ArrayIds
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.StringResources
import com.allarix.muslim.R
import app.ui.ext.dpToPx
import app.ui.ext.getStringArray
import util.DeviceUtils
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.greenrobot.quranrepo.views.BoldHeader
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton
import java.util.Locale

class LanguageFragment : BaseSettingsFragment() {

    /**
     * Assigned in setupViews. applySelectedLanguage must not run before that, or this lateinit
     * access throws.
     */
    private lateinit var binding: RadioGroupBinding

    private val layoutRes: Int = LayoutIds.frag_settings_lang

    /**
     * Compared against each radio button's tag, which holds the raw code from the locale values
     * array.
     */
    private var currentLanguage: String? = null

    override fun getTitle(ctx: Context): String {
        return ctx.getString(StringResources.strTitleAppLanguage)
    }

    override fun getLayoutId() = layoutRes


    override fun isScrollable() = true

    override fun setupViews(ctx: Context, view: View, savedInstanceState: Bundle?) {
        binding = RadioGroupBinding.bind(view)
        val currentLang = ResourcePrefs.getAppLanguage(ctx)
        this.currentLanguage = currentLang
        populateLanguages(binding)
    }

    override fun setupHeader(activity: ActivitySettings, header: BoldHeader) {
        super.setupHeader(activity, header)
        header.setCallback(HeaderCallback(activity, this))
        header.setShowRightIcon(true)
        // The icon starts disabled because the initially checked button is the current language.
        // onLanguageChecked enables it once a different one is picked.
        header.setRightIconDisabled(true)
        header.setRightIcon(DrawableRes.dr_icon_check, activity.getString(StringResources.strLabelDone))
        header.setShowSearchIcon(false)
    }

    private fun populateLanguages(binding: RadioGroupBinding) {
        val ctx = binding.root.context
        // Codes and display names are parallel arrays matched by index. The names array must be at
        // least as long as the values array, or elementsBetween[index] throws.
        val languages = ctx.getStringArray(ArrayIds.availableLocalesValues).apply {
            val elementsBetween = ctx.getStringArray(ArrayIds.availableLocalesNames)
            val textGravity = if (DeviceUtils.isTablet(ctx)) { 4} else 3
            // Stays -1 when no code equals the stored language, in which case no button is checked
            // initially.
            var checkId = -1
            forEachIndexed { index, code ->
                val radioButton = PeaceRadioButton(ctx).apply {
                    this.tag = code
                    setCompoundDirection(0)
                    setBackgroundResource(DrawableRes.dr_bg_hover)
                    setSpaceBetween(ctx.dpToPx(20f))
                    setTextAppearance(R.style.TextAppearanceCommonTitle)
                    setForceTextGravity(textGravity)
                    val hPadding = ctx.dpToPx(20f)
                    val vPadding = ctx.dpToPx(12f)
                    setPaddingRelative(hPadding, vPadding, hPadding, vPadding)
                    setTexts(elementsBetween[index], null)
                }
                binding.radioGroup.addView(radioButton)
                if (code == currentLanguage){
                    checkId = radioButton.id
                }
            }
            if (checkId != -1){
                binding.radioGroup.check(checkId)
            }
            // The listener is registered only after the initial check, so that check cannot reach
            // onLanguageChecked.
            binding.radioGroup.setOnCheckChangedListener { radioButton, id ->
                onLanguageChecked(radioButton as PeaceRadioButton, id) }
        }
    }

    private fun applySelectedLanguage() {
        val radioGroup = binding.radioGroup
        // Returns without doing anything when no button is checked.
        val checkedRadioButton = radioGroup.findViewById<View>(
            binding.radioGroup.checkedRadioId) ?: return
        val newLanguage = checkedRadioButton.tag as String?
        if (newLanguage != null && newLanguage != currentLanguage){
            changeLanguage(binding.radioGroup.context, newLanguage)
        }
    }

    private fun changeLanguage(context: Context, languageCode: String) {
        // Stores the language-tag form of the code. For example, "pt" is stored as
        // Locale("pt").toLanguageTag(), which is "pt".
        ResourcePrefs.setAppLanguage(context, Locale(languageCode).toLanguageTag())

        val config: Configuration = resources.configuration
        val locale = Locale(languageCode)
        config.setLocale(locale)

        // Pushes the new locale into this fragment's Resources right away, before the activities
        // are recreated.
        resources.updateConfiguration(config, resources.displayMetrics)

        recreateActivities()
    }

    private fun recreateActivities() {
        // Every activity tracked by ActivityStack is recreated so each one rebuilds its views with
        // the new configuration.
        for (activity in ActivityStack.instance.getActivities()) {
            activity.recreate()
        }
        // Leaves the language screen, returning to the previous back-stack entry.
        parentFragmentManager.popBackStack()
    }

    private fun onLanguageChecked(radioButton: PeaceRadioButton, id: Int) {
        getSettingsActivity()?.findHeader()?.apply {
            // Re-evaluated on each check: the icon is disabled exactly when the chosen tag equals
            // the current language.
            this.setRightIconDisabled(radioButton.tag == currentLanguage)
        }
    }

    /**
     * Forwards header events: Done triggers the language switch, and Back is routed through the
     * activity.
     */
    class HeaderCallback(
        private val settings: ActivitySettings,
        private val fragment: LanguageFragment
    ): BoldHeader.HeaderListener {
        override fun onHeaderDone() {
            fragment.applySelectedLanguage()
        }

        override fun onHeaderBackClicked() {
            // Going through the dispatcher lets any registered back callbacks run before default
            // back handling.
            settings.onBackPressedDispatcher.onBackPressed()
        }
    }
}
