/*
 * Dagger factory that builds an EditBirthdayPresenter from two use-case providers. get() asks each
 * provider for an instance on every call and passes them to the @Inject constructor, so each call
 * to get() builds a new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.birthday;

import com.peldezo.domain.usecase.user.EditBirthdayUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBirthdayPresenter_Factory implements Factory<EditBirthdayPresenter> {
  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<EditBirthdayUseCase> editBirthdayUseCaseProvider;

  public EditBirthdayPresenter_Factory(Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
			Provider<EditBirthdayUseCase> editBirthdayUseCaseProvider) 
    	{
	this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
	this.editBirthdayUseCaseProvider = editBirthdayUseCaseProvider;
  }

  @Override
  public EditBirthdayPresenter get() {
    // Argument order must match the constructor: GetLocalMeUseCase first, then
    // EditBirthdayUseCase.
    return newInstance(getLocalMeUseCaseProvider.get(),editBirthdayUseCaseProvider.get());
  }

  public static EditBirthdayPresenter_Factory create(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider, Provider<EditBirthdayUseCase> editBirthdayUseCaseProvider) {
    return new EditBirthdayPresenter_Factory(getLocalMeUseCaseProvider,editBirthdayUseCaseProvider);
  }

  /**
   * Builds a presenter directly from ready instances, without going through the providers.
   */
  public static EditBirthdayPresenter newInstance(GetLocalMeUseCase getLocalMeUseCase,
			EditBirthdayUseCase editBirthdayUseCase) {
    return new EditBirthdayPresenter(getLocalMeUseCase, editBirthdayUseCase);
  }
}
