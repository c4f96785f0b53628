/*
 * Builds MessageListPaginationPresenter instances from providers of the message list use case and
 * the batch read use case.
 */
package fr.peldezo.peldezo.genuine.feature.message.comment;

import com.peldezo.domain.usecase.message.MessageListUseCase;
import com.peldezo.domain.usecase.message.PostBatchReadMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPaginationPresenter_Factory implements Factory<MessageListPaginationPresenter> {
  private final Provider<MessageListUseCase> useCaseProvider;

  private final Provider<PostBatchReadMessageUseCase> postReadMessageUseCaseProvider;

  public MessageListPaginationPresenter_Factory(Provider<MessageListUseCase> useCaseProvider,
      Provider<PostBatchReadMessageUseCase> postReadMessageUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.postReadMessageUseCaseProvider = postReadMessageUseCaseProvider;
  }

  @Override
  public MessageListPaginationPresenter get() {
    // Each call asks both providers for a value and builds a new presenter from them.
    return newInstance(useCaseProvider.get(), postReadMessageUseCaseProvider.get());
  }

  /**
   * Static factory; the argument order matches the constructor.
   */
  public static MessageListPaginationPresenter_Factory create(
      Provider<MessageListUseCase> useCaseProvider,
      Provider<PostBatchReadMessageUseCase> postReadMessageUseCaseProvider) {
    return new MessageListPaginationPresenter_Factory(useCaseProvider, postReadMessageUseCaseProvider);
  }

  /**
   * Builds a presenter from ready values without going through providers.
   */
  public static MessageListPaginationPresenter newInstance(MessageListUseCase mluc,
      PostBatchReadMessageUseCase postBatchReadMessageUseCase) {
    return new MessageListPaginationPresenter(mluc, postBatchReadMessageUseCase);
  }
}
