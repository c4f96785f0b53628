/*
 * Fills the injectable fields of an ArticleListNewFragment from four providers held since
 * construction. injectMembers calls get() on each provider once per call, so every injection
 * receives whatever instance that provider hands out at that moment. Inherited NetWorkFragment
 * state is set first through that class's own injector, then the fragment's preferences, navigator
 * and event logger.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ArticleListNewFragment_MembersInjector implements MembersInjector<ArticleListNewFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * A second EventLogger provider, kept apart from mEventLoggerProvider so the inherited field and
   * the fragment's own field are supplied independently.
   */
  private final Provider<EventLogger> mFragmentEventLoggerProvider;

  public ArticleListNewFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider, Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mFragmentEventLoggerProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mFragmentEventLoggerProvider = mFragmentEventLoggerProvider;
  }

  public static MembersInjector<ArticleListNewFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider, Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mFragmentEventLoggerProvider) {
    return new ArticleListNewFragment_MembersInjector(mEventLoggerProvider, mPreferencesProvider, mNavigatorProvider, mFragmentEventLoggerProvider);
  }

  @Override
  public void injectMembers(ArticleListNewFragment instance) {
    // The superclass field is assigned before the subclass fields, and the fragment's own logger
    // comes last from mFragmentEventLoggerProvider.
    NetWorkFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMEventLogger(instance, mFragmentEventLoggerProvider.get());
  }

  /**
   * Static setters let other generated code assign a single field without building a whole
   * injector.
   */
  public static void injectMPreferences(ArticleListNewFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMNavigator(ArticleListNewFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMEventLogger(ArticleListNewFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
