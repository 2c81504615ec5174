/*
 * Sets up the application process: MultiDex is installed once the base context attaches, and
 * onCreate starts WorkManager with a configuration built from the injected HiltWorkerFactory. Hilt
 * fills workerFactory during super.onCreate().
 */
package org.melmebex.dailybenefit

import android.app.Application
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

// WorkManager is initialized manually so that workers are created by the injected worker factory
@HiltAndroidApp
class DailyBenefitApplication : Hilt_DailyBenefitApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()

        // Must stay after super.onCreate(), because reading workerFactory before injection throws
        // UninitializedPropertyAccessException.
        WorkManager.initialize(this, workManagerConfiguration)
    }
}
