/*
 * Turns a domain UserTreasureRequest into the presentation-layer UserTreasureReqModel. Its topic
 * and treasure lists go through TopicModelMapper and TreasureModelMapper, and the two counts are
 * copied directly. The single-object transform does the conversion, and the collection overload
 * calls it for each element and keeps only the non-null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.UserTreasureRequest;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class  UserTreasureReqModelMapper implements Mapper<UserTreasureReqModel> {

    private final TopicModelMapper mTopicModelMapper;
    private final TreasureModelMapper mTreasureModelMapper;

    @Inject
    public UserTreasureReqModelMapper(TreasureModelMapper treasureModelMapper) {
        // The topic mapper is not injected but built here from the injected treasure mapper, so
        // both receive the same TreasureModelMapper instance.
        this.mTopicModelMapper = new TopicModelMapper(treasureModelMapper);
        this.mTreasureModelMapper = treasureModelMapper;
    }

    /**
     * 转换--原始数据到表现层Mode
     */
    @Override
    public UserTreasureReqModel transform(Object object) {

        UserTreasureReqModel treasureReqModel = null;

        // Null input and any object that is not a UserTreasureRequest both yield null.
        if(null == object){
            return treasureReqModel;
        }

        if(object instanceof UserTreasureRequest){
            UserTreasureRequest treasureRequest = (UserTreasureRequest)object;
            treasureReqModel = new UserTreasureReqModel();

            treasureReqModel.setTopicBeans(mTopicModelMapper.transform(treasureRequest.getTopicBeans()));
            treasureReqModel.setTreasureBeans(mTreasureModelMapper.transform(treasureRequest.getTreasureBeans()));
            treasureReqModel.setTreasureCount(treasureRequest.getTreasureCount());
            treasureReqModel.setTreasureViewCount(treasureRequest.getTreasureViewCount());
        }

        return treasureReqModel;
    }


    @Override
    public ArrayList<UserTreasureReqModel> transform(Collection collection) {

        ArrayList<UserTreasureReqModel> treasureReqModels = new ArrayList<>();

        // Never returns null: null or empty input gives a new empty list, and elements that map to
        // null are dropped, so [request, null, "x"] yields one model.
        if(null == collection || collection.isEmpty()){
            return treasureReqModels;
        }

        for (Object object : collection){
            UserTreasureReqModel treasureReqModel = transform(object);
            if(null != treasureReqModel){
                treasureReqModels.add(treasureReqModel);
            }
        }

        return treasureReqModels;
    }

}
