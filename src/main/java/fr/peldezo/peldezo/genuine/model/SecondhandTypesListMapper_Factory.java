/*
 * Supplies SecondhandTypesListMapper instances to the dependency graph through Dagger's Factory
 * contract. It holds a provider of ListModelMapper, and each get() call builds a new mapper around
 * whatever that provider returns.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondhandTypesListMapper_Factory implements Factory<SecondhandTypesListMapper> {
  private final Provider<ListModelMapper> listModelMapperProvider;

  public SecondhandTypesListMapper_Factory(Provider<ListModelMapper> listModelMapperProvider) {
    this.listModelMapperProvider = listModelMapperProvider;
  }

  @Override
  public SecondhandTypesListMapper get() {
    // Asks the provider for a ListModelMapper on every call, so reuse of that dependency depends
    // on how its provider is scoped.
    return newInstance(listModelMapperProvider.get());
  }

  public static SecondhandTypesListMapper_Factory create(
      Provider<ListModelMapper> listModelMapperProvider) {
    return new SecondhandTypesListMapper_Factory(listModelMapperProvider);
  }

  public static SecondhandTypesListMapper newInstance(ListModelMapper listModelMapper) {
    return new SecondhandTypesListMapper(listModelMapper);
  }
}
