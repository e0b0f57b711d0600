// Stand-in for the ad SDK's native-ad style: the builder takes the colours and options the
// screens set and keeps them; no ad is drawn with them in this build.
package ads

import android.content.Context

class AdsConfig private constructor(val options: Map<String, Any?>) {
    class Builder(val context: Context) {
        private val options = LinkedHashMap<String, Any?>()
        private fun set(key: String, value: Any? = true) = apply { options[key] = value }

        fun setPrimaryColor(color: Int) = set("primaryColor", color)
        fun setBackgroundColor(color: Int) = set("backgroundColor", color)
        fun setBackgroundRes(color: Int) = set("backgroundColor", color)
        fun setNativeBackground(color: Int) = set("backgroundColor", color)
        fun setTextColor(color: Int) = set("textColor", color)
        fun setTextColorRes(color: Int) = set("textColor", color)
        fun setColor(color: Int) = set("color", color)
        fun setButtonColor(color: Int) = set("buttonColor", color)
        fun setBarColor(color: Int) = set("barColor", color)
        fun setLeaveButtonBackground(res: Int) = set("leaveButtonBackground", res)
        fun setIconRes(res: Int) = set("icon", res)
        fun setDefaultMediaResId(res: Int) = set("defaultMedia", res)
        fun setCornerRadius(radius: Float) = set("cornerRadius", radius)
        fun setMaxLines(lines: Int) = set("maxLines", lines)
        fun setCentered() = set("centered")
        fun setShadowEnabled() = set("shadow")
        fun setAnimated() = set("animated")
        fun setDefaults() = this
        fun build() = AdsConfig(options.toMap())
    }
}
