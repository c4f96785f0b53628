/*
 * Builds EditGenderPresenter instances for injection, using one provider per use case. create only
 * stores the two providers; each get asks both for a value and passes them to newInstance, which
 * calls the presenter's constructor, so every get yields a new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.gender;

import com.peldezo.domain.usecase.user.EditGenderUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGenderPresenter_Factory implements Factory<EditGenderPresenter> {
  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<EditGenderUseCase> editGenderUseCaseProvider;

  public EditGenderPresenter_Factory(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<EditGenderUseCase> editGenderUseCaseProvider) {
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
    this.editGenderUseCaseProvider = editGenderUseCaseProvider;
  }

  @Override
  public EditGenderPresenter get() {
    return newInstance(
        getLocalMeUseCaseProvider.get(), editGenderUseCaseProvider.get());
  }

  public static EditGenderPresenter_Factory create(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<EditGenderUseCase> editGenderUseCaseProvider) {
    return new EditGenderPresenter_Factory(getLocalMeUseCaseProvider, editGenderUseCaseProvider);
  }

  /**
   * Builds a presenter from use cases already in hand, without going through any provider.
   */
  public static EditGenderPresenter newInstance(
	      GetLocalMeUseCase getLocalMeUseCase, EditGenderUseCase editGenderUseCase) {
	  return new EditGenderPresenter(getLocalMeUseCase, editGenderUseCase);
  }
}
