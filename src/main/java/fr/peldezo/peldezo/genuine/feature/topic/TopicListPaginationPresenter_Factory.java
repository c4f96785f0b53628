/*
 * Dagger factory for the topic list presenter: get asks the provider for a use case on every call
 * and builds through newInstance, which callers can also use directly with a use case they already
 * hold.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import com.peldezo.domain.usecase.treasure.GetTopicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListPaginationPresenter_Factory implements Factory<TopicListPaginationPresenter> {
  private final Provider<GetTopicUseCase> useCaseProvider;

  public TopicListPaginationPresenter_Factory(Provider<GetTopicUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TopicListPaginationPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static TopicListPaginationPresenter_Factory create(
      Provider<GetTopicUseCase> useCaseProvider) {
    return new TopicListPaginationPresenter_Factory(useCaseProvider);
  }

  public static TopicListPaginationPresenter newInstance(GetTopicUseCase useCase) {
    return new TopicListPaginationPresenter(useCase);
  }
}
