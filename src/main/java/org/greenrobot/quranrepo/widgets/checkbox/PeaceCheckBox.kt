/*
 * Wraps an AppCompat checkbox inside the PeaceCompoundButton container. The constructor reads an
 * optional button drawable from attributes, and that drawable is applied once the inner checkbox
 * is built. The inner checkbox reports checked changes to this view. Clicks on the container call
 * toggle(), and outside click listeners are refused.
 */
package org.greenrobot.quranrepo.widgets.checkbox

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.ext.getDrawable as getDrawableCompat
import com.allarix.muslim.R.style as StyleRes
import com.allarix.muslim.R.styleable as StyleableIds
import org.greenrobot.quranrepo.widgets.compound.PeaceCompoundButton

class PeaceCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PeaceCompoundButton(context, attrs, defStyleAttr) {

    private var hasCustomButton = false
    private var customButtonDrawable: Drawable? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.PeaceCompoundButton,
            defStyleAttr,
            0
        ).apply {
            // Without this attribute, the inner checkbox keeps the button drawable from its theme.
            if (hasValue(StyleableIds.PeaceCompoundButton_peaceComp_buttonCompat)) {
                hasCustomButton = true
                customButtonDrawable = getDrawable(StyleableIds.PeaceCompoundButton_peaceComp_buttonCompat)
            }

            recycle()
        }
    }

    private lateinit var checkBox: ThemedCheckBox

    override fun initClickListener() {
        super.initClickListener()
        // Goes through super because this class's own setOnClickListener override throws.
        super.setOnClickListener {
            toggle()
        }
    }

    override fun initView() {
        // Builds the lateinit checkBox first, since reading it through getCompoundButton before
        // this would throw.
        initCheckBox()
        super.initView()
    }

    override fun getCompoundButton(): CompoundButton {
        return checkBox
    }

    fun setButtonDrawable(drawable: Drawable?) {
        checkBox.buttonDrawable = drawable
    }

    fun setButtonDrawable(resId: Int) {
        setButtonDrawable(context.getDrawableCompat(resId))
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Throws IllegalStateException, so the container's click handler cannot be replaced.
        error("Use setOnCheckedChangedListener instead.")
    }

    // Init specified CompoundButton

    private fun initCheckBox() {
        checkBox = ThemedCheckBox(context).apply {
            setOnCheckedChangeListener(this@PeaceCheckBox)
            // Starts from the base class's initialChecked value.
            isChecked = initialChecked
        }

        if (hasCustomButton) {
            setButtonDrawable(customButtonDrawable)
        }
    }

    // ThemedCheckBox

    class ThemedCheckBox(context: Context) : AppCompatCheckBox(
        ContextThemeWrapper(context, StyleRes.PeaceCheckBox),
        null,
        0
    ) {
        init {
            // Clears the inner checkbox's padding.
            setPaddingRelative(0, 0, 0, 0)
        }
    }
}
