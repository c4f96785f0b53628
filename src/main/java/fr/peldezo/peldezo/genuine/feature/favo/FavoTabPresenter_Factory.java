/*
 * Dagger Factory for FavoTabPresenter. get takes a delete use case from the stored provider and
 * passes it to newInstance, so each get call builds a new presenter. create and newInstance give
 * static access to the same two steps.
 */
package fr.peldezo.peldezo.genuine.feature.favo;

import com.peldezo.domain.usecase.favo.DeleteFavoInfoAndArticleAndTreasureUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoTabPresenter_Factory implements Factory<FavoTabPresenter> {
  private final Provider<DeleteFavoInfoAndArticleAndTreasureUseCase>
      deleteFavoInfoAndArticleAndTreasureUseCaseProvider;

  public FavoTabPresenter_Factory(
      Provider<DeleteFavoInfoAndArticleAndTreasureUseCase>
          deleteFavoInfoAndArticleAndTreasureUseCaseProvider) {
    this.deleteFavoInfoAndArticleAndTreasureUseCaseProvider =
        deleteFavoInfoAndArticleAndTreasureUseCaseProvider;
  }

  @Override
  public FavoTabPresenter get() {
    return newInstance(
        deleteFavoInfoAndArticleAndTreasureUseCaseProvider.get());
  }

  /**
   * Same as the constructor; a wrapper around the provider.
   */
  public static FavoTabPresenter_Factory create(
      Provider<DeleteFavoInfoAndArticleAndTreasureUseCase>
          deleteFavoInfoAndArticleAndTreasureUseCaseProvider) {
    return new FavoTabPresenter_Factory(deleteFavoInfoAndArticleAndTreasureUseCaseProvider);
  }

  /**
   * Builds the presenter straight from a use case, without any provider.
   */
  public static FavoTabPresenter newInstance(
      DeleteFavoInfoAndArticleAndTreasureUseCase deleteFavoInfoAndArticleAndTreasureUseCase) {
    return new FavoTabPresenter(deleteFavoInfoAndArticleAndTreasureUseCase);
  }
}
