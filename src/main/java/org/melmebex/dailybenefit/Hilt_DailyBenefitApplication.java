/*
 * Base class for the application; it owns the root Hilt component and injects the application's
 * fields when the application starts.
 */
package org.melmebex.dailybenefit;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class Hilt_DailyBenefitApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds SingletonC with an ApplicationContextModule that wraps this application,
   * so bindings can reach the application context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerDailyBenefitApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_DailyBenefitApplication.this)).build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Injection runs before Application.onCreate, so a subclass that calls super.onCreate() first
   * finds workerFactory already set; the unchecked cast assumes this instance is a
   * DailyBenefitApplication.
   */
  @Override
  public void onCreate() {
    ((DailyBenefitApplication_GeneratedInjector) generatedComponent())
        .injectDailyBenefitApplication((DailyBenefitApplication) UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }
}
