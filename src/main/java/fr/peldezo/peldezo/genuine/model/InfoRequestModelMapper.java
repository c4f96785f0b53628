/*
 * Turns an InfoRequestBean into an InfoRequestModel by handing its two bean lists to the injected
 * InfoModelMapper and InfoCarouselModelMapper. The collection overload maps each element the same
 * way and drops anything that maps to null.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.InfoRequestBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * 返回InfoRequestModel的实体Mapper
 */
public class InfoRequestModelMapper implements Mapper<InfoRequestModel> {


    /**
     * Both delegates are set once in the constructor and reused for every transform call.
     */
    private final InfoCarouselModelMapper mInfoCarouselModelMapper;
    private final InfoModelMapper mInfoModelMapper;

    @Inject
    public InfoRequestModelMapper(InfoCarouselModelMapper infoCarouselModelMapper, InfoModelMapper infoModelMapper) {
        mInfoCarouselModelMapper = infoCarouselModelMapper;
        mInfoModelMapper = infoModelMapper;
    }

    /**
     * Gives null for null input or any object that is not an InfoRequestBean. Otherwise it sets
     * the info list before the carousel list. Each list is whatever the matching delegate's
     * collection transform returns for the bean's list.
     */
    @Override
    public InfoRequestModel transform(Object o) {

        InfoRequestModel infoRequestModel = null;

        if (null == o) {
            return infoRequestModel;
        }

        if (o instanceof InfoRequestBean) {
            InfoRequestBean infoRequestBean = (InfoRequestBean) o;
            infoRequestModel = new InfoRequestModel();
            infoRequestModel.setInfoModels(mInfoModelMapper.transform(infoRequestBean.getInfoBeans()));
            infoRequestModel.setInfoCarouselModels(mInfoCarouselModelMapper.transform(infoRequestBean.getInfoCarouselBeans()));
        }

        return infoRequestModel;
    }

    /**
     * Returns an empty list, never null, for null or empty input. Non-bean elements are skipped,
     * and the remaining models keep input order.
     */
    @Override
    public ArrayList<InfoRequestModel> transform(Collection c) {

        ArrayList<InfoRequestModel> models =
                new ArrayList<>();

        if (c == null || c.isEmpty()) {
            return models;
        }

        for (Object cls : c) {
            InfoRequestModel model = transform(cls);
            if (model != null) {
                models.add(model);
            }
        }

        return models;
    }
}
