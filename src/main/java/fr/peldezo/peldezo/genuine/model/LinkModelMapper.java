/*
 * Converts LinkBean objects into LinkModel objects holding a description and a URL. Collections
 * are mapped element by element, and any element that gives null is dropped.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.LinkBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 *  返回LinkModel的实体Mapper
 */
public class LinkModelMapper implements Mapper<LinkModel> {

    @Inject
    public LinkModelMapper() {

    }

    /**
     * Returns null for null input or any object that is not a LinkBean. Both strings are copied
     * unchanged.
     */
    @Override
    public LinkModel transform(Object o) {

        LinkModel linkModel = null;

        if (null == o) {
            return linkModel;
        }

        if (o instanceof LinkBean) {
            LinkBean linkBean = (LinkBean) o;

            linkModel = new LinkModel();

            linkModel.setDescription(linkBean.getDescription());
            linkModel.setUrl(linkBean.getUrl());

        }

        return linkModel;
    }

    /**
     * Returns an empty list for null or empty input. Otherwise it returns the non-null results in
     * input order.
     */
    @Override
    public ArrayList<LinkModel> transform(Collection c) {
        ArrayList<LinkModel> models =
                new ArrayList<>();

        if (c == null || c.isEmpty()) {
            return models;
        }

        for (Object cls : c) {
            LinkModel model = transform(cls);
            if (model != null) {
                models.add(model);
            }
        }

        return models;
    }
}
