/*
 * Dagger members injector for TopicListFragment. It first fills the inherited
 * BaseRecyclerViewFragment fields through that class's injector, then the fragment's own
 * presenter, preferences and navigator. The event logger and shared preferences go to base-class
 * fields. The separate preferences provider fills the subclass's own mPreferences, so both
 * preference fields are set independently even though they have the same type.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TopicListFragment_MembersInjector implements MembersInjector<TopicListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<TopicListPaginationPresenter> mTopicListPaginationPresenterProvider;

  /**
   * A second ISharedPreferences provider, used only for the subclass's mPreferences field, not the
   * base-class one.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * The parameter order has to match create() and every call site that builds this injector,
   * because two parameters share the same Provider type and would be silently swapped.
   */
  public TopicListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<TopicListPaginationPresenter> mTopicListPaginationPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mTopicListPaginationPresenterProvider = mTopicListPaginationPresenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<TopicListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<TopicListPaginationPresenter> mTopicListPaginationPresenterProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new TopicListFragment_MembersInjector(
        mEventLoggerProvider,
        mSharedPreferencesProvider,
        mTopicListPaginationPresenterProvider,
        mPreferencesProvider,
        mNavigatorProvider);
  }

  @Override
  public void injectMembers(TopicListFragment instance) {
    // Base-class fields are injected before the subclass's own fields.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // Each call takes a fresh get() from its provider; sharing across fragments depends on the
    // presenter binding's scope.
    injectMTopicListPaginationPresenter(instance, mTopicListPaginationPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMTopicListPaginationPresenter(TopicListFragment instance,
      TopicListPaginationPresenter mTopicListPaginationPresenter) {
    instance.mTopicListPaginationPresenter = mTopicListPaginationPresenter;
  }

  public static void injectMPreferences(TopicListFragment instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  /**
   * TopicListFragment.showPhotoSelectorPopwindow later replaces the navigator assigned here with a
   * newly constructed one.
   */
  public static void injectMNavigator(TopicListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
