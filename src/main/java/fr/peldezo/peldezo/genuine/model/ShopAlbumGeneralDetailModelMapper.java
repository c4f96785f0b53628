/*
 * Converts domain ShopAlbumGeneralDetailBean objects into ShopAlbumGeneralDetailModel. It fills
 * the inherited id, title and detail list, plus the cover URL and description. The nested list
 * goes through the injected ShopAlbumDetailModelMapper's collection transform, which returns an
 * empty list for a null or empty bean list. Null input, or anything that is not a
 * ShopAlbumGeneralDetailBean, makes the single transform return null, and the collection transform
 * skips those nulls.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.ShopAlbumGeneralDetailBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class ShopAlbumGeneralDetailModelMapper implements Mapper<ShopAlbumGeneralDetailModel> {
    private final ShopAlbumDetailModelMapper mShopAlbumDetailModelMapper;

    @Inject
    public ShopAlbumGeneralDetailModelMapper(ShopAlbumDetailModelMapper shopAlbumDetailModelMapper){
        mShopAlbumDetailModelMapper = shopAlbumDetailModelMapper;
    }

    @Override
    public ShopAlbumGeneralDetailModel transform(Object OBject) {
        if(OBject == null){
            return null;
        }

        ShopAlbumGeneralDetailModel shopAlbumGeneralDetailModel = null;

        // Only a ShopAlbumGeneralDetailBean or one of its subtypes is converted. Any other object
        // falls through and null is returned.
        if(OBject instanceof ShopAlbumGeneralDetailBean){
            ShopAlbumGeneralDetailBean shopAlbumGeneralDetailBean = (ShopAlbumGeneralDetailBean)OBject;
            shopAlbumGeneralDetailModel = new ShopAlbumGeneralDetailModel();
            shopAlbumGeneralDetailModel.setId(shopAlbumGeneralDetailBean.getId());
            shopAlbumGeneralDetailModel.setTitle(shopAlbumGeneralDetailBean.getTitle());
            // The inherited fields are set through the base-class setters, so the base parcel code
            // writes them like those of any album.
            shopAlbumGeneralDetailModel.setShopAlbumDetailModels(mShopAlbumDetailModelMapper.transform(shopAlbumGeneralDetailBean.getShopAlbumDetailBeanList()));
            shopAlbumGeneralDetailModel.setCoverImageUrl(shopAlbumGeneralDetailBean.getCoverImageUrl());
            shopAlbumGeneralDetailModel.setDesc(shopAlbumGeneralDetailBean.getDesc());
        }

        return shopAlbumGeneralDetailModel;
    }

    @Override
    public ArrayList<ShopAlbumGeneralDetailModel> transform(Collection objectArrayList) {
        ArrayList<ShopAlbumGeneralDetailModel> modelArrayList = new ArrayList<>();

        // Returns a new empty list instead of null when there is nothing to map.
        if(objectArrayList == null || objectArrayList.isEmpty()){
            return modelArrayList;
        }

        ShopAlbumGeneralDetailModel shopAlbumGeneralDetailModel;
        // Example: [generalBean, "x", generalBean] gives two models in source order, with the
        // string dropped as a null result.
        for(Object item:objectArrayList){
            shopAlbumGeneralDetailModel = transform(item);
            if(shopAlbumGeneralDetailModel != null){
                modelArrayList.add(shopAlbumGeneralDetailModel);
            }
        }

        return modelArrayList;
    }
}
