/*
 * Builds InfoModelMapper instances for Dagger by holding one Provider for each of the ten mapper
 * types that the InfoModelMapper constructor takes. The instance method get asks every provider
 * for a value and passes the results to newInstance, which calls the constructor directly. create
 * only wraps the providers in a new factory. The argument order in the constructor, get and
 * newInstance follows the InfoModelMapper constructor's parameter order. Each of the ten
 * parameters has a distinct type, so a mismatched order fails to compile instead of silently
 * swapping mappers.
 */
package fr.peldezo.peldezo.genuine.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoModelMapper_Factory implements Factory<InfoModelMapper> {
  /**
   * Each field keeps a provider rather than a resolved mapper, so nothing is requested until get
   * runs. Whether repeated get calls share mapper instances depends on how each provider is
   * scoped.
   */
  private final Provider<LinkModelMapper> linkModelMapperProvider;

  private final Provider<MallModelMapper> mallModelMapperProvider;

  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<InfoLabelModelMapper> infoLabelModelMapperProvider;

  private final Provider<RecoProductModelMapper> recoProductModelMapperProvider;

  private final Provider<SimpleProductModelMapper> simpleProductModelMapperProvider;

  private final Provider<InfoProductModelMapper> infoProductModelMapperProvider;

  private final Provider<InfoCategoryModelMapper> infoCategoryModelMapperProvider;

  private final Provider<PriceCurveModelMapper> priceCurveModelMapperProvider;

  private final Provider<ImageItemModelMapper> imageItemModelMapperProvider;

  /**
   * Stores the ten providers without checking them. A null provider only shows up as a
   * NullPointerException once get calls it.
   */
  public InfoModelMapper_Factory(
      Provider<LinkModelMapper> linkModelMapperProvider,
      Provider<MallModelMapper> mallModelMapperProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<InfoLabelModelMapper> infoLabelModelMapperProvider,
      Provider<RecoProductModelMapper> recoProductModelMapperProvider,
      Provider<SimpleProductModelMapper> simpleProductModelMapperProvider,
      Provider<InfoProductModelMapper> infoProductModelMapperProvider,
      Provider<InfoCategoryModelMapper> infoCategoryModelMapperProvider,
      Provider<PriceCurveModelMapper> priceCurveModelMapperProvider,
      Provider<ImageItemModelMapper> imageItemModelMapperProvider) {
    this.linkModelMapperProvider = linkModelMapperProvider;
    this.mallModelMapperProvider = mallModelMapperProvider;
    this.userModelMapperProvider = userModelMapperProvider;
    this.infoLabelModelMapperProvider = infoLabelModelMapperProvider;
    this.recoProductModelMapperProvider = recoProductModelMapperProvider;
    this.simpleProductModelMapperProvider = simpleProductModelMapperProvider;
    this.infoProductModelMapperProvider = infoProductModelMapperProvider;
    this.infoCategoryModelMapperProvider = infoCategoryModelMapperProvider;
    this.priceCurveModelMapperProvider = priceCurveModelMapperProvider;
    this.imageItemModelMapperProvider = imageItemModelMapperProvider;
  }

  /**
   * Calls each provider's get once, in the order listed, and returns a new InfoModelMapper on
   * every call. This factory keeps no cached instance.
   */
  @Override
  public InfoModelMapper get() {
    return newInstance(
        linkModelMapperProvider.get(),
        mallModelMapperProvider.get(),
        userModelMapperProvider.get(),
        infoLabelModelMapperProvider.get(),
        recoProductModelMapperProvider.get(),
        simpleProductModelMapperProvider.get(),
        infoProductModelMapperProvider.get(),
        infoCategoryModelMapperProvider.get(),
        priceCurveModelMapperProvider.get(),
        imageItemModelMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Unlike the no-argument factories in
   * this package, it cannot hand back a shared singleton, because each factory holds its own
   * providers.
   */
  public static InfoModelMapper_Factory create(
      Provider<LinkModelMapper> linkModelMapperProvider,
      Provider<MallModelMapper> mallModelMapperProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<InfoLabelModelMapper> infoLabelModelMapperProvider,
      Provider<RecoProductModelMapper> recoProductModelMapperProvider,
      Provider<SimpleProductModelMapper> simpleProductModelMapperProvider,
      Provider<InfoProductModelMapper> infoProductModelMapperProvider,
      Provider<InfoCategoryModelMapper> infoCategoryModelMapperProvider,
      Provider<PriceCurveModelMapper> priceCurveModelMapperProvider,
      Provider<ImageItemModelMapper> imageItemModelMapperProvider) {
    return new InfoModelMapper_Factory(
        linkModelMapperProvider,
        mallModelMapperProvider,
        userModelMapperProvider,
        infoLabelModelMapperProvider,
        recoProductModelMapperProvider,
        simpleProductModelMapperProvider,
        infoProductModelMapperProvider,
        infoCategoryModelMapperProvider,
        priceCurveModelMapperProvider,
        imageItemModelMapperProvider);
  }

  /**
   * Lets a caller that already holds the ten mappers build an InfoModelMapper without wrapping
   * them in providers. get also routes through here, so both paths construct the mapper
   * identically.
   */
  public static InfoModelMapper newInstance(
      LinkModelMapper linkModelMapper,
      MallModelMapper mallModelMapper,
      UserModelMapper userModelMapper,
      InfoLabelModelMapper infoLabelModelMapper,
      RecoProductModelMapper recoProductModelMapper,
      SimpleProductModelMapper simpleProductModelMapper,
      InfoProductModelMapper infoProductModelMapper,
      InfoCategoryModelMapper infoCategoryModelMapper,
      PriceCurveModelMapper priceCurveModelMapper,
      ImageItemModelMapper imageItemModelMapper) {
    return new InfoModelMapper(
        linkModelMapper,
        mallModelMapper,
        userModelMapper,
        infoLabelModelMapper,
        recoProductModelMapper,
        simpleProductModelMapper,
        infoProductModelMapper,
        infoCategoryModelMapper,
        priceCurveModelMapper,
        imageItemModelMapper);
  }
}
