/*
 * Fills the injected fields of a MessageListFragment from four providers. The event logger and
 * shared preferences declared on BaseRecyclerViewFragment are set through that class's injector,
 * and the pagination presenter and navigator are set directly. Each injectMembers call asks every
 * provider for one value, so whether instances are shared depends on how each provider is scoped.
 */
package fr.peldezo.peldezo.genuine.feature.message.comment;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<MessageListPaginationPresenter> mMessageListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public MessageListFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<MessageListPaginationPresenter> mMessageListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mMessageListPaginationPresenterProvider = mMessageListPaginationPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. A caller must pass the
   * providers in exactly this order, since two or more may be built from the same kind of source.
   */
  public static MembersInjector<MessageListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<MessageListPaginationPresenter> mMessageListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new MessageListFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mMessageListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    // Fields declared on the base class are filled first, then the two fields declared on
    // MessageListFragment itself.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMMessageListPaginationPresenter(instance, mMessageListPaginationPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the field directly, which requires the fragment's injected fields to be visible inside
   * this package rather than private.
   */
  public static void injectMMessageListPaginationPresenter(MessageListFragment instance,
      MessageListPaginationPresenter mMessageListPaginationPresenter) {
    instance.mMessageListPaginationPresenter = mMessageListPaginationPresenter;
  }

  public static void injectMNavigator(MessageListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
