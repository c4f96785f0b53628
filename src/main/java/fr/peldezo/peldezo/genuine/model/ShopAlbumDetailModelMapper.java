/*
 * Copies each field of a domain ShopAlbumDetailBean into a new ShopAlbumDetailModel. The
 * single-object transform yields null for null input and for anything that is not a
 * ShopAlbumDetailBean. The collection transform runs it on each element and keeps only the
 * non-null results, in source order. The mapper holds no state, so one instance can serve any
 * number of callers. Both album mappers use its collection form to build their nested detail
 * lists.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.ShopAlbumDetailBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class ShopAlbumDetailModelMapper implements Mapper<ShopAlbumDetailModel> {

    /**
     * The injectable no-argument constructor lets Dagger build this mapper without a module. The
     * enum factory calls it directly.
     */
    @Inject
    public ShopAlbumDetailModelMapper(){}

    @Override
    public ShopAlbumDetailModel transform(Object OBject) {
        if(OBject == null){
            return null;
        }

        ShopAlbumDetailModel shopAlbumDetailModel = null;

        if(OBject instanceof ShopAlbumDetailBean){
            ShopAlbumDetailBean shopAlbumDetailBean = (ShopAlbumDetailBean)OBject;
            shopAlbumDetailModel = new ShopAlbumDetailModel();
            shopAlbumDetailModel.setId(shopAlbumDetailBean.getId());
            shopAlbumDetailModel.setTitle(shopAlbumDetailBean.getTitle());
            shopAlbumDetailModel.setCoverImageUrl(shopAlbumDetailBean.getCoverImageUrl());
            shopAlbumDetailModel.setZoneInfo(shopAlbumDetailBean.getZoneInfo());
            shopAlbumDetailModel.setCustomInfo(shopAlbumDetailBean.getCustomInfo());
            shopAlbumDetailModel.setLikeCount(shopAlbumDetailBean.getLikeCount());
            shopAlbumDetailModel.setCommentCount(shopAlbumDetailBean.getCommentCount());
            shopAlbumDetailModel.setPrice(shopAlbumDetailBean.getPrice());
            shopAlbumDetailModel.setAddress(shopAlbumDetailBean.getAddress());
            shopAlbumDetailModel.setType(shopAlbumDetailBean.getType());
            // Coordinates are copied without checks. If the bean gives null, the model keeps null,
            // and it only becomes NaN when parcelled.
            shopAlbumDetailModel.setLongitude(shopAlbumDetailBean.getLongitude());
            shopAlbumDetailModel.setLatitude(shopAlbumDetailBean.getLatitude());
        }

        return shopAlbumDetailModel;
    }

    @Override
    public ArrayList<ShopAlbumDetailModel> transform(Collection objectArrayList) {
        ArrayList<ShopAlbumDetailModel> modelArrayList = new ArrayList<>();

        // A new empty list, never null, comes back for null or empty input. The album mappers rely
        // on this when a bean has no details.
        if(objectArrayList == null || objectArrayList.isEmpty()){
            return modelArrayList;
        }

        ShopAlbumDetailModel shopAlbumDetailModel;
        // Example: [detailBean, null, albumBean] maps to a one-element list, since the last two
        // items are not ShopAlbumDetailBean and give null.
        for(Object item:objectArrayList){
            shopAlbumDetailModel = transform(item);
            if(shopAlbumDetailModel != null){
                modelArrayList.add(shopAlbumDetailModel);
            }
        }

        return modelArrayList;
    }
}
