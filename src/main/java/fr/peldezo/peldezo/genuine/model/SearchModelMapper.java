/*
 * Converts domain SearchBean objects into SearchModel instances. The article list goes to the
 * injected ArticleModelMapper, and both info lists go to the injected InfoModelMapper. The
 * single-object transform does the work. The collection overload loops over it and keeps only
 * non-null results, so entries that are null or not a SearchBean drop out of the output.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.SearchBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Mobile model mapper class to be used to transform {@link SearchBean} (in the domain layer)
 * to {@link SearchModel} in the
 * presentation layer.
 */
public class SearchModelMapper implements Mapper<SearchModel> {

    private final ArticleModelMapper mArticleModelMapper;
    private final InfoModelMapper mInfoModelMapper;

    /**
     * Constructor of the class.
     *
     * @param articleModelMapper   {@link ArticleModel}.
     * @param infoModelMapper   {@link InfoModel}.
     */
    @Inject
    public SearchModelMapper(ArticleModelMapper articleModelMapper, InfoModelMapper infoModelMapper) {
        this.mArticleModelMapper = articleModelMapper;
        this.mInfoModelMapper = infoModelMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SearchModel transform(Object input) {
        SearchModel result = null;
        if (input == null) {
            return result;
        }
        if (input instanceof SearchBean) {
            SearchBean bean = (SearchBean) input;
            SearchModel model = new SearchModel();
            model.setArticleModels(mArticleModelMapper.transform(bean.getArticleBeans()));
            model.setInfoModels(mInfoModelMapper.transform(bean.getInfoBeans()));
            // The hot list comes from getHotInfoBean but goes through the same InfoModelMapper
            // collection transform as the ordinary info list.
            model.setHotInfoModels(mInfoModelMapper.transform(bean.getHotInfoBean()));
            model.setKeyword(bean.getKeyword());
            result = model;
        }

        return result;
    }

    @Override
    public ArrayList<SearchModel> transform(final Collection input) {
        final ArrayList<SearchModel> result = new ArrayList<>();
        // Null or empty input yields a new empty list, never null. For input holding a SearchBean,
        // a null and a String, the result holds one model.
        if (input == null || input.isEmpty()) {
            return result;
        }

        for (final Object bean : input) {
            final SearchModel model = transform(bean);
            if (model != null) {
                result.add(model);
            }
        }
        return result;
    }

}
