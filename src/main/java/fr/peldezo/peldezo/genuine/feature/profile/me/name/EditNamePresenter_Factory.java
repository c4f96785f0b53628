/*
 * Builds EditNamePresenter instances for injection from two providers, one per use case. create
 * stores the providers; get asks each for a value on every call and passes both to newInstance, so
 * each get returns a new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.name;

import com.peldezo.domain.usecase.user.EditNameUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNamePresenter_Factory implements Factory<EditNamePresenter> {
  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<EditNameUseCase> editNameUseCaseProvider;

  public EditNamePresenter_Factory(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<EditNameUseCase> editNameUseCaseProvider) {
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
    this.editNameUseCaseProvider = editNameUseCaseProvider;
  }

  @Override
  public EditNamePresenter get() {
    return newInstance(
        getLocalMeUseCaseProvider.get(), editNameUseCaseProvider.get());
  }

  public static EditNamePresenter_Factory create(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<EditNameUseCase> editNameUseCaseProvider) {
    return new EditNamePresenter_Factory(getLocalMeUseCaseProvider, editNameUseCaseProvider);
  }

  /**
   * Builds a presenter straight from use cases already in hand, bypassing the providers; the
   * arguments go to the constructor in the same order.
   */
  public static EditNamePresenter newInstance(
	      GetLocalMeUseCase glmuc, EditNameUseCase enuc) {
	  return new EditNamePresenter(glmuc, enuc);
  }
}
