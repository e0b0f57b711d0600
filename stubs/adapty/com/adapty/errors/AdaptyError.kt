// Stand-in for Adapty's errors (io.adapty:android-sdk, not served here).
package com.adapty.errors

enum class AdaptyErrorCode { ADAPTY_NOT_INITIALIZED, BAD_REQUEST, BILLING_SERVICE_UNAVAILABLE }

class AdaptyError(val adaptyErrorCode: AdaptyErrorCode, message: String, val originalError: Throwable?) : Exception(message)
