// Stand-in for Firebase's older ktx entry object (see com.google.firebase.Firebase).
package com.google.firebase.ktx

object Firebase
