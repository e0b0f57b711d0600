package org.greenrobot.quranrepo.widgets.compound

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A row of a compound button (given by the subclass) and a title with an optional subtitle. A tap
 * toggles it; the before-change listener may refuse the change, the checked listener hears it.
 * The row is built on first use, after the subclass has set itself up.
 */
abstract class PeaceCompoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener, Checkable {

    fun interface BeforeCheckChangeListener {
        fun onBeforeCheckChange(button: PeaceCompoundButton, isChecked: Boolean): Boolean
    }

    fun interface OnCheckedChangedListener {
        fun onCheckedChanged(button: PeaceCompoundButton, isChecked: Boolean)
    }

    protected val initialChecked: Boolean
    private val titleView = AppCompatTextView(context)
    private val subtitleView = AppCompatTextView(context)
    private var built = false
    private var beforeListener: BeforeCheckChangeListener? = null
    private var checkedListener: OnCheckedChangedListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.checked, android.R.attr.text))
        initialChecked = a.getBoolean(0, false)
        titleView.text = a.getText(1)
        a.recycle()
        subtitleView.visibility = GONE
    }

    abstract fun getCompoundButton(): CompoundButton

    protected open fun initView() {
        getCompoundButton().apply {
            isClickable = false
            isFocusable = false
        }
        addView(getCompoundButton())
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    protected open fun initClickListener() {
        isClickable = true
        isFocusable = true
    }

    private fun button(): CompoundButton {
        if (!built) {
            built = true
            initView()
            initClickListener()
        }
        return getCompoundButton()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        button()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        button()
    }

    fun setTexts(title: CharSequence?, subtitle: CharSequence?) {
        titleView.text = title
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setBeforeCheckChangeListener(listener: BeforeCheckChangeListener?) {
        beforeListener = listener
    }

    fun setOnCheckedChangedListener(listener: OnCheckedChangedListener?) {
        checkedListener = listener
    }

    /** Sets the state as the code says; the before-change listener is not asked. */
    override fun setChecked(checked: Boolean) {
        button().isChecked = checked
    }

    override fun isChecked(): Boolean = button().isChecked

    /** The user's change: it happens only when the before-change listener lets it. */
    override fun toggle() {
        val checked = !isChecked
        if (beforeListener?.onBeforeCheckChange(this, checked) == false) return
        button().isChecked = checked
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        checkedListener?.onCheckedChanged(this, isChecked)
    }
}
