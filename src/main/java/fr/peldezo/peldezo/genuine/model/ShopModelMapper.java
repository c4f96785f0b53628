/*
 * Turns domain ShopBean objects into ShopModel objects, one at a time or as a whole collection.
 * Each scalar field is copied across through the setters. The nested recommendation beans are
 * handed to the injected RecommendShopModelMapper, so a shop's recommendations are converted in
 * the same pass. The collection form calls the single-item form for each element and drops any
 * null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.ShopBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class ShopModelMapper implements Mapper<ShopModel>
{
    /**
     * Injected collaborator that converts the bean's recommendation list. It is the only state
     * this mapper keeps.
     */
    private final RecommendShopModelMapper mRecommendShopModelMapper ;

    @Inject
    public ShopModelMapper(RecommendShopModelMapper mRecommendShopModelMapper) {
        this.mRecommendShopModelMapper = mRecommendShopModelMapper;
    }

    @Override
    public ShopModel transform(Object bean)
    {
        ShopModel shopModel = null;
        if (bean == null) {
            return null;
        }
        // Any object that is not a ShopBean falls through and yields null, the same as a null
        // input.
        if (bean instanceof ShopBean) {
            ShopBean shopBean = (ShopBean)bean;
            shopModel = new ShopModel();
            shopModel.setId(shopBean.getId());
            shopModel.setTitle(shopBean.getTitle());
            shopModel.setCoverImageUrls(shopBean.getCoverImageUrls());
            shopModel.setDesc(shopBean.getDesc());
            shopModel.setPrice(shopBean.getPrice());
            shopModel.setWorkTime(shopBean.getWorkTime());
            shopModel.setAddress(shopBean.getAddress());
            shopModel.setContact(shopBean.getContact());

            shopModel.setLikeCount(shopBean.getLikeCount());
            shopModel.setCommentCount(shopBean.getCommentCount());
            shopModel.setFavCount(shopBean.getFavCount());

            shopModel.setType(shopBean.getType());

            shopModel.setLongitude(shopBean.getLongitude());
            shopModel.setLatitude(shopBean.getLatitude());

            shopModel.setCustomInfo(shopBean.getCustomInfo());
            shopModel.setZoneInfo(shopBean.getZoneInfo());

            // Delegates the nested list to the recommendation mapper's collection transform. Its
            // result becomes the model's recommendation list directly.
            shopModel.setRecommendShopModelList(mRecommendShopModelMapper.transform(shopBean.getRecommendShopBeans()));
        }

        return shopModel;
    }

    @Override
    public ArrayList<ShopModel> transform(Collection beans)
    {
        ArrayList<ShopModel> shopModels = new ArrayList<>();
        ShopModel shopModel;
        // A null or empty collection skips the loop and yields an empty list, never null.
        if ((beans != null) && (!beans.isEmpty()))
        {
            Iterator localIterator = beans.iterator();
            while (localIterator.hasNext())
            {
                Object shopBean = localIterator.next();
                shopModel = transform(shopBean);
                // Skips elements that mapped to null, so null or non-ShopBean entries simply
                // vanish. For example, three inputs with one String among them give a list of two
                // models.
                if (shopModel != null) {
                    shopModels.add(shopModel);
                }
            }
        }
        return shopModels;
    }
}
