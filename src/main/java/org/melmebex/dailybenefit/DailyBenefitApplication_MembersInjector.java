package org.melmebex.dailybenefit;

import d.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DailyBenefitApplication.workerFactory. The provider is queried on every injectMembers call,
 * not once at construction.
 */
public final class DailyBenefitApplication_MembersInjector implements MembersInjector<DailyBenefitApplication> {
  private final Provider<b.l.a.WorkerFactory> workerFactoryProvider;

  public DailyBenefitApplication_MembersInjector(Provider<b.l.a.WorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<DailyBenefitApplication> create(
      Provider<b.l.a.WorkerFactory> workerFactoryProvider) {
    return new DailyBenefitApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(DailyBenefitApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Static form for callers that already hold a WorkerFactory. It writes the field directly, so
   * workerFactory must stay visible in this package.
   */
  public static void injectWorkerFactory(DailyBenefitApplication instance,
      b.l.a.WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
