package org.melmebex.dailybenefit.net;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FetchRemoteDataWorker_HiltModule {
  /**
   * The factory already extends WorkerAssistedFactory, so this only widens its declared type.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(FetchRemoteDataWorker_AssistedFactory factory);
}
