/*
 * Dagger factory for SecondhandModelMapper that holds one provider for each constructor
 * dependency: the user, comment and list mappers. get() draws a value from each provider on every
 * call and builds a new mapper through newInstance. create only wraps the providers, and
 * newInstance is the direct constructor path for when the dependencies are already at hand.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondhandModelMapper_Factory implements Factory<SecondhandModelMapper> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<CommentModelMapper> commentModelMapperProvider;

  private final Provider<ListModelMapper> listModelMapperProvider;

  public SecondhandModelMapper_Factory(
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<CommentModelMapper> commentModelMapperProvider,
      Provider<ListModelMapper> listModelMapperProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
    this.commentModelMapperProvider = commentModelMapperProvider;
    this.listModelMapperProvider = listModelMapperProvider;
  }

  @Override
  public SecondhandModelMapper get() {
    // Provider values are passed in the SecondhandModelMapper constructor order: user mapper,
    // comment mapper, list mapper.
    return newInstance(
        userModelMapperProvider.get(),
        commentModelMapperProvider.get(),
        listModelMapperProvider.get());
  }

  public static SecondhandModelMapper_Factory create(
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<CommentModelMapper> commentModelMapperProvider,
      Provider<ListModelMapper> listModelMapperProvider) {
    return new SecondhandModelMapper_Factory(
        userModelMapperProvider, commentModelMapperProvider, listModelMapperProvider);
  }

  public static SecondhandModelMapper newInstance(
      UserModelMapper userModelMapper,
      CommentModelMapper commentModelMapper,
      ListModelMapper listModelMapper) {
    return new SecondhandModelMapper(userModelMapper, commentModelMapper, listModelMapper);
  }
}
