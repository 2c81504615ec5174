/*
 * Declares the one call that fills a DailyBenefitApplication's injected fields.
 */
package org.melmebex.dailybenefit;

public interface DailyBenefitApplication_GeneratedInjector {
  void injectDailyBenefitApplication(DailyBenefitApplication dailyBenefitApplication);
}
