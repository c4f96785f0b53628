/*
 * Builds MessageListPaginationPresenter instances for Dagger. The constructor receives the two use
 * cases from their providers. The members injector then fills the new object's injected fields
 * before get returns it, so callers only receive a fully injected presenter. Each call to get
 * builds a new instance.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import com.peldezo.domain.usecase.message.MessageListUseCase;
import com.peldezo.domain.usecase.message.PostReadMessageUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPaginationPresenter_Factory implements Factory<MessageListPaginationPresenter> {
  private final MembersInjector<MessageListPaginationPresenter>
      messageListPaginationPresenterMembersInjector;

  private final Provider<MessageListUseCase> useCaseProvider;

  private final Provider<PostReadMessageUseCase> postReadMessageUseCaseProvider;

  public MessageListPaginationPresenter_Factory(
      MembersInjector<MessageListPaginationPresenter> messageListPaginationPresenterMembersInjector,
      Provider<MessageListUseCase> useCaseProvider,
      Provider<PostReadMessageUseCase> postReadMessageUseCaseProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null dependency
    // surfaces at the first get.
    assert messageListPaginationPresenterMembersInjector != null;
    this.messageListPaginationPresenterMembersInjector =
        messageListPaginationPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert postReadMessageUseCaseProvider != null;
    this.postReadMessageUseCaseProvider = postReadMessageUseCaseProvider;
  }

  @Override
  public MessageListPaginationPresenter get() {
    MessageListPaginationPresenter instance = new MessageListPaginationPresenter(useCaseProvider.get(), postReadMessageUseCaseProvider.get());
    // Members injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    messageListPaginationPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageListPaginationPresenter> create(
      MembersInjector<MessageListPaginationPresenter> messageListPaginationPresenterMembersInjector,
      Provider<MessageListUseCase> useCaseProvider,
      Provider<PostReadMessageUseCase> postReadMessageUseCaseProvider) {
    return new MessageListPaginationPresenter_Factory(
        messageListPaginationPresenterMembersInjector, useCaseProvider, postReadMessageUseCaseProvider);
  }
}
