// Stand-in for Firebase's entry object (analytics is not served here; see analytics/Analytics.kt).
package com.google.firebase

object Firebase
