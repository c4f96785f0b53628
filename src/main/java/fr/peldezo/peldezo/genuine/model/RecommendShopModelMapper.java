/*
 * Converts domain-layer RecommendShopBean objects into RecommendShopModel, either one at a time or
 * across a whole collection, copying every field one to one. The single-value transform accepts
 * any Object and gives null for null or for anything that is not a RecommendShopBean. The
 * collection transform calls it on each element and drops those nulls, so its list can be shorter
 * than its input.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.RecommendShopBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class RecommendShopModelMapper implements Mapper<RecommendShopModel> {

    @Inject
    public RecommendShopModelMapper() {
    }

    /**
     * Returns null instead of throwing for null input and for objects of any other type, so
     * callers must check the result before use.
     */
    @Override
    public RecommendShopModel transform(Object value) {
        if (value == null) {
            return null;
        }
        RecommendShopModel recommendShopModel = null;
        if (value instanceof RecommendShopBean) {
            RecommendShopBean recommendShopBean = (RecommendShopBean) value;
            recommendShopModel = new RecommendShopModel();
            recommendShopModel.setId(recommendShopBean.getId());
            recommendShopModel.setTitle(recommendShopBean.getTitle());
            recommendShopModel.setCoverImageUrl(recommendShopBean.getCoverImageUrl());
            recommendShopModel.setZoneInfo(recommendShopBean.getZoneInfo());
            recommendShopModel.setCustomInfo(recommendShopBean.getCustomInfo());
            recommendShopModel.setLikeCount(recommendShopBean.getLikeCount());
            recommendShopModel.setCommentCount(recommendShopBean.getCommentCount());
            recommendShopModel.setPrice(recommendShopBean.getPrice());
            recommendShopModel.setAddress(recommendShopBean.getAddress());
            recommendShopModel.setType(recommendShopBean.getType());
            recommendShopModel.setLongitude(recommendShopBean.getLongitude());
            recommendShopModel.setLatitude(recommendShopBean.getLatitude());
        }
        return recommendShopModel;
    }

    @Override
    public ArrayList<RecommendShopModel> transform(Collection collection) {
        ArrayList<RecommendShopModel> models = new ArrayList<>();
        if (collection == null || collection.isEmpty()) {
            return models;
        }
        RecommendShopModel model;
        for (Object object : collection) {
            model = transform(object);
            if (model != null) {
                models.add(model);
            }
        }
        return models;
    }
}
