package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import extensions.navigate as navigateFrom

/** Navigates [controller] to [destination] only while [from] is its current destination. */
fun navigate(controller: NavController, from: Int, destination: Int, args: Bundle? = null, options: NavOptions? = null) =
    controller.navigateFrom(from, destination, args, options)
