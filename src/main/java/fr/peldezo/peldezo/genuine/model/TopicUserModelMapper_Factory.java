/*
 * Supplies TopicUserModelMapper instances to Dagger: get() builds a new mapper on every call,
 * while create() hands out one shared factory held in a nested class that loads on first use.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class TopicUserModelMapper_Factory
  implements Factory<TopicUserModelMapper> {
  @Override
  public TopicUserModelMapper get() {
    return newInstance();
  }

  public static TopicUserModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicUserModelMapper newInstance() {
    return new TopicUserModelMapper();
  }

  private static final class InstanceHolder {
    private static final TopicUserModelMapper_Factory INSTANCE = new TopicUserModelMapper_Factory();
  }
}
