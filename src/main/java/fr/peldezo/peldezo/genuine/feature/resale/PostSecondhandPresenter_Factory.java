/*
 * Builds PostSecondhandPresenter instances for Dagger from three providers, one for each
 * constructor argument. create wraps the providers in a factory. get takes one value from each
 * provider, in constructor order, and passes them to newInstance, which calls the injectable
 * constructor. Each get therefore returns a new presenter, and the caller must still set its view,
 * context and model.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.peldezo.domain.usecase.treasure.GetTypeSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.PostSecondhandUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSecondhandPresenter_Factory implements Factory<PostSecondhandPresenter> {
  private final Provider<PostSecondhandUseCase> postSecondhandUseCaseProvider;

  private final Provider<GetTypeSecondhandUseCase> getTypeSecondhandCaseProvider;

  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  public PostSecondhandPresenter_Factory(
      Provider<PostSecondhandUseCase> postSecondhandUseCaseProvider,
      Provider<GetTypeSecondhandUseCase> getTypeSecondhandCaseProvider,
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider) {
    this.postSecondhandUseCaseProvider = postSecondhandUseCaseProvider;
    this.getTypeSecondhandCaseProvider = getTypeSecondhandCaseProvider;
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
  }

  @Override
  public PostSecondhandPresenter get() {
    // Every call asks each provider again, so whether use cases are shared between presenters
    // depends on how those providers are bound.
    return newInstance(postSecondhandUseCaseProvider.get(), getTypeSecondhandCaseProvider.get(), getLocalMeUseCaseProvider.get());
  }

  public static PostSecondhandPresenter_Factory create(
      Provider<PostSecondhandUseCase> postSecondhandUseCaseProvider,
      Provider<GetTypeSecondhandUseCase> getTypeSecondhandCaseProvider,
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider) {
    return new PostSecondhandPresenter_Factory(postSecondhandUseCaseProvider, getTypeSecondhandCaseProvider, getLocalMeUseCaseProvider);
  }

  /**
   * Lets code that already holds the three use cases build a presenter without providers.
   */
  public static PostSecondhandPresenter newInstance(PostSecondhandUseCase postSecondhandUseCase,
      GetTypeSecondhandUseCase getTypeSecondhandCase, GetLocalMeUseCase getLocalMeUseCase) {
    return new PostSecondhandPresenter(postSecondhandUseCase, getTypeSecondhandCase, getLocalMeUseCase);
  }
}
