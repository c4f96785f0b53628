/*
 * Converts domain MallBean objects into MallModel objects, singly or in bulk, copying id, url,
 * slug, title and openAt; the mapper has no dependencies and no state.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.MallBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class MallModelMapper implements Mapper<MallModel> {


    @Inject
    public MallModelMapper(){

    }

    /**
     * Null input and non-MallBean input both yield null; only a MallBean produces a new model.
     */
    @Override
    public MallModel transform(Object value) {
        if(value == null) {
            return null;
        }

        MallModel mallModel = null;

        if(value instanceof MallBean) {
            MallBean mallBean = (MallBean) value;
            mallModel = new MallModel();
            mallModel.setId(mallBean.getId());
            mallModel.setUrl(mallBean.getUrl());
            mallModel.setSlug(mallBean.getSlug());
            mallModel.setTitle(mallBean.getTitle());
            mallModel.setOpenAt(mallBean.getOpenAt());
        }

        return mallModel;
}

    /**
     * A null or empty collection gives an empty list, never null, and elements that map to null
     * are skipped, so a list of three with one foreign object yields two models.
     */
    @Override
    public ArrayList<MallModel> transform(Collection collection) {
        final ArrayList<MallModel> models = new ArrayList<>();

        if(collection != null && !collection.isEmpty()) {
            for (Object aCollection : collection) {
                final MallModel model = transform(aCollection);

                if (model != null) {
                    models.add(model);
                }
            }
        }

        return models;
    }
}
