/*
 * Converts SearchArticleBean domain objects into SearchArticleModel. Both article lists go through
 * the injected ArticleModelMapper's collection transform, and the keyword is copied as is. The
 * single-value transform gives null for null or non-SearchArticleBean input. The collection
 * transform drops those nulls.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SearchArticleBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class SearchArticleModelMapper implements Mapper<SearchArticleModel> {
    /**
     * Injected and required: each SearchArticleBean conversion calls it twice, once per list.
     */
    private final ArticleModelMapper mArticleModelMapper;

    @Inject
    public SearchArticleModelMapper(ArticleModelMapper articleModelMapper) {
        this.mArticleModelMapper = articleModelMapper;
    }

    @Override
    public SearchArticleModel transform(Object value) {
        if (value == null) {
            return null;
        }
        SearchArticleModel searchArticleModel = null;
        if (value instanceof SearchArticleBean) {
            SearchArticleBean searchArticleBean = (SearchArticleBean) value;
            searchArticleModel = new SearchArticleModel();
            // The result list and the hot list are converted independently, so the order of the
            // three setter calls does not affect the outcome.
            searchArticleModel.setArticleModels(
                    mArticleModelMapper.transform(searchArticleBean.getArticleBeans()));
            searchArticleModel.setHotArticleModels(
                    mArticleModelMapper.transform(searchArticleBean.getHotArticleBean()));
            searchArticleModel.setKeyword(searchArticleBean.getKeyword());
        }
        return searchArticleModel;
    }

    @Override
    public ArrayList<SearchArticleModel> transform(Collection collection) {
        ArrayList<SearchArticleModel> searchArticleModels = new ArrayList<>();
        if (collection == null || collection.isEmpty()) {
            return searchArticleModels;
        }
        SearchArticleModel searchArticleModel;
        for (Object object : collection) {
            searchArticleModel = transform(object);
            if (searchArticleModel != null) {
                searchArticleModels.add(searchArticleModel);
            }
        }
        return searchArticleModels;
    }
}
