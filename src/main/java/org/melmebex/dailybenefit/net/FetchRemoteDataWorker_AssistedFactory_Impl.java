/*
 * Adapts FetchRemoteDataWorker_Factory to the assisted-factory contract: create passes the two
 * runtime arguments straight through, and the delegate adds the injected dependencies.
 */
package org.melmebex.dailybenefit.net;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FetchRemoteDataWorker_AssistedFactory_Impl implements FetchRemoteDataWorker_AssistedFactory {
    private final FetchRemoteDataWorker_Factory delegateFactory;

    FetchRemoteDataWorker_AssistedFactory_Impl(FetchRemoteDataWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public FetchRemoteDataWorker create(Context appContext, WorkerParameters params) {
        return delegateFactory.get(appContext, params);
    }

    /**
     * InstanceFactory wraps this one adapter in a Provider that hands back the same object on
     * every get, so all users share it.
     */
    public static Provider<FetchRemoteDataWorker_AssistedFactory> create(FetchRemoteDataWorker_Factory delegateFactory) {
        return InstanceFactory.create(new FetchRemoteDataWorker_AssistedFactory_Impl(delegateFactory));
    }
}
