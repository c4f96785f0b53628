/*
 * Converts a domain UserSecondhandRequest into a UserSecondhandReqModel. The secondhand list goes
 * through the injected SecondhandModelMapper, and the two counts are copied as they are. The topic
 * list is not assigned, so it stays null on the result. The collection transform maps each element
 * and keeps only the non-null results.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.UserSecondhandRequest;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class UserSecondhandReqModelMapper implements Mapper<UserSecondhandReqModel> {
    private final SecondhandModelMapper mSecondhandModelMapper;

    @Inject
    public UserSecondhandReqModelMapper(SecondhandModelMapper secondhandModelMapper) {
        mSecondhandModelMapper = secondhandModelMapper;
    }

    @Override
    public UserSecondhandReqModel transform(Object o) {
        if(o == null) {
            return null;
        }
        UserSecondhandReqModel userSecondhandReqModel = null;
        // Input of any other type yields null, just as null input does.
        if(o instanceof UserSecondhandRequest) {
            UserSecondhandRequest userSecondhandRequest = (UserSecondhandRequest)o;
            userSecondhandReqModel = new UserSecondhandReqModel();
            userSecondhandReqModel.setSecondhandBeans(mSecondhandModelMapper.transform(userSecondhandRequest.getSecondhandBeans()));
            userSecondhandReqModel.setSecondhandCount(userSecondhandRequest.getSecondhandCount());
            userSecondhandReqModel.setSecondhandViewCount(userSecondhandRequest.getSecondhandViewCount());
        }
        return userSecondhandReqModel;
    }

    @Override
    public ArrayList<UserSecondhandReqModel> transform(Collection collection) {
        ArrayList<UserSecondhandReqModel> userSecondhandReqModelList = new ArrayList<>();
        // Null or empty input gives an empty list. Unrecognised elements are skipped, so the
        // result can be shorter than the input.
        if(collection != null && !collection.isEmpty()) {
            UserSecondhandReqModel user;
            for (Object elem : collection) {
                user = transform(elem);
                if(user != null) {
                    userSecondhandReqModelList.add(user);
                }
            }
        }
        return userSecondhandReqModelList;
    }
}
