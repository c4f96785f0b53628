/*
 * Converts domain ArticleBean objects into ArticleModel objects, either one at a time or in bulk.
 * The single-object transform copies each scalar field and delegates the author to the injected
 * UserModelMapper. The collection transform loops over the single transform, so both forms share
 * the same null and type rules.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class ArticleModelMapper implements Mapper<ArticleModel> {

    private final UserModelMapper mUserModelMapper;

    @Inject
    public ArticleModelMapper(UserModelMapper userModelMapper) {
        this.mUserModelMapper = userModelMapper;
    }

    @Override
    public ArticleModel transform(Object object) {
        if (null == object) {
            return null;
        }
        ArticleModel articleModel = null;
        if (object instanceof ArticleBean) {
            ArticleBean articleBean = (ArticleBean) object;
            articleModel = new ArticleModel();
            articleModel.setId(articleBean.getId());
            articleModel.setTitle(articleBean.getTitle());
            articleModel.setSlug(articleBean.getSlug());
            articleModel.setCoverImageUrl(articleBean.getCoverImageUrl());
            articleModel.setCommentCount(articleBean.getCommentCount());
            articleModel.setFavoCount(articleBean.getFavoCount());
            articleModel.setAppStatus(articleBean.getAppStatus());
            articleModel.setCreatedTime(articleBean.getCreatedTime());
            articleModel.setIntro(articleBean.getIntro());
            articleModel.setInfo(articleBean.getInfo());
            articleModel.setLastUpdatedTime(articleBean.getLastUpdatedTime());
            // The author goes through the user mapper, so the nested object is a UserModel rather
            // than the domain bean.
            articleModel.setAuthor(mUserModelMapper.transform(articleBean.getAuthor()));
            articleModel.setLikeCount(articleBean.getLikeCount());
            articleModel.setPublishTime(articleBean.getPublishTime());
            articleModel.setViewCount(articleBean.getViewCount());

        }
        return articleModel;
    }

    @Override
    public ArrayList<ArticleModel> transform(Collection object) {
        ArrayList<ArticleModel> articleModels = new ArrayList<>();
        ArticleModel articleModel;
        if (null != object && !object.isEmpty() ) {
            Iterator iterator = object.iterator();
            while (iterator.hasNext()) {
                articleModel = transform(iterator.next());
                if (null != articleModel) {
                    articleModels.add(articleModel);
                }
            }
        }
        return articleModels;
    }
}
