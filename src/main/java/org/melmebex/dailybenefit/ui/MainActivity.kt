package org.melmebex.dailybenefit.ui

import android.os.Bundle

import androidx.navigation.e0.b_2
import androidx.navigation.e0.e_2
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

    private lateinit var appBarConfiguration: b_2

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate, which is where the activity's window
        // and views start being built.
        setTheme(R.style.DailyBenefitTheme)
        super.onCreate(savedInstanceState)
        FirebaseApp.m(this)
        // Injected fields are usable only from this point on, because Hilt injects them during
        // super.onCreate.
        remoteDataUtils.scheduleFetchRemoteData()
        notificationUtils.initialiseNotifications(this)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.s(true)
        val navController =
            (supportFragmentManager.h0(R.id.nav_host_fragment) as NavHostFragment).d()
        appBarConfiguration = b_2.b_3(navController.j())
            .c(null)
            .b { false }
            .a()
        e_2.a(binding.toolbar, navController, appBarConfiguration)
        // The content view is set last, after the toolbar and navigation wiring on the inflated
        // binding are done.
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = androidx.navigation.b_2.a(this, R.id.nav_host_fragment)
        // If the first call returns false, default up handling runs.
        return  navController.u() || super.onSupportNavigateUp()
    }

}
