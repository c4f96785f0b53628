/*
 * Sets an ArticleTabFragment's inherited fields, the activity, navigator and event logger, through
 * BaseFragment_MembersInjector's static setters. Each injectMembers call takes one value from each
 * provider via get(); whether that is a new or shared object depends on the provider's binding. A
 * null instance is rejected with a NullPointerException before any field is written.
 */
package fr.peldezo.peldezo.genuine.feature.article;

import android.app.Activity;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.util.Objects;

import javax.inject.Provider;

public final class ArticleTabFragment_MembersInjector implements MembersInjector<ArticleTabFragment> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  public ArticleTabFragment_MembersInjector(Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {  
    this.mActivityProvider = mActivityProvider;  
    this.mNavigatorProvider = mNavigatorProvider;  
    this.mEventLoggerProvider = mEventLoggerProvider;  
  }

  public static MembersInjector<ArticleTabFragment> create(
      Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider) {
    return new ArticleTabFragment_MembersInjector(mActivityProvider,
        mNavigatorProvider, mEventLoggerProvider);
  }

  @Override
  public void injectMembers(ArticleTabFragment instance) {  
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The activity set here is the mActivity that onActivityCreated later hands to the pager
    // adapter and the tab view inflation.
    BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
  }
}
