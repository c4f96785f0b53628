/*
 * Converts domain RecoProductBean objects into RecoProductModel objects, one at a time or a whole
 * collection, copying the text fields and both prices.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.RecoProductBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class RecoProductModelMapper implements Mapper<RecoProductModel> {
  @Inject
  public RecoProductModelMapper() {
  }

  /**
   * Null input and any non-RecoProductBean input give null; only a RecoProductBean yields a new
   * model.
   */
  @Override
  public RecoProductModel transform(Object value) {
    if (value == null) {
      return null;

    }

    RecoProductModel recoProductModel = null;

    if (value instanceof RecoProductBean) {
      RecoProductBean recoProductBean = (RecoProductBean) value;

      recoProductModel = new RecoProductModel();
      recoProductModel.setTitle(recoProductBean.getTitle());
      recoProductModel.setProductDesc(recoProductBean.getProductDesc());
      recoProductModel.setImageUrl(recoProductBean.getImageUrl());
      recoProductModel.setClickLink(recoProductBean.getClickLink());
      recoProductModel.setBrand(recoProductBean.getBrand());
      // Setter order does not matter here, unlike the Parcel order, so setting priceDisc before
      // priceOri has no effect on the result.
      recoProductModel.setPriceDisc(recoProductBean.getPriceDisc());
      recoProductModel.setPriceOri(recoProductBean.getPriceOri());

    }
    return recoProductModel;
  }

  /**
   * Always returns a list, empty for a null or empty collection, and items that transform maps to
   * null are dropped.
   */
  @Override
  public ArrayList<RecoProductModel> transform(Collection collection) {
    final ArrayList<RecoProductModel> recoProductModels = new ArrayList<>();

    if (collection != null && !collection.isEmpty()) {
      for (Object aCollection : collection) {
        final RecoProductModel model = transform(aCollection);

        if (model != null) {
          recoProductModels.add(model);
        }
      }
    }

    return recoProductModels;
  }
}
