/*
 * Hosts the app's navigation graph and toolbar in a single activity. On creation it applies the
 * theme, initialises the Firebase app, schedules the remote data fetch and sets up notifications
 * through the injected helpers, then builds the toolbar and connects it to the NavHostFragment's
 * controller. Up presses go to that controller first, and the activity's default handling is used
 * only when the controller cannot move up.
 */
package org.melmebex.dailybenefit.ui

import android.os.Bundle

import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.fragment.NavHostFragment

import com.google.firebase.FirebaseApp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.databinding.ActivityMainBinding
import org.melmebex.dailybenefit.util.NotificationUtils
import org.melmebex.dailybenefit.util.RemoteDataUtils

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var remoteDataUtils: RemoteDataUtils

    @Inject
    lateinit var notificationUtils: NotificationUtils

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views created afterwards are styled
        // by it.
        setTheme(R.style.DailyBenefitTheme)
        super.onCreate(savedInstanceState)
        // Firebase is initialised before the helpers run, so any Firebase work they start has an
        // app to use.
        FirebaseApp.initializeApp(this)
        remoteDataUtils.scheduleFetchRemoteData()
        notificationUtils.initialiseNotifications(this)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The graph's start destination is treated as top level, so the toolbar shows no up arrow
        // there; passing a null openable layout means there is no drawer to open.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // navigateUp returns false at a top-level destination; only in that case does the
        // activity's own up handling run.
        return  navController.navigateUp() || super.onSupportNavigateUp()
    }

}
