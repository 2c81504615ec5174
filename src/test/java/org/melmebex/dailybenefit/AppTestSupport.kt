package org.melmebex.dailybenefit

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.melmebex.dailybenefit.model.PostDataModel
import org.melmebex.dailybenefit.model.room.DailyBenefitDatabase
import org.melmebex.dailybenefit.model.room.PostDataModelRoom
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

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

    const val FETCH_ONE_TIME = "TAG_REMOTE_WORK_REQUEST_ONE_TIME"

    /** Waits until a run of the app's one-time fetch that is not among [before] has finished. */
    fun waitForFetch(before: Set<UUID> = emptySet()): WorkInfo {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        var infos: List<WorkInfo> = emptyList()
        waitFor {
            infos = workManager.getWorkInfosForUniqueWork(FETCH_ONE_TIME).get()
            infos.any { it.id !in before } && infos.all { it.state.isFinished }
        }
        return infos.single()
    }

    /**
     * Lets pending fetches end (with KEEP, the trigger would join one of them), then runs
     * [trigger], which is to ask the app for a fetch, and waits for that fetch.
     */
    fun fetch(trigger: () -> Unit): WorkInfo {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        var before: Set<UUID> = emptySet()
        waitFor {
            val infos = workManager.getWorkInfosForUniqueWork(FETCH_ONE_TIME).get()
            before = infos.map { it.id }.toSet()
            infos.all { it.state.isFinished }
        }
        trigger()
        return waitForFetch(before)
    }

    /** Room refuses the main thread, where Robolectric runs a test. */
    fun <T> inBackground(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable { block() }).get()
        } finally {
            executor.shutdown()
        }
    }

    /** The app's own data model over the app's database. */
    fun postDataModel(): PostDataModel =
        PostDataModelRoom(DailyBenefitDatabase.getInstance(RuntimeEnvironment.getApplication()).postDao())

    /** Tells every network callback the app registered that the network came up or went away. */
    fun setNetwork(available: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        for (callback in shadowOf(manager).networkCallbacks) {
            if (available) {
                callback.onAvailable(network)
                callback.onCapabilitiesChanged(network, capabilities)
            } else {
                callback.onLost(network)
            }
        }
    }
}
