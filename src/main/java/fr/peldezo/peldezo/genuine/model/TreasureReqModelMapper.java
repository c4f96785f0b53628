/*
 * Converts domain TreasureRequest objects into parcelable TreasureReqModel objects. The
 * single-object transform maps the treasure list through the injected TreasureModelMapper and the
 * topic list through a TopicModelMapper built around that same mapper. The collection transform
 * runs each element through it and keeps only the non-null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.TreasureRequest;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class TreasureReqModelMapper implements Mapper<TreasureReqModel> {
    private final TreasureModelMapper mTreasureModelMapper;

    @Inject
    public TreasureReqModelMapper(TreasureModelMapper treasureModelMapper) {
        this.mTreasureModelMapper = treasureModelMapper;
    }

    @Override
    public TreasureReqModel transform(Object o) {
        if(o == null) {
            return null;
        }
        TreasureReqModel treasureReqModel = null;
        // Any object that is not a TreasureRequest yields null, the same as null input does.
        if(o instanceof TreasureRequest) {
            TreasureRequest treasureRequest= (TreasureRequest)o;
            treasureReqModel = new TreasureReqModel();
            treasureReqModel.setTreasureBeans(mTreasureModelMapper.transform(treasureRequest.getTreasureBeans()));
            // A new TopicModelMapper is built on every call, and each one shares the injected
            // treasure mapper.
            treasureReqModel.setTopicBeans(new TopicModelMapper(mTreasureModelMapper).transform(treasureRequest.getTopicBeans()));
        }
        return treasureReqModel;
    }

    @Override
    public ArrayList<TreasureReqModel> transform(Collection collection) {
        ArrayList<TreasureReqModel> treasureReqModels = new ArrayList<>();
        if(collection != null && !collection.isEmpty()) {
            TreasureReqModel treasureReqModel;
            for (Object elem : collection) {
                // Null results from unrecognised elements are dropped, so the output may be
                // shorter than the input. Null or empty input gives an empty list, never null.
                treasureReqModel = transform(elem);
                if(treasureReqModel != null) {
                    treasureReqModels.add(treasureReqModel);
                }
            }
        }
        return treasureReqModels;
    }
}
