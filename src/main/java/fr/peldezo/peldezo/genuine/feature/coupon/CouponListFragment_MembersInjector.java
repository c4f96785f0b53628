/*
 * Dagger members injector for CouponListFragment. It holds one provider for the event logger and
 * one for the navigator, and on each injection it asks both providers for a value and writes them
 * into the fragment's fields. The event logger goes through NetWorkFragment's injector, because
 * that field is declared on the superclass.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector
    implements MembersInjector<CouponListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public CouponListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<Navigator> mNavigatorProvider) {
    return new CouponListFragment_MembersInjector(mEventLoggerProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // The superclass field is filled first, then the navigator; each call asks its provider for a
    // fresh value.
    NetWorkFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(CouponListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
