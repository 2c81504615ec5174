package org.melmebex.dailybenefit.net;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import b.l.a.c_2;

/**
 * Context and parameters come from each call; the implementation supplies every other dependency.
 */
public interface FetchRemoteDataWorker_AssistedFactory extends c_2 {
    @Override
    ListenableWorker create(Context appContext, WorkerParameters params);
}
