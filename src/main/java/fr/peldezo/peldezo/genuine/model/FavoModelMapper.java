/*
 * Builds a FavoModel from a FavoBean by passing each of its five collections through the matching
 * injected mapper. Articles and hot articles go through ArticleModelMapper, info and hot info
 * through InfoModelMapper, and treasures through TreasureModelMapper. The collection transform
 * applies the single transform to each item and keeps only non-null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.FavoBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class FavoModelMapper implements Mapper<FavoModel> {

    private final ArticleModelMapper mArticleModelMapper;
    private final InfoModelMapper mInfoModelMapper;
    private final TreasureModelMapper mTreasureModelMapper;

    @Inject
    public FavoModelMapper(ArticleModelMapper articleModelMapper, InfoModelMapper infoModelMapper, TreasureModelMapper treasureModelMapper) {
        this.mArticleModelMapper = articleModelMapper;
        this.mInfoModelMapper = infoModelMapper;
        this.mTreasureModelMapper = treasureModelMapper;
    }

    @Override
    public FavoModel transform(Object object) {
        if (object == null) {
            return null;
        }

        FavoModel favoModel = null;
        if (object instanceof FavoBean) {
            FavoBean favoBean = (FavoBean) object;

            favoModel = new FavoModel();
            // ArticleModelMapper's collection transform always returns a list, so both article
            // fields end up non-null even when the bean's lists are null.
            favoModel.setArticleModels(mArticleModelMapper.transform(favoBean.getArticleBeans()));
            favoModel.setInfoModels(mInfoModelMapper.transform(favoBean.getInfoBeans()));
            favoModel.setHotInfoModels(mInfoModelMapper.transform(favoBean.getHotInfoBean()));
            favoModel.setHotArticleModels(mArticleModelMapper.transform(favoBean.getHotArticleBean()));
            favoModel.setTreasureModels(mTreasureModelMapper.transform(favoBean.getTreasureBeans()));
        }

        return favoModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<FavoModel> transform(Collection object) {
        ArrayList<FavoModel> users = new ArrayList<>();
        FavoModel user;
        if (object != null && !object.isEmpty()) {
            Iterator iterator = object.iterator();
            while (iterator.hasNext()) {
                user = transform(iterator.next());
                if (user != null) {
                    users.add(user);
                }
            }
        }
        return users;
    }
}
