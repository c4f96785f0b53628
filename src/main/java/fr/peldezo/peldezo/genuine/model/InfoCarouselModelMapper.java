/*
 * Builds InfoCarouselModel objects from domain carousel beans, copying click link, image URL and
 * title; the collection form maps each element through the single-item form.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class InfoCarouselModelMapper implements Mapper<InfoCarouselModel>
{
    @Inject
    public InfoCarouselModelMapper()
    { }

    @Override
    public InfoCarouselModel transform(Object bean)
    {
        InfoCarouselModel model = null;

        // Null in gives null out.
        if (bean == null) {
            return null;
        }

        // Objects of any other type also give null, so a mixed collection silently loses them.
        if (bean instanceof InfoCarouselBean) {
            InfoCarouselBean item = ((InfoCarouselBean) bean);
            model = new InfoCarouselModel();
            model.setClickLink(item.getClickLink());
            model.setImageUrl(item.getImageUrl());
            model.setTitle(item.getTitle());
        }

        return model;

    }

    @Override
    public ArrayList<InfoCarouselModel> transform(Collection collection)
    {
        ArrayList<InfoCarouselModel> models = new ArrayList<>();
        // Returns an empty list, never null, for a null or empty collection; for example, a bean
        // followed by a null yields one model.
        if (collection != null && !collection.isEmpty()) {
            for (Object bean : collection) {
                InfoCarouselModel model = transform(bean);
                if (model != null) {
                    models.add(model);
                }
            }
        }
        return models;
    }
}
