package org.melmebex.dailybenefit.util

import androidx.work.i
import androidx.work.q
import androidx.work.s
import androidx.work.y
import java.util.concurrent.TimeUnit
import org.melmebex.dailybenefit.net.FetchRemoteDataWorker

/**
 * Remote data retrieval functionality
 */
class RemoteDataUtils(
    private val workManager: y
) {

    fun fetchRemoteDataOneTime() {
        val fetchRemoteDataRequest: q = q.a(FetchRemoteDataWorker::class.java)
            .b()
        workManager.a(TAG_REMOTE_WORK_REQUEST_ONE_TIME, i.KEEP, fetchRemoteDataRequest).a()
    }

    fun scheduleFetchRemoteData() {
        // Fetch data immediately as a one-time request
        fetchRemoteDataOneTime()

        // Cancel the existing periodic data fetching work request before enqueueing a new one
        workManager.c(TAG_REMOTE_WORK_REQUEST_PERIODIC)

        val fetchRemoteDataRequest: s =
            s.a(FetchRemoteDataWorker::class.java, FETCH_DATA_INTERVAL_MINUTES, TimeUnit.MINUTES)
                .a(TAG_REMOTE_WORK_REQUEST_PERIODIC)
                .b()
        workManager.d(fetchRemoteDataRequest)
    }

    companion object {
        private const val TAG_REMOTE_WORK_REQUEST_ONE_TIME = "TAG_REMOTE_WORK_REQUEST_ONE_TIME"
        /**
         * Both tags the periodic request and cancels it, so each scheduling call leaves only one
         * periodic request queued.
         */
        private const val TAG_REMOTE_WORK_REQUEST_PERIODIC = "TAG_REMOTE_WORK_REQUEST_PERIODIC"

        /**
         * One fetch per hour; the immediate one-time fetch covers the wait before the first
         * periodic run.
         */
        private const val FETCH_DATA_INTERVAL_MINUTES = 60L
    }
}
