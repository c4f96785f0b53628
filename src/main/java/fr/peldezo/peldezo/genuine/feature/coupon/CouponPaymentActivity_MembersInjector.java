/*
 * Dagger members injector for CouponPaymentActivity. It writes a value from its single
 * event-logger provider into the activity's field on each injection, through the static
 * injectMEventLogger.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class CouponPaymentActivity_MembersInjector
    implements MembersInjector<CouponPaymentActivity> {
  private final Provider<EventLogger> mEventLoggerProvider;

  public CouponPaymentActivity_MembersInjector(Provider<EventLogger> mEventLoggerProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<CouponPaymentActivity> create(
      Provider<EventLogger> mEventLoggerProvider) {
    return new CouponPaymentActivity_MembersInjector(mEventLoggerProvider);
  }

  @Override
  public void injectMembers(CouponPaymentActivity instance) {
    // A new value is taken from the provider on every injection.
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMEventLogger(CouponPaymentActivity instance,
      EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
