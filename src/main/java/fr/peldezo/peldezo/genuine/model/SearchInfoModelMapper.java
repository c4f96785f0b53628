/*
 * Converts SearchInfoBean domain objects into SearchInfoModel. Both info lists go through the
 * injected InfoModelMapper's collection transform, and the keyword is copied directly. The
 * single-value transform gives null for null or for input of another type. The collection
 * transform skips those nulls.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SearchInfoBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class SearchInfoModelMapper implements Mapper<SearchInfoModel> {
    /**
     * Injected and must be non-null, since every SearchInfoBean conversion calls it twice.
     */
    private final InfoModelMapper mInfoModelMapper;

    @Inject
    public SearchInfoModelMapper(InfoModelMapper infoModelMapper) {
        this.mInfoModelMapper = infoModelMapper;
    }

    @Override
    public SearchInfoModel transform(Object value) {
        if (value == null) {
            return null;
        }
        SearchInfoModel searchInfoModel = null;
        if (value instanceof SearchInfoBean) {
            SearchInfoBean searchInfoBean = (SearchInfoBean) value;
            searchInfoModel = new SearchInfoModel();
            // The results list and the hot list are converted separately by the same mapper, so
            // neither conversion depends on the other.
            searchInfoModel.setInfoModels(mInfoModelMapper.transform(searchInfoBean.getInfoBeans()));
            searchInfoModel.setHotInfoModels(
                    mInfoModelMapper.transform(searchInfoBean.getHotInfoBean()));
            searchInfoModel.setKeyword(searchInfoBean.getKeyword());
        }
        return searchInfoModel;
    }

    @Override
    public ArrayList<SearchInfoModel> transform(Collection collection) {
        ArrayList<SearchInfoModel> searchInfoModels = new ArrayList<>();
        if (collection == null || collection.isEmpty()) {
            return searchInfoModels;
        }
        SearchInfoModel searchInfoModel;
        for (Object object : collection) {
            searchInfoModel = transform(object);
            if (searchInfoModel != null) {
                searchInfoModels.add(searchInfoModel);
            }
        }
        return searchInfoModels;
    }
}
