/*
 * Converts domain ShopAlbumBean objects into ArticleShopAlbumModel, handing the nested detail list
 * to the injected ShopAlbumDetailModelMapper. The single-object transform returns null for null
 * input and for anything that is not a ShopAlbumBean. The collection transform calls it on each
 * element and drops those nulls. A mixed collection therefore yields only the converted albums, in
 * source order.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.ShopAlbumBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class ArticleShopAlbumModelMapper implements Mapper<ArticleShopAlbumModel> {
    private final ShopAlbumDetailModelMapper mShopAlbumDetailModelMapper;

    @Inject
    public ArticleShopAlbumModelMapper(ShopAlbumDetailModelMapper shopAlbumDetailModelMapper){
        mShopAlbumDetailModelMapper = shopAlbumDetailModelMapper;
    }

    @Override
    public ArticleShopAlbumModel transform(Object OBject) {
        if(OBject == null){
            return null;
        }

        ArticleShopAlbumModel articleShopAlbumModel = null;

        if(OBject instanceof ShopAlbumBean){
            ShopAlbumBean shopAlbumBean = (ShopAlbumBean)OBject;
            articleShopAlbumModel = new ArticleShopAlbumModel();
            articleShopAlbumModel.setId(shopAlbumBean.getId());
            articleShopAlbumModel.setTitle(shopAlbumBean.getTitle());
            // The detail mapper's collection form returns an empty list for a null or empty bean
            // list, so a mapped album never holds a null detail list.
            articleShopAlbumModel.setShopAlbumDetailModels(mShopAlbumDetailModelMapper.transform(shopAlbumBean.getShopAlbumDetailBeanList()));
        }

        return articleShopAlbumModel;
    }

    @Override
    public ArrayList<ArticleShopAlbumModel> transform(Collection objectArrayList) {
        ArrayList<ArticleShopAlbumModel> modelArrayList = new ArrayList<>();

        // Returns a new empty list rather than null, so callers can iterate the result without a
        // check.
        if(objectArrayList == null || objectArrayList.isEmpty()){
            return modelArrayList;
        }

        ArticleShopAlbumModel articleShopAlbumModel;
        // Example: the input [albumBean, null, "text"] gives a list of size 1, because the second
        // and third items map to null and are skipped.
        for(Object item:objectArrayList){
            articleShopAlbumModel = transform(item);
            if(articleShopAlbumModel != null){
                modelArrayList.add(articleShopAlbumModel);
            }
        }

        return modelArrayList;
    }
}
