/*
 * Saves and restores the presenter's cached shop in a state bundle, under a key built from this
 * class's name prefix and the field name.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.os.Bundle;

import fr.peldezo.peldezo.genuine.model.ShopModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailPresenter$$Icepick<T extends ShopDetailPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Nothing is read from a null bundle, so mShopModel keeps its current value.
    if (state == null) {
      return;
    }
    target.mShopModel = (ShopModel) H.getParcelable(state, "mShopModel");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mShopModel", target.mShopModel);
  }
}
