// Stand-in for Firebase (com.google.firebase:firebase-analytics, not served here): the Firebase
// entry object that the `analytics` extension hangs on.
package com.google.firebase

object Firebase
