/*
 * Fills a MessageListFragment's two injected fields from Dagger providers. create and the
 * constructor store one provider for the presenter and one for the Navigator. injectMembers calls
 * get on each provider and writes the results into the fragment. The two static methods do the
 * same for one field each. Whether get returns a shared or a new object depends on the provider.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessageListPaginationPresenter> mMessageListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public MessageListFragment_MembersInjector(
      Provider<MessageListPaginationPresenter> mMessageListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    // These null checks run only when Java assertions are enabled. Without them a null provider is
    // stored and fails at the first get in injectMembers.
    assert mMessageListPaginationPresenterProvider != null;
    this.mMessageListPaginationPresenterProvider = mMessageListPaginationPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<MessageListPaginationPresenter> mMessageListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new MessageListFragment_MembersInjector(
        mMessageListPaginationPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written on every call, so injecting again replaces the earlier presenter and
    // Navigator with fresh results from the providers.
    instance.mMessageListPaginationPresenter = mMessageListPaginationPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static void injectMMessageListPaginationPresenter(
      MessageListFragment instance,
      Provider<MessageListPaginationPresenter> mMessageListPaginationPresenterProvider) {
    instance.mMessageListPaginationPresenter = mMessageListPaginationPresenterProvider.get();
  }

  public static void injectMNavigator(
      MessageListFragment instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
