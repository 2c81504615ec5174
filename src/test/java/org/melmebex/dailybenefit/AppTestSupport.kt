package org.melmebex.dailybenefit

import android.net.ConnectivityManager
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.melmebex.dailybenefit.model.room.DailyBenefitDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * Robolectric keeps classes loaded from one test to the next, so what the app holds once per
 * process (WorkManager, the Room database, the settings DataStore) is let go after each test.
 */
object AppTestSupport {

    fun resetProcessState() {
        setField(WorkManagerImpl::class.java, null, "sDelegatedInstance", null)
        setField(WorkManagerImpl::class.java, null, "sDefaultInstance", null)
        setField(DailyBenefitDatabase::class.java, null, "INSTANCE", null)
        val holder = Class.forName("org.melmebex.dailybenefit.settings.datastore.SettingsDataStoreKt")
        val delegate = holder.getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        setField(delegate.javaClass, delegate, "INSTANCE", null)
    }

    private fun setField(type: Class<*>, target: Any?, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(10)
        }
    }

    fun waitForWork(tagOrName: String, unique: Boolean = true): List<WorkInfo> {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        var infos: List<WorkInfo> = emptyList()
        waitFor {
            infos = if (unique) workManager.getWorkInfosForUniqueWork(tagOrName).get()
            else workManager.getWorkInfosByTag(tagOrName).get()
            infos.isNotEmpty() && infos.all { it.state.isFinished }
        }
        return infos
    }

    /** Tells every network callback the app registered that the network came up or went away. */
    fun setNetwork(available: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(1)
        for (callback in shadowOf(manager).networkCallbacks) {
            if (available) callback.onAvailable(network) else callback.onLost(network)
        }
    }
}
