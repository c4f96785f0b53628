/*
 * Maps domain label beans into InfoLabelModel objects, copying title, type and image URL, with a
 * collection form that runs each element through the single-item form.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.LabelBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class InfoLabelModelMapper implements Mapper<InfoLabelModel>
{
    @Inject
    public InfoLabelModelMapper()
    { }

    @Override
    public InfoLabelModel transform(Object bean)
    {
        InfoLabelModel model = null;

        // A null bean yields null.
        if (bean == null) {
            return null;
        }

        // Objects of other types also yield null, which the collection form skips.
        if (bean instanceof LabelBean) {
            LabelBean item = (LabelBean) bean;
            model = new InfoLabelModel();
            model.setTitle(item.getTitle());
            model.setType(item.getType());
            model.setImageUrl(item.getImageUrl());
        }
        return model;
    }

    @Override
    public ArrayList<InfoLabelModel> transform(Collection collection)
    {
        ArrayList<InfoLabelModel> models = new ArrayList<>();
        // Null or empty input gives an empty list; for example, three label beans give three
        // models in the collection's iteration order.
        if (collection != null && !collection.isEmpty()) {
            for (Object bean : collection) {
                InfoLabelModel model = transform(bean);
                if (model != null) {
                    models.add(model);
                }
            }
        }
        return models;
    }
}
