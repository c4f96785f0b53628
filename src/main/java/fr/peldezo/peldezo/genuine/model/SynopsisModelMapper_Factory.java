/*
 * Supplies SynopsisModelMapper instances through Dagger's Factory contract, sharing one static
 * factory because the mapper needs no arguments.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

public final class SynopsisModelMapper_Factory implements Factory<SynopsisModelMapper> {
  private static final SynopsisModelMapper_Factory INSTANCE = new SynopsisModelMapper_Factory();

  @Override
  public SynopsisModelMapper get() {
    return newInstance();
  }

  public static SynopsisModelMapper_Factory create() {
    return INSTANCE;
  }

  public static SynopsisModelMapper newInstance() {
    return new SynopsisModelMapper();
  }
}
