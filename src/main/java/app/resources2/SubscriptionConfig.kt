package app.resources2

/** The subscription module's remote-config keys and the values they have with no remote config. */
object SubscriptionConfig {
    fun defaults(): Map<String, Any?> = mapOf(
        "adapty_placement_id" to "main_paywall",
        "subscription_enabled" to true,
        "subs_splash_paywall_enabled" to true,
        "subs_splash_paywall_frequency" to 1L,
        "subs_onboarding_paywall_enabled" to true,
        "subs_paywall_loading_timeout" to 20_000L,
        "paywall_inters" to "paywall_inters",
    )
}
