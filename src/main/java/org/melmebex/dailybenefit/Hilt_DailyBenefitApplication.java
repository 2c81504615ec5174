package org.melmebex.dailybenefit;

import android.app.Application;

import d.b.b.c.d.ApplicationContextModule;
import d.b.c.ComponentManagerHolder;
import d.b.c.UnsafeCasts;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.GeneratedComponentManager;

public abstract class Hilt_DailyBenefitApplication extends Application implements ComponentManagerHolder {
  /**
   * The supplier builds SingletonC with this Application as the application context, so the root
   * component is tied to this instance.
   */
  private final GeneratedComponentManager componentManager =
      new GeneratedComponentManager(new ComponentSupplier() {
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
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    ((DailyBenefitApplication_GeneratedInjector) generatedComponent())
        .injectDailyBenefitApplication((DailyBenefitApplication) UnsafeCasts.unsafeCast(this));
    // Injection runs before super.onCreate(), so a subclass onCreate that calls super first
    // already sees workerFactory set.
    super.onCreate();
  }
}
