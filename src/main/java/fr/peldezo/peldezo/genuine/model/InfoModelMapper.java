/*
 * Turns a domain InfoBean into the InfoModel used by this layer. Scalar fields are copied straight
 * across through setters, and each nested object or list is handed to the sub-mapper injected for
 * its type. The single-object transform is the core step; the collection overload loops over it
 * and keeps only non-null results. The mapper holds no state except its final sub-mappers, so one
 * instance can be reused for any number of calls.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class InfoModelMapper implements Mapper<InfoModel> {
    /**
     * There is one sub-mapper per nested model type. Each is called only from transform(Object),
     * on the matching bean getter.
     */
    private final LinkModelMapper mLinkModelMapper;
    private final MallModelMapper mMallModelMapper;
    private final UserModelMapper mUserModelMapper;
    private final InfoLabelModelMapper mInfoLabelModelMapper;
    private final RecoProductModelMapper mRecoProductModelMapper;
    private final SimpleProductModelMapper mSimpleProductModelMapper;
    private final InfoProductModelMapper mInfoProductModelMapper;
    private final InfoCategoryModelMapper mInfoCategoryModelMapper;
    private final PriceCurveModelMapper mPriceCurveModelMapper;
    private final ImageItemModelMapper mImageItemModelMapper;

    /**
     * Built through javax.inject constructor injection, so the container supplies all ten
     * sub-mappers. They are stored without any checks.
     */
    @Inject
    public InfoModelMapper(LinkModelMapper linkModelMapper, MallModelMapper mallModelMapper, UserModelMapper userModelMapper,
                           InfoLabelModelMapper infoLabelModelMapper, RecoProductModelMapper recoProductModelMapper,
                           SimpleProductModelMapper simpleProductModelMapper, InfoProductModelMapper infoProductModelMapper,
                           InfoCategoryModelMapper infoCategoryModelMapper, PriceCurveModelMapper priceCurveModelMapper,
                           ImageItemModelMapper imageItemModelMapper) {
        mLinkModelMapper = linkModelMapper;
        mMallModelMapper = mallModelMapper;
        mUserModelMapper = userModelMapper;
        mInfoLabelModelMapper = infoLabelModelMapper;
        mRecoProductModelMapper = recoProductModelMapper;
        mSimpleProductModelMapper = simpleProductModelMapper;
        mInfoProductModelMapper = infoProductModelMapper;
        mInfoCategoryModelMapper = infoCategoryModelMapper;
        mPriceCurveModelMapper = priceCurveModelMapper;
        mImageItemModelMapper = imageItemModelMapper;
    }

    @Override
    public InfoModel transform(Object obj) {
        // A null input returns null at once. Any object that is not an InfoBean also falls through
        // and returns null, since model is never assigned.
        if (obj == null) return null;
        InfoModel model = null;
        if (obj instanceof InfoBean) {
            InfoBean bean = (InfoBean) obj;
            model = new InfoModel();
            // Scalar fields are copied one to one, and the getter and setter names match except
            // where noted below.
            model.setId(bean.getId());
            model.setYqfDealStatus(bean.getYqfDealStatus());
            model.setBrandId(bean.getBrandId());
            model.setType(bean.getType());
            model.setCoverImage(bean.getCoverImage());
            model.setStartTime(bean.getStartTime());
            model.setEndTime(bean.getEndTime());
            model.setPublishTime(bean.getPublishTime());
            model.setTitle(bean.getTitle());
            model.setPrice(bean.getPrice());
            model.setOriginalPrice(bean.getOriginalPrice());
            model.setIsExpired(bean.getIsExpired());
            model.setSlug(bean.getSlug());
            model.setLikeNumber(bean.getLikeNumber());
            model.setFavoCount(bean.getFavoCount());
            model.setInfoDescriptionHtml(bean.getInfoDescriptionHtml());
            model.setLocationInfo(bean.getLocationInfo());
            model.setDeliveryInfo(bean.getDeliveryInfo());
            model.setViewCount(bean.getViewCount());
            model.setCommentCount(bean.getCommentCount());
            model.setBrandNameCN(bean.getBrandNameCN());
            model.setBrandNameFR(bean.getBrandNameFR());
            model.setBrandDescription(bean.getBrandDescription());
            model.setBrandImageUrl(bean.getBrandImageUrl());
            // Nested values go through their sub-mappers, so what a null bean object or list
            // becomes is decided by that mapper, not here.
            model.setAuthor(mUserModelMapper.transform(bean.getAuthor()));
            model.setLinkList(mLinkModelMapper.transform(bean.getLinkList()));
            model.setMallModel(mMallModelMapper.transform(bean.getMallBean()));
            // The two string lists have no mapper and are set straight from the bean getters.
            model.setInfoImageList(bean.getInfoImageList());
            model.setTipList(bean.getTipList());
            model.setLabels(mInfoLabelModelMapper.transform(bean.getLabels()));
            model.setRecoProductModels(mRecoProductModelMapper.transform(bean.getRecoProductBeanList()));
            model.setSimpleProductModels(mSimpleProductModelMapper.transform(bean.getSimpleProductList()));
            model.setCountry(bean.getCountry());
            model.setInfoProductModels(mInfoProductModelMapper.transform(bean.getInfoProductList()));
            model.setSubjectName(bean.getSubjectName());
            model.setColor(bean.getColor());
            model.setInfo(bean.getInfo());
            // The bean's category list and price curve list are stored in mInfoCategoryModels and
            // mPriceCurveModels through differently named getters and setters.
            model.setInfoCategoryModels(mInfoCategoryModelMapper.transform(bean.getCategoryBeanList()));
            model.setPriceCurveList(mPriceCurveModelMapper.transform(bean.getPriceCurveList()));
            model.setThemeType(bean.getThemeType());
            model.setBColor(bean.getBColor());
            model.setImgBg(bean.getImgBg());
            model.setNewLabels(bean.getNewLabels());
            model.setAverage(bean.getAverage());
            model.setPriceShow(bean.getPriceShow());
            model.setIsAi(bean.getIsAi());
            model.setUseSubstituteImg(bean.getUseSubstituteImg());
            model.setImageItemModels(mImageItemModelMapper.transform(bean.getImageItemList()));

        }
        return model;
    }

    /**
     * Always returns a new list and never null; a null or empty collection gives an empty list.
     * The collection is raw, so each element is handled as an Object. Elements that map to null
     * are dropped, so input [bean, null, "x"] yields a list of size 1.
     */
    @Override
    public ArrayList<InfoModel> transform(Collection aCollection) {
        ArrayList<InfoModel> list = new ArrayList<>();
        if (aCollection == null || aCollection.isEmpty()) return list;
        for (Object entity : aCollection) {
            InfoModel user = transform(entity);
            // This null check filters out both null elements and non-InfoBean elements, because
            // transform(Object) returns null for each of them.
            if (user != null) {
                list.add(user);
            }
        }
        return list;
    }
}
