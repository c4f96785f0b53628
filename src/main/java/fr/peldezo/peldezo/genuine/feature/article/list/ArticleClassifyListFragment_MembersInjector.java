/*
 * Assigns the fragment's mEventLogger field from a Provider of EventLogger. create wraps the
 * provider in a new injector, and injectMembers takes one EventLogger from the provider on each
 * call. It passes that logger to the static injectMEventLogger, which writes the protected field
 * directly from within the same package.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class ArticleClassifyListFragment_MembersInjector implements MembersInjector<ArticleClassifyListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  public ArticleClassifyListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
  }

  public static MembersInjector<ArticleClassifyListFragment> create(
      Provider<EventLogger> mEventLoggerProvider) {
    return new ArticleClassifyListFragment_MembersInjector(mEventLoggerProvider);
  }

  @Override
  public void injectMembers(ArticleClassifyListFragment instance) {
    injectMEventLogger(instance, mEventLoggerProvider.get());
  }

  public static void injectMEventLogger(ArticleClassifyListFragment instance,
      EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }
}
