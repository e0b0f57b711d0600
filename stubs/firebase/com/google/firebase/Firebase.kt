// Stand-in for Firebase's entry object (firebase-common, not served here): receiver of the analytics extension.
package com.google.firebase

object Firebase
