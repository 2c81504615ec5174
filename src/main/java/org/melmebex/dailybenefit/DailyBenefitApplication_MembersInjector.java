/*
 * Fills the workerFactory field of DailyBenefitApplication with a HiltWorkerFactory taken from a
 * Provider.
 */
package org.melmebex.dailybenefit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyBenefitApplication_MembersInjector implements MembersInjector<DailyBenefitApplication> {
  private final Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider;

  public DailyBenefitApplication_MembersInjector(Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<DailyBenefitApplication> create(
      Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider) {
    return new DailyBenefitApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(DailyBenefitApplication instance) {
    // The Provider is queried on every injectMembers call, so each injection receives whatever
    // instance it yields at that moment.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(DailyBenefitApplication instance,
      androidx.hilt.work.HiltWorkerFactory workerFactory) {
    // Writes the field directly, so the field must be visible from this package.
    instance.workerFactory = workerFactory;
  }
}
