// Stand-in for Adapty's result, log level and time helpers (io.adapty:android-sdk, not served here).
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

enum class AdaptyLogLevel { NONE, ERROR, WARN, INFO, VERBOSE }

class TimeInterval(val millis: Long)

val Int.seconds: TimeInterval get() = TimeInterval(this * 1000L)
