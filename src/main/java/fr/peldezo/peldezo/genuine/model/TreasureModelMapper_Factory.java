/*
 * Builds TreasureModelMapper instances for Dagger from four providers, one for each constructor
 * dependency. create stores the providers in a new factory. Each get call then asks every provider
 * for an instance, in the order user, reco product, comment and same topic, and hands them to
 * newInstance, which calls the mapper's constructor directly. newInstance can also be called on
 * its own with ready objects, without going through the providers.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreasureModelMapper_Factory implements Factory<TreasureModelMapper> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<RecoProductModelMapper> recoProductModelMapperProvider;

  private final Provider<CommentModelMapper> commentModelMapperProvider;

  private final Provider<SameTopicModelMapper> sameTopicModelMapperProvider;

  public TreasureModelMapper_Factory(
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<RecoProductModelMapper> recoProductModelMapperProvider,
      Provider<CommentModelMapper> commentModelMapperProvider,
      Provider<SameTopicModelMapper> sameTopicModelMapperProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
    this.recoProductModelMapperProvider = recoProductModelMapperProvider;
    this.commentModelMapperProvider = commentModelMapperProvider;
    this.sameTopicModelMapperProvider = sameTopicModelMapperProvider;
  }

  @Override
  public TreasureModelMapper get() {
    // Every provider is queried on every get call, so whether mappers share the four dependencies
    // depends on how each provider is bound, not on this factory.
    return newInstance(userModelMapperProvider.get(), recoProductModelMapperProvider.get(), commentModelMapperProvider.get(), sameTopicModelMapperProvider.get());
  }

  public static TreasureModelMapper_Factory create(
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<RecoProductModelMapper> recoProductModelMapperProvider,
      Provider<CommentModelMapper> commentModelMapperProvider,
      Provider<SameTopicModelMapper> sameTopicModelMapperProvider) {
    return new TreasureModelMapper_Factory(userModelMapperProvider, recoProductModelMapperProvider, commentModelMapperProvider, sameTopicModelMapperProvider);
  }

  public static TreasureModelMapper newInstance(UserModelMapper userModelMapper,
      RecoProductModelMapper recoProductModelMapper, CommentModelMapper commentModelMapper,
      SameTopicModelMapper sameTopicModelMapper) {
    // Arguments are passed by position, in the constructor's declared order.
    return new TreasureModelMapper(userModelMapper, recoProductModelMapper, commentModelMapper, sameTopicModelMapper);
  }
}
