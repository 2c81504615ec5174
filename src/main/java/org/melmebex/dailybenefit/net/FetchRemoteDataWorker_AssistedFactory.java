/*
 * Worker factory contract taking the runtime Context and WorkerParameters;
 * FetchRemoteDataWorker_AssistedFactory_Impl returns the concrete worker.
 */
package org.melmebex.dailybenefit.net;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FetchRemoteDataWorker_AssistedFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context appContext, WorkerParameters params);
}
