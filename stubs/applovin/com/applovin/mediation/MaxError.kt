// Stand-in for the AppLovin MAX SDK's ad error (com.applovin.mediation.MaxError; the SDK is not
// served): only the members ads.AdErrorFormatter reads.
package com.applovin.mediation

interface MaxError {
    val code: Int
    val message: String?
    val mediatedNetworkErrorMessage: String?
}
