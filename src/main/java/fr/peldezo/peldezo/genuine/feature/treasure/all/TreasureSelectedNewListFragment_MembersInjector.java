/*
 * Dagger members injector for TreasureSelectedNewListFragment: it keeps four providers from
 * construction, and each injectMembers call draws one value from each and writes it straight into
 * a field of the instance.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

/**
 * Fills the base NetWorkFragment's event logger and this fragment's own preferences, event logger
 * and navigator. The two event-logger fields have the same name, so each has its own provider.
 */
public final class TreasureSelectedNewListFragment_MembersInjector implements MembersInjector<TreasureSelectedNewListFragment> {
  /**
   * Feeds the base NetWorkFragment field through that class's own static setter.
   */
  private final Provider<EventLogger> mBaseEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  /**
   * Feeds only the field declared on TreasureSelectedNewListFragment.
   */
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Parameter order matches the field order and the injection order. The two EventLogger providers
   * share a type, so swapping them still compiles but fills the wrong fields.
   */
  public TreasureSelectedNewListFragment_MembersInjector(Provider<EventLogger> mBaseEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider, Provider<EventLogger> mEventLoggerProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mBaseEventLoggerProvider = mBaseEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Equal to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<TreasureSelectedNewListFragment> create(
      Provider<EventLogger> mBaseEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<Navigator> mNavigatorProvider) {
    return new TreasureSelectedNewListFragment_MembersInjector(mBaseEventLoggerProvider, mPreferencesProvider, mEventLoggerProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(TreasureSelectedNewListFragment instance) {
    // Base class field first, then this class's own fields.
    NetWorkFragment_MembersInjector.injectMEventLogger(instance, mBaseEventLoggerProvider.get());
    // Each get() runs once per injectMembers call, so a provider may hand out a new object each
    // time unless its binding is scoped.
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * The setters write the fields directly, so those fields must be visible from this package.
   */
  public static void injectMPreferences(TreasureSelectedNewListFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  /**
   * Sets the subclass field only; the base field of the same name is set through
   * NetWorkFragment_MembersInjector.
   */
  public static void injectMEventLogger(TreasureSelectedNewListFragment instance,
      EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static void injectMNavigator(TreasureSelectedNewListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
