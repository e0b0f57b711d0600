package com.allarix.muslim.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.allarix.muslim.R

/**
 * Test host: a NavHostFragment over the app's daily_graph, started at the destination a test
 * names (the graph's own start is the home screen).
 */
class DailyTestHost : AppCompatActivity() {
    lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
    }

    fun start(destination: Int, args: Bundle? = null) {
        val controller = host.navController
        val graph = controller.navInflater.inflate(R.xml.daily_graph)
        graph.setStartDestination(destination)
        controller.setGraph(graph, args)
        supportFragmentManager.executePendingTransactions()
        host.childFragmentManager.executePendingTransactions()
    }

    val current get() = host.childFragmentManager.primaryNavigationFragment
}
