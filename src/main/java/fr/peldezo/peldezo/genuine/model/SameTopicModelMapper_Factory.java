/*
 * Builds SameTopicModelMapper for Dagger. It holds a Provider of TopicUserModelMapper, and on each
 * get it takes a mapper from that provider and passes it to the constructor through newInstance.
 * Because it captures a provider, create returns a new factory on each call instead of a shared
 * one.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SameTopicModelMapper_Factory implements Factory<SameTopicModelMapper> {
  private final Provider<TopicUserModelMapper> mTopicUserModelMapperProvider;

  public SameTopicModelMapper_Factory(
      Provider<TopicUserModelMapper> mTopicUserModelMapperProvider) {
    this.mTopicUserModelMapperProvider = mTopicUserModelMapperProvider;
  }

  @Override
  public SameTopicModelMapper get() {
    // The provider is queried on every get; whether the mapper it returns is new or reused depends
    // on how that provider is bound, not on this factory.
    return newInstance(mTopicUserModelMapperProvider.get());
  }

  public static SameTopicModelMapper_Factory create(
      Provider<TopicUserModelMapper> mTopicUserModelMapperProvider) {
    return new SameTopicModelMapper_Factory(mTopicUserModelMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from a ready TopicUserModelMapper without going through
   * a provider.
   */
  public static SameTopicModelMapper newInstance(
      TopicUserModelMapper mTopicUserModelMapper) {
    return new SameTopicModelMapper(mTopicUserModelMapper);
  }
}
