/*
 * Converts domain MessageBean objects into MessageModel objects, singly or for a whole collection.
 * Each scalar field is copied as is, while the nested comment user is converted by the injected
 * UserModelMapper, so this mapper depends on that one being supplied.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.MessageBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class MessageModelMapper implements Mapper<MessageModel> {

    /**
     * Used only for the nested commentUser field and must be non-null, since transform calls it
     * for every MessageBean.
     */
    private final UserModelMapper mUserModelMapper;

    @Inject
    public MessageModelMapper(UserModelMapper userModelMapper){
        mUserModelMapper = userModelMapper;
    }

    /**
     * Null input and non-MessageBean input both yield null; a MessageBean always yields a new
     * model.
     */
    @Override
    public MessageModel transform(Object value) {
        if(value == null) {
            return null;
        }

        MessageModel messageModel = null;

        if(value instanceof MessageBean) {
            MessageBean messageBean = (MessageBean) value;
            messageModel = new MessageModel();
            messageModel.setId(messageBean.getId());
            messageModel.setTargetId(messageBean.getTargetId());
            messageModel.setType(messageBean.getType());
            messageModel.setTitle(messageBean.getTitle());
            messageModel.setImageUrl(messageBean.getImageUrl());
            messageModel.setCreatedTime(messageBean.getCreatedTime());
            messageModel.setMessage(messageBean.getMessage());
            // The comment user is passed through UserModelMapper rather than copied, and whatever
            // that mapper returns is stored as the nested UserModel.
            messageModel.setCommentUser(mUserModelMapper.transform(messageBean.getCommentUser()));
            messageModel.setCountryCode(messageBean.getCountryCode());
            messageModel.setInfoType(messageBean.getInfoType());
            messageModel.setSubjectName(messageBean.getSubjectName());
            messageModel.setColor(messageBean.getColor());
            messageModel.setColorV4(messageBean.getColorV4());
            messageModel.setCommentImg(messageBean.getCommentImg());
            messageModel.setCommentCount(messageBean.getCommentCount());
        }

        return messageModel;
    }

    /**
     * Never returns null: a null or empty collection gives an empty list, and elements that map to
     * null are left out.
     */
    @Override
    public ArrayList<MessageModel> transform(Collection collection) {
        final ArrayList<MessageModel> models = new ArrayList<>();

        if(collection != null && !collection.isEmpty()) {
            for (Object aCollection : collection) {
                final MessageModel model = transform(aCollection);

                if (model != null) {
                    models.add(model);
                }
            }
        }

        return models;
    }
}
