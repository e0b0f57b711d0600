package com.allarix.muslim.ui.qibla

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.allarix.muslim.R
import com.allarix.muslim.ui.qibla.list.CompassListFragment

/**
 * Hosts the qibla finder: its menu (qiblaFinderFragment), the compass screen (arFragment) and the
 * compass designs (compassListFragment).
 */
class QiblaFinderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qibla_finder_activity)
        val navController = (supportFragmentManager.findFragmentById(R.id.qiblaNavHost) as NavHostFragment).navController
        navController.graph = navController.createGraph(startDestination = R.id.qiblaFinderFragment) {
            fragment<QiblaFinderFragment>(R.id.qiblaFinderFragment) {
                action(R.id.action_qiblaFinderFragment_to_arFragment) { destinationId = R.id.arFragment }
                action(R.id.action_qiblaFinderFragment_to_compassListFragment) { destinationId = R.id.compassListFragment }
            }
            fragment<QiblaCompassFragment>(R.id.arFragment)
            fragment<CompassListFragment>(R.id.compassListFragment)
        }
    }

    /**
     * Runs the action, through the listener when one is set (it decides when the action runs,
     * e.g. after an ad).
     */
    fun confirmAction(action: () -> Unit) {
        val current = listener
        if (current == null) action() else current.onConfirm(this, action)
    }

    fun interface ConfirmListener {
        fun onConfirm(activity: QiblaFinderActivity, action: () -> Unit)
    }

    companion object {
        private var listener: ConfirmListener? = null

        @JvmStatic
        fun setListener(listener: ConfirmListener?) {
            this.listener = listener
        }
    }
}
