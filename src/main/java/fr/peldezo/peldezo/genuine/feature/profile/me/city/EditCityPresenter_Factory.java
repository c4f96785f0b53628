/*
 * Dagger factory that builds an EditCityPresenter from two use-case providers. It asks each
 * provider for an instance on every get() and passes both to the @Inject constructor.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.city;

import com.peldezo.domain.usecase.user.EditCityUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCityPresenter_Factory implements Factory<EditCityPresenter> {
  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  /**
   * Holds the provider for the second constructor argument, the EditCityUseCase.
   */
  private final Provider<EditCityUseCase> editNameUseCaseProvider;

  public EditCityPresenter_Factory(Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
			Provider<EditCityUseCase> editNameUseCaseProvider) 
    	{
	this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
	this.editNameUseCaseProvider = editNameUseCaseProvider;
  }

  @Override
  public EditCityPresenter get() {
    // Argument order follows the constructor: GetLocalMeUseCase, then EditCityUseCase.
    return newInstance(getLocalMeUseCaseProvider.get(),editNameUseCaseProvider.get());
  }

  public static EditCityPresenter_Factory create(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider, Provider<EditCityUseCase> editNameUseCaseProvider) {
    return new EditCityPresenter_Factory(getLocalMeUseCaseProvider,editNameUseCaseProvider);
  }

  /**
   * Builds a presenter directly from ready instances, without going through the providers.
   */
  public static EditCityPresenter newInstance(GetLocalMeUseCase getLocalMeUseCase,
			EditCityUseCase editCityUseCase) {
    return new EditCityPresenter(getLocalMeUseCase, editCityUseCase);
  }
}
