/*
 * Turns domain TreasureBean objects into TreasureModel instances, copying scalar fields and
 * converting each nested list. Injected mappers handle users, recommended products, comments and
 * same-topic entries. Topic and label mappers are built in the constructor with this mapper as
 * their argument, so a treasure's topics can convert their own treasures back through it. Links
 * and brands are converted inline. Recent comments are first flattened from a two-level tree into
 * one list and then mapped.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.BrandBean;
import com.peldezo.domain.bean.CommentBean;
import com.peldezo.domain.bean.LinkBeanD;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.mapper.Mapper;

import fr.peldezo.peldezo.bean.BrandListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TreasureModelMapper implements Mapper<TreasureModel> {

    private final UserModelMapper mUserModelMapper;
    private final RecoProductModelMapper mRecoProductModelMapper;
    private final TopicModelMapper mTopicModelMapper;
    private final LableModelMapper mLableModelMapper;
    private final CommentModelMapper mCommentModelMapper;
    private final SameTopicModelMapper mSameTopicModelMapper;

    @Inject
    public TreasureModelMapper(UserModelMapper userModelMapper, RecoProductModelMapper mRecoProductModelMapper, CommentModelMapper mCommentModelMapper, SameTopicModelMapper mSameTopicModelMapper) {
        mUserModelMapper = userModelMapper;
        this.mRecoProductModelMapper = mRecoProductModelMapper;
         // The topic and label mappers receive this before the constructor finishes.
         // TopicModelMapper only stores the reference here and calls it later from its own
         // transform.
         mTopicModelMapper=new TopicModelMapper(this);
        mLableModelMapper=new LableModelMapper(this);
        this.mCommentModelMapper = mCommentModelMapper;
        this.mSameTopicModelMapper = mSameTopicModelMapper;
    }

    @Override
    public TreasureModel transform(Object from) {
        // Null or non-TreasureBean input yields null, which the collection overload skips.
        if (from == null) {
            return null;
        }
        TreasureModel to = null;
        if (from instanceof TreasureBean) {
            TreasureBean treasureBean = (TreasureBean) from;
            to = new TreasureModel();
            to.setNameCN(treasureBean.getNameCN());
            to.setNameFR(treasureBean.getNameFR());
            to.setAddTime(treasureBean.getAddTime());
            to.setCoverImageUrl(treasureBean.getCoverImageUrl());
            to.setDesc(treasureBean.getDesc());
            to.setId(treasureBean.getId());
            to.setTitle(treasureBean.getTitle());
            to.setHeight(treasureBean.getHeight());
            to.setWidth(treasureBean.getWidth());
            to.setType(treasureBean.getType());
            to.setRecommendStatus(treasureBean.getRecommendStatus());
            to.setLikeCount(treasureBean.getLikeCount());
            to.setFavoCount(treasureBean.getFavoCount());
            to.setViewCount(treasureBean.getViewCount());
            to.setLabelName(treasureBean.getLableName());
            to.setLabelId(treasureBean.getLabelId());
            to.setCommentCount(treasureBean.getCommentCount());
            to.setSecondCountry(treasureBean.getSecondCountry());
            to.setCity(treasureBean.getCity());

            // Links are built only from a non-empty source list; otherwise linkList keeps its null
            // default. Example: two LinkBeanD entries give two Link objects with the same names
            // and urls, in the same order.
            if (treasureBean.getLinkList() != null && treasureBean.getLinkList().size()>0){
                List<Link> linkBeans = new ArrayList<>();
                for (LinkBeanD linkBeanD:treasureBean.getLinkList()){
                    Link linkBean=new Link();
                    linkBean.setName(linkBeanD.getName());
                    linkBean.setUrl(linkBeanD.getUrl());
                    linkBeans.add(linkBean);
                }
                to.setLinkList(linkBeans);
            }

             // Brands follow the same rule. Each BrandBean's id, two names and cover image url are
             // copied into public fields of a new BrandListBean. An absent or empty list leaves
             // beanList null.
             if (treasureBean.getBrandBean() != null && treasureBean.getBrandBean().size()>0){
                 List<BrandListBean> brandListBeans = new ArrayList<>();
                 for (BrandBean brandBean:treasureBean.getBrandBean()){
                     BrandListBean brandBd=new BrandListBean();
                     brandBd.id=brandBean.getId();
                     brandBd.nameCN=brandBean.getnameCN();
                     brandBd.nameFr=brandBean.getnameFr();
                     brandBd.coverImageUrl=brandBean.getcoverImageUrl();
                     brandListBeans.add(brandBd);
                 }
                 to.setBeanList(brandListBeans);
             }

            to.setCreator(mUserModelMapper.transform(treasureBean.getCreator()));
            // Image URLs are passed on as the bean returns them, with no conversion.
            to.setImageList(treasureBean.getImageList());

            to.setRecoProductModels(mRecoProductModelMapper.transform(treasureBean.getRecoProductBeanList()));
            to.setTopicBeans(mTopicModelMapper.transform(treasureBean.getTopicBeans()));
            to.setLabelBeans(mLableModelMapper.transform(treasureBean.getLabelBeans()));
            // Comments are flattened before mapping, so the model gets one list in which replies
            // follow their parent.
            to.setRecentCommentList(mCommentModelMapper.transform(getFlatCommentBeans(treasureBean.getRecentCommentList())));
            to.setSameTopicModelList(mSameTopicModelMapper.transform(treasureBean.getTreasuresSameTopicList()));

        }
        return to;
    }

    @Override
    public ArrayList<TreasureModel> transform(Collection froms) {
        ArrayList<TreasureModel> tos = new ArrayList<>();
        if (froms == null || froms.isEmpty()) {
            return tos;
        }

        for (Object from : froms) {
            TreasureModel to = transform(from);
            if (to != null) {
                tos.add(to);
            }
        }
        return tos;
    }

    /**
     * Walks the top-level comments in order, marking each level 0, then appends its direct
     * children marked level 1 with parentId set to the parent's id. Deeper replies are not
     * visited, and the input beans themselves are modified. Example: A with replies B and C, then
     * D with none, gives [A(0), B(1, parent A), C(1, parent A), D(0)]. A null input yields an
     * empty list.
     */
    protected ArrayList<CommentBean> getFlatCommentBeans(List<CommentBean> originbeans){
        ArrayList<CommentBean> tagetBeans = new ArrayList<>();
       if (originbeans == null){
           return tagetBeans;
       }
        for(CommentBean originbean : originbeans){
            originbean.setLevel(0);
            tagetBeans.add(originbean);
            if(originbean.getChildren() != null && !originbean.getChildren().isEmpty()){
                for(CommentBean comment : originbean.getChildren()){
                    comment.setLevel(1);
                    comment.setParentId(originbean.getId());
                    tagetBeans.add(comment);
                }
            }
        }
        return tagetBeans;
    }
}
