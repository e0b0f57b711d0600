// Stand-in for Firebase Analytics' older ktx accessor (see com.google.firebase.analytics).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics as current
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics get() = com.google.firebase.Firebase.current
