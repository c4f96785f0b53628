/*
 * Converts domain SimpleProductBean objects into SimpleProductModel objects, singly or in bulk.
 * The single form copies each of the ten fields through the setters. The collection form loops
 * over the input, calls the single form for each element and keeps only non-null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SimpleProductBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class SimpleProductModelMapper implements Mapper<SimpleProductModel> {

    @Inject
    public SimpleProductModelMapper() {
    }

    @Override
    public SimpleProductModel transform(Object bean)
    {
        SimpleProductModel simpleProductModel = null;
        // A null input returns null before the type check.
        if (bean == null) {
            return null;
        }
        // Inputs of any other type are not rejected; they leave the local at null, so null is
        // returned.
        if (bean instanceof SimpleProductBean) {
            SimpleProductBean simpleProductBean = (SimpleProductBean)bean;
            simpleProductModel = new SimpleProductModel();

            simpleProductModel.setmId(simpleProductBean.getmId());
            simpleProductModel.setmType(simpleProductBean.getmType());
            simpleProductModel.setCategory(simpleProductBean.getCategory());
            simpleProductModel.setTitle(simpleProductBean.getTitle());
            simpleProductModel.setImageUrl(simpleProductBean.getImageUrl());
            simpleProductModel.setClickLink(simpleProductBean.getClickLink());
            // Discounted and original prices are copied as separate doubles with no check of how
            // they relate to each other.
            simpleProductModel.setPriceDisc(simpleProductBean.getPriceDisc());
            simpleProductModel.setPriceOri(simpleProductBean.getPriceOri());
            simpleProductModel.setBrandName(simpleProductBean.getBrandName());
            simpleProductModel.setCode(simpleProductBean.getCode());
        }

        return simpleProductModel;
    }

    @Override
    public ArrayList<SimpleProductModel> transform(Collection beans)
    {
        ArrayList<SimpleProductModel> simpleProductModels = new ArrayList<>();
        SimpleProductModel simpleProductModel;
        // Null or empty input gives an empty ArrayList, so callers never receive null from this
        // method.
        if ((beans != null) && (!beans.isEmpty()))
        {
            Iterator localIterator = beans.iterator();
            while (localIterator.hasNext())
            {
                Object simpleProductBean = localIterator.next();
                simpleProductModel = transform(simpleProductBean);
                // Drops elements that mapped to null, so the output can be shorter than the input.
                if (simpleProductModel != null) {
                    simpleProductModels.add(simpleProductModel);
                }
            }
        }
        return simpleProductModels;
    }
}
