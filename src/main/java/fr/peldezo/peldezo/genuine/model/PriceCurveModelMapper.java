/*
 * Converts domain PriceCurveBean objects into PriceCurveModel objects, singly or in bulk, copying
 * only date and price.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.PriceCurveBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class PriceCurveModelMapper implements Mapper<PriceCurveModel> {
  @Inject
  public PriceCurveModelMapper() {
  }

  /**
   * Returns null for null input and for any object that is not a PriceCurveBean.
   */
  @Override
  public PriceCurveModel transform(Object value) {
    if (value == null) {
      return null;
    }

    PriceCurveModel priceCurveModel = null;

    if (value instanceof PriceCurveBean) {
      PriceCurveBean priceCurveBean = (PriceCurveBean) value;
      priceCurveModel = new PriceCurveModel();
      priceCurveModel.setDate(priceCurveBean.getDate());
      priceCurveModel.setPrice(priceCurveBean.getPrice());
    }

    return priceCurveModel;
  }

  /**
   * A null or empty collection yields an empty list, and entries that map to null are skipped, so
   * five input items with two of another type give three models.
   */
  @Override
  public ArrayList<PriceCurveModel> transform(Collection collection) {
    final ArrayList<PriceCurveModel> models = new ArrayList<>();

    if (collection != null && !collection.isEmpty()) {
      for (Object aCollection : collection) {
        final PriceCurveModel model = transform(aCollection);

        if (model != null) {
          models.add(model);
        }
      }
    }

    return models;
  }
}
