/*
 * Schedules background fetches of remote data through WorkManager, running FetchRemoteDataWorker
 * either once or hourly. scheduleFetchRemoteData starts an immediate one-time run, then replaces
 * any earlier periodic request with a new one.
 */
package org.melmebex.dailybenefit.util

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import org.melmebex.dailybenefit.net.FetchRemoteDataWorker

/**
 * Remote data retrieval functionality
 */
class RemoteDataUtils(
    private val workManager: WorkManager
) {

    fun fetchRemoteDataOneTime() {
        val fetchRemoteDataRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(FetchRemoteDataWorker::class.java)
            .build()
        // KEEP ignores this call while work under the same unique name is still pending or
        // running.
        workManager.beginUniqueWork(TAG_REMOTE_WORK_REQUEST_ONE_TIME, ExistingWorkPolicy.KEEP, fetchRemoteDataRequest).enqueue()
    }

    fun scheduleFetchRemoteData() {
        // Fetch data immediately as a one-time request
        fetchRemoteDataOneTime()

        // Cancel the existing periodic data fetching work request before enqueueing a new one
        workManager.cancelAllWorkByTag(TAG_REMOTE_WORK_REQUEST_PERIODIC)

        // Cancelling by tag first keeps repeated calls from stacking up several periodic requests,
        // so only the newest tagged one stays active.
        val fetchRemoteDataRequest: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(FetchRemoteDataWorker::class.java, FETCH_DATA_INTERVAL_MINUTES, TimeUnit.MINUTES)
                .addTag(TAG_REMOTE_WORK_REQUEST_PERIODIC)
                .build()
        workManager.enqueue(fetchRemoteDataRequest)
    }

    companion object {
        private const val TAG_REMOTE_WORK_REQUEST_ONE_TIME = "TAG_REMOTE_WORK_REQUEST_ONE_TIME"
        private const val TAG_REMOTE_WORK_REQUEST_PERIODIC = "TAG_REMOTE_WORK_REQUEST_PERIODIC"

        private const val FETCH_DATA_INTERVAL_MINUTES = 60L
    }
}
