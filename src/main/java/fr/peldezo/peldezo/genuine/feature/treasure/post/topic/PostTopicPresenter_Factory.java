/*
 * Supplies PostTopicPresenter instances to Dagger. The provider given to create or to the
 * constructor is kept, and each get call pulls a GetTopicsUseCase from it and hands it to
 * newInstance, which calls the presenter's constructor.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post.topic;

import com.peldezo.domain.usecase.treasure.GetTopicsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostTopicPresenter_Factory implements Factory<PostTopicPresenter> {
  private final Provider<GetTopicsUseCase> getTopicsUseCaseProvider;

  public PostTopicPresenter_Factory(Provider<GetTopicsUseCase> getTopicsUseCaseProvider) {
    this.getTopicsUseCaseProvider = getTopicsUseCaseProvider;
  }

  @Override
  public PostTopicPresenter get() {
    // The provider is asked again on every call, so whether presenters share one use case depends
    // on that provider's scoping, not on this factory.
    return newInstance(getTopicsUseCaseProvider.get());
  }

  public static PostTopicPresenter_Factory create(
      Provider<GetTopicsUseCase> getTopicsUseCaseProvider) {
    return new PostTopicPresenter_Factory(getTopicsUseCaseProvider);
  }

  public static PostTopicPresenter newInstance(GetTopicsUseCase getTopicsUseCase) {
    return new PostTopicPresenter(getTopicsUseCase);
  }
}
