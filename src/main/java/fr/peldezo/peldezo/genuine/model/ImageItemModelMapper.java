/*
 * Converts domain image items into ImageItemModel objects, one at a time or from a whole
 * collection; the collection form runs each element through the single-item form and keeps only
 * the non-null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.ImageItem;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Holds no state, so one instance can serve any number of calls.
 */
public class ImageItemModelMapper implements Mapper<ImageItemModel>
{
    @Inject
    public ImageItemModelMapper()
    { }

    @Override
    public ImageItemModel transform(Object bean)
    {
        ImageItemModel model = null;

        // A null input returns null rather than an empty model.
        if (bean == null) {
            return null;
        }

        // Any object that is not an ImageItem falls through and yields null, which the collection
        // form then drops.
        if (bean instanceof ImageItem) {
            ImageItem item = ((ImageItem) bean);
            model = new ImageItemModel();
            model.setUrl(item.getUrl());
            model.setType(item.getType());
        }

        return model;
    }

    @Override
    public ArrayList<ImageItemModel> transform(Collection collection)
    {
        ArrayList<ImageItemModel> models = new ArrayList<>();
        // A null or empty collection gives an empty, non-null list; for example, three elements
        // where one is null and one is a String yield a one-item list.
        if (collection != null && !collection.isEmpty()) {
            for (Object bean : collection) {
                ImageItemModel model = transform(bean);
                if (model != null) {
                    models.add(model);
                }
            }
        }
        return models;
    }

}
