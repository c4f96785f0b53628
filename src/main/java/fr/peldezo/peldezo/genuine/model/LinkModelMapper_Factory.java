/*
 * Supplies LinkModelMapper instances to Dagger. create returns one shared factory from a lazily
 * loaded holder, while get builds a new mapper each time.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class LinkModelMapper_Factory implements Factory<LinkModelMapper> {
  @Override
  public LinkModelMapper get() {
    return newInstance();
  }

  public static LinkModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkModelMapper newInstance() {
    return new LinkModelMapper();
  }

  private static final class InstanceHolder {
    private static final LinkModelMapper_Factory INSTANCE = new LinkModelMapper_Factory();
  }
}
