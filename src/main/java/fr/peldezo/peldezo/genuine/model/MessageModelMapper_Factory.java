/*
 * Dagger Factory for MessageModelMapper: each get() asks the Provider for a UserModelMapper and
 * builds a fresh mapper around it, keeping no instance of its own.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModelMapper_Factory implements Factory<MessageModelMapper> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  public MessageModelMapper_Factory(Provider<UserModelMapper> userModelMapperProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
  }

  @Override
  public MessageModelMapper get() {
    return newInstance(userModelMapperProvider.get());
  }

  /**
   * Wraps the Provider in a new factory; the Provider is queried only later, on each get().
   */
  public static MessageModelMapper_Factory create(Provider<UserModelMapper> userModelMapperProvider) {
    return new MessageModelMapper_Factory(userModelMapperProvider);
  }

  public static MessageModelMapper newInstance(UserModelMapper userModelMapper) {
    return new MessageModelMapper(userModelMapper);
  }
}
