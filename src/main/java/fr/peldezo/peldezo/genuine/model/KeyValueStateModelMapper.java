/*
 * Converts KeyValueBean objects into KeyValueModel objects by copying the key and the value. Any
 * other input maps to null, and the collection overload leaves those nulls out of its result.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.KeyValueBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * 返回KeyValueModel的实体Mapper
 */
public class KeyValueStateModelMapper implements Mapper<KeyValueModel> {

    @Inject
    public KeyValueStateModelMapper() {
    }

    /**
     * Returns null for null input or for an object that is not a KeyValueBean. Key and value are
     * copied unchanged.
     */
    @Override
    public KeyValueModel transform(Object o) {

        KeyValueModel keyValueModel = null;

        if (null == o) {
            return keyValueModel;
        }

        if (o instanceof KeyValueBean) {
            KeyValueBean keyValueBean = (KeyValueBean) o;
            keyValueModel = new KeyValueModel();
            keyValueModel.setKey(keyValueBean.getKey());
            keyValueModel.setValue(keyValueBean.getValue());
        }

        return keyValueModel;
    }

    /**
     * Always returns a list, empty for null or empty input. Output order follows input order,
     * minus the elements that mapped to null.
     */
    @Override
    public ArrayList<KeyValueModel> transform(Collection c) {

        ArrayList<KeyValueModel> models =
                new ArrayList<>();

        if (c == null || c.isEmpty()) {
            return models;
        }

        for (Object cls : c) {
            KeyValueModel model = transform(cls);
            if (model != null) {
                models.add(model);
            }
        }

        return models;
    }
}
