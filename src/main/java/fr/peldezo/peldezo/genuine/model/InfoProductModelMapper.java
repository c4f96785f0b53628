/*
 * Converts InfoProductBean objects from the domain layer into InfoProductModel objects by copying
 * all thirteen fields through the model's setters. The collection overload runs every element
 * through the single-object transform and keeps only non-null results, so the returned list can be
 * shorter than the input.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.InfoProductBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 *  返回InfoProductModel的实体Mapper
 */
public class InfoProductModelMapper implements Mapper<InfoProductModel> {

    @Inject
    public InfoProductModelMapper() {

    }

    /**
     * Returns null for null input and for any object that is not an InfoProductBean. Values are
     * copied unchanged, so a bean's display int reaches the model as-is and isDisplay interprets
     * it later.
     */
    @Override
    public InfoProductModel transform(Object o) {

        InfoProductModel productModel = null;

        if (null == o) {
            return productModel;
        }

        if (o instanceof InfoProductBean) {
            InfoProductBean productBean = (InfoProductBean) o;
            productModel = new InfoProductModel();
            productModel.setCategory(productBean.getCategory());
            productModel.setTitle(productBean.getTitle());
            productModel.setProductName(productBean.getProductName());
            productModel.setImageUrl(productBean.getImageUrl());
            productModel.setClickLink(productBean.getClickLink());
            productModel.setPriceOri(productBean.getPriceOri());
            productModel.setPriceDisc(productBean.getPriceDisc());
            productModel.setDeliveryInfo(productBean.getDeliveryInfo());
            productModel.setDisplay(productBean.getDisplay());
            productModel.setTips(productBean.getTips());
            productModel.setPrio(productBean.getPrio());
            productModel.setTags(productBean.getTags());
            productModel.setThemeType(productBean.getThemeType());
        }

        return productModel;
    }

    /**
     * Never returns null; a null or empty collection yields an empty list. Example: input [bean,
     * "x", null, bean] gives two models, in input order.
     */
    @Override
    public ArrayList<InfoProductModel> transform(Collection c) {

        ArrayList<InfoProductModel> models =
                new ArrayList<>();

        if (c == null || c.isEmpty()) {
            return models;
        }

        for (Object cls : c) {
            InfoProductModel model = transform(cls);
            if (model != null) {
                models.add(model);
            }
        }

        return models;
    }
}
