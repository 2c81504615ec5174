package org.melmebex.dailybenefit.net;

import androidx.work.ListenableWorker;

import b.l.a.c_2;

public interface FetchRemoteDataWorker_HiltModule {
  /**
   * The factory already extends c_2, so this only widens its declared type.
   */
  c_2<? extends ListenableWorker> bind(FetchRemoteDataWorker_AssistedFactory factory);
}
