/*
 * Builds synopsis presenters for dependency injection from providers of the two use cases the
 * presenter's constructor needs.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.synopsis;

import com.peldezo.domain.usecase.user.EditSynopsisUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSynopsisPresenter_Factory implements Factory<EditSynopsisPresenter> {
  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<EditSynopsisUseCase> editSynopsisUseCaseProvider;

  public EditSynopsisPresenter_Factory(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<EditSynopsisUseCase> editSynopsisUseCaseProvider) {
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
    this.editSynopsisUseCaseProvider = editSynopsisUseCaseProvider;
  }

  /**
   * Each call asks both providers again and builds a new presenter, so this factory itself caches
   * nothing.
   */
  @Override
  public EditSynopsisPresenter get() {
    return newInstance(
        getLocalMeUseCaseProvider.get(), editSynopsisUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and calls none of them.
   */
  public static EditSynopsisPresenter_Factory create(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<EditSynopsisUseCase> editSynopsisUseCaseProvider) {
    return new EditSynopsisPresenter_Factory(getLocalMeUseCaseProvider, editSynopsisUseCaseProvider);
  }

  /**
   * Builds a presenter straight from ready use cases without going through any provider.
   */
  public static EditSynopsisPresenter newInstance(
      GetLocalMeUseCase getLocalMeUseCase, EditSynopsisUseCase editSynopsisUseCase) {
    return new EditSynopsisPresenter(getLocalMeUseCase, editSynopsisUseCase);
  }
}
