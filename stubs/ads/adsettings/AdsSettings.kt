// Stand-in for the ad SDK's settings: the app's own defaults.
package adsettings

object AdsSettings {
    val defaults: Map<*, *> get() = ads.config.AdsConfig.instance.defaults
}
